/*
 * Shows a list mixing text labels and photos: Photo entries get square image cells, and every
 * other entry is cast to String and shown as a label. A photo cell loads its local thumbnail when
 * that file exists. Otherwise it loads the URL kept in the photo's caption, or, when that URL is
 * empty or too old, asks the shared FileOperationsViewModel for a new one and observes the result.
 * Each image holder remembers its observer and LiveData, so the next bind can detach them before
 * the holder shows another photo.
 */
package com.misalio.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.FAppConfig;
import com.misalio.data.Photo;
import com.misalio.R;

import app.util.FileUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import app.config.Preferences;
import app.listeners.PhotoClickListener;
import app.listeners.PhotoLoadListener;
import app.listeners.PhotoUrlObserver;
import app.ui.callbacks.ItemRemoveListener;
import app.viewmodel.FileOperationsViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Object> items;
    public FragmentActivity activity;
    public ItemRemoveListener listener;
    public FileOperationsViewModel viewModel;
    public Preferences appPreferences;

    public PhotoAdapter(ArrayList<Object> photos, FragmentActivity activity) {
        this.items = photos;
        this.activity = activity;
        // The view model is scoped to the activity, so every adapter built on the same activity
        // shares one instance and its imageUrlResult.
        viewModel = new ViewModelProvider(activity).get(FileOperationsViewModel.class);
        viewModel.initRepository();
        appPreferences = FAppConfig.instance.dataStore;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is a photo cell and type 0 is a text cell; onCreateViewHolder depends on these
        // exact values.
        if (this.items.get(position) instanceof Photo) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {

            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // A recycled holder may still be observing the URL request for the photo it showed
            // before; removing that observer keeps the old result from landing in this cell.
            if (itemHolder.urlObserver != null) {
                itemHolder.urlSource.removeObserver(itemHolder.urlObserver);
                itemHolder.urlObserver = null;
            }
            int pos = position;
            Photo p = (Photo) this.items.get(pos);
            // A thumbnail file on disk takes priority over any network load, and no observer is
            // attached in this branch.
            if (p.thumbPath != null && new File(p.thumbPath).exists()) {
                FileUtils.loadImage(activity, itemHolder.imgPhotos, p.thumbPath);
            } else {
                // A known image URL is reused for 22 hours, after that a new one is requested
                if (p.caption == null || p.caption.equals("") || System.currentTimeMillis() - p.dateAdded >= 79200000L) {

                    try {
                        // The request is sent before the observer is attached, and its result
                        // arrives through viewModel.imageUrlResult.
                        viewModel.requestImageUrl(appPreferences.getSessionId(), p.album, 0);

                        itemHolder.urlObserver = new PhotoUrlObserver(itemHolder, p);
                        // Every image holder waiting for a URL observes this same LiveData, each
                        // through an observer tied to its own holder and photo.
                        itemHolder.urlSource = viewModel.imageUrlResult;
                        itemHolder.urlSource.observe(activity, itemHolder.urlObserver);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    String url = p.caption;
                    PhotoLoadListener listener = new PhotoLoadListener(itemHolder, p);
                    BitmapTransitionOptions transitionOptions = BitmapTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).build());
                    // Glide gives up after 30000 ms, shows the placeholder both while loading and
                    // on error, caches on disk with ALL, and fades the image in over 300 ms.
                    Glide.
                            with(activity).asBitmap().load(url).transition(transitionOptions).timeout(30000).placeholder(R.drawable.ic_photo_placeholder).error(R.drawable.ic_photo_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .listener(listener).into(itemHolder.imgPhotos);

                }
            }

            // A new click listener replaces the previous one on each bind and receives only the
            // holder.
            itemHolder.itemView.setOnClickListener(new PhotoClickListener(itemHolder));


        } else if (holder instanceof TextViewHolder) {
            final TextViewHolder h = (TextViewHolder) holder;
            final int pos = position;
            // Non-photo items are cast to String, so an entry of any other type throws
            // ClassCastException here.
            String p = (String) this.items.get(pos);
            h.labelText.setText(p);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);

            return new PhotoAdapter.TextViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
            // Square cell side is a quarter of FileUtils.getScreenWidth(activity) using integer division, e.g. 1080
            // gives 270.
            int w = FileUtils.getScreenWidth(activity) / 4;
            ImageView imgPhotos = view.findViewById(R.id.image);
            // Width and height are both w, which makes the cell square; these RelativeLayout
            // params expect the image's parent in item_image to be a RelativeLayout.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, w);
            imgPhotos.setLayoutParams(params);
            return new PhotoAdapter.ItemViewHolder(view);
        }


    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives code that holds only this holder a reference to the outer adapter, and through it
         * to the items, activity and view model.
         */
        public final PhotoAdapter adapter = PhotoAdapter.this;

        @BindView(R.id.image)
        public ImageView imgPhotos;

        /**
         * The observer is kept together with the LiveData it is registered on so the next bind can
         * unregister it; urlObserver is null whenever nothing is registered.
         */
        PhotoUrlObserver urlObserver;

        LiveData urlSource;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.labelText)
        public TextView labelText;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
