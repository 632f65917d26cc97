/*
 * Binds a horizontal RecyclerView strip of selectable photo thumbnails, each with a checked or
 * unchecked mark. The photos list is not set by the constructor, and an unset list counts as zero
 * items. Each bind first detaches the URL observer left on the holder by an earlier bind, then
 * loads the picture from a local thumbnail, a recent caption URL or a fresh URL request through
 * the activity-scoped FileOperationsViewModel. Click handling goes through
 * ImageSelectItemClickListener, which receives the adapter, position and holder.
 */
package com.misalio.adapters;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.data.Photo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.config.Preferences;
import app.listeners.HorizontalImageTarget;
import app.listeners.ImageSelectItemClickListener;
import app.listeners.ImageSelectTarget;
import app.listeners.ImageSelectThumbnailUrlObserver;
import app.listeners.PhotoSelection;
import app.viewmodel.FileOperationsViewModel;

import java.io.File;
import java.util.List;

public class ImageSelectHorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public FragmentActivity activity;
    public List<Photo> photos;
    public FileOperationsViewModel viewModel;
    public PhotoSelection selectionHelper;
    public Preferences sessionSource;

    /**
     * photos stays null here and must be assigned before the list is expected to show items.
     */
    public ImageSelectHorizontalAdapter(FragmentActivity activity) {
        this.activity = activity;
        viewModel = new ViewModelProvider(activity).get(FileOperationsViewModel.class);
        viewModel.initRepository();
        sessionSource = FAppConfig.instance.dataStore;

    }


    @Override
    public int getItemCount() {
        // A null list reports zero items, so RecyclerView never calls onBindViewHolder before
        // photos is set.
        return photos == null ? 0 : photos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Passing the parent with attachToRoot false applies the parent's layout params without
        // adding the view twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_image, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        // A recycled holder may still observe a URL request made for its earlier position;
        // removing that observer keeps old results from landing on the newly bound photo.
        if (itemViewHolder.urlObserver != null) {
            itemViewHolder.urlSource.removeObserver(itemViewHolder.urlObserver);
            itemViewHolder.urlObserver = null;
        }
        final int position = i;
        DiskCacheStrategy options = DiskCacheStrategy.ALL;
        if (photos.get(position).thumbPath != null && new File(photos.get(position).thumbPath).exists()) {
            itemViewHolder.imgPhotos.setImageResource(0);
            RequestBuilder<Bitmap> load = Glide.with(activity).asBitmap().load(photos.get(position).thumbPath)
                    .diskCacheStrategy(options);
            load.into(new HorizontalImageTarget(ImageSelectHorizontalAdapter.this, itemViewHolder));
        } else {
            // Same 22-hour window as in ImageInforAdapter: a caption URL on a photo added under
            // 79,200,000 ms ago is loaded directly.
            if (photos.get(position).caption != null && !photos.get(position).caption.equals("")
                    && System.currentTimeMillis() - photos.get(position).dateAdded < 22 * 60 * 60 * 1000) {

                RequestBuilder<Bitmap> load = Glide.with(activity).asBitmap().load(photos.get(position).caption).diskCacheStrategy(options);
                load.into(new ImageSelectTarget(ImageSelectHorizontalAdapter.this, itemViewHolder, position));
            } else {
                // Each bind on this path sends a new request and attaches an
                // ImageSelectThumbnailUrlObserver in place of the holder's previous one. An exception is only printed.
                try {
                    // gen new caption
                    viewModel.requestImageUrl(sessionSource.getSessionId(), photos.get(position).album, 0);
                    // The observer and its LiveData are kept on the holder so the next bind of
                    // this holder can detach them.
                    itemViewHolder.urlObserver = new ImageSelectThumbnailUrlObserver(ImageSelectHorizontalAdapter.this, position, itemViewHolder);
                    itemViewHolder.urlSource = viewModel.imageUrlResult;
                    itemViewHolder.urlSource.observe(activity, itemViewHolder.urlObserver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The listener captures the position at bind time.
        itemViewHolder.itemView.setOnClickListener(new ImageSelectItemClickListener(ImageSelectHorizontalAdapter.this, position, itemViewHolder));
        if(photos.get(position).selected){
            // The drawable is found by name at run time; if no drawable has that name,
            // getIdentifier returns 0 and setImageResource(0) clears the mark.
            int resourceId = activity.getResources().getIdentifier("ic_checked2", "drawable", activity.getPackageName());
            itemViewHolder.imgHorizontalCheckImage.setImageResource(resourceId);
        }else {
            int resourceId = activity.getResources().getIdentifier("ic_uncheck", "drawable", activity.getPackageName());
            itemViewHolder.imgHorizontalCheckImage.setImageResource(resourceId);
        }

    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        public ImageView imgPhotos;
        @BindView(R.id.img_check_horizontal)
        public ImageView imgHorizontalCheckImage;
        /**
         * Null until this holder binds through the URL request path, and reset to null at the
         * start of each bind.
         */
        public ImageSelectThumbnailUrlObserver urlObserver;
        /**
         * Remembers which LiveData urlObserver was attached to, so removeObserver is called on
         * that same source.
         */
        public LiveData urlSource;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


}
