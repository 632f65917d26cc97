/*
 * Shows a row of square photo thumbnails from the photos list, trying three sources per cell in
 * order. The first is an existing local thumbnail file, the second a recent caption value loaded
 * by Glide, and the third an image URL requested from FileOperationsViewModel and delivered
 * through LiveData. The view model is shared with the activity through ViewModelProvider. Each
 * holder keeps the observer it registered, so the next bind of that holder can detach it first.
 */
package com.misalio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

import app.config.Preferences;
import app.listeners.ImageHorizontalClickListener;
import app.listeners.ImageHorizontalLoadCallback;
import app.listeners.PhotoThumbnailTarget;
import app.listeners.PhotoThumbnailTarget3;
import app.ui.listeners2.AddNewAlbumHolderB;
import app.viewmodel.FileOperationsViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.List;

public class ImageHorizontalAdapter extends RecyclerView.Adapter {
    public FileOperationsViewModel viewModel;
    public FragmentActivity activity;
    public Preferences settings;
    public List<Photo> photos;
    public AddNewAlbumHolderB fileLoader;

    public ImageHorizontalAdapter(FragmentActivity activity) {
        this.activity = activity;
        // ViewModelProvider returns the activity's existing instance when there is one, so every
        // adapter on this activity shares the same view model and its imageUrlResult.
        viewModel = new ViewModelProvider(activity).get(FileOperationsViewModel.class);
        viewModel.initRepository();

        settings = FAppConfig.instance.dataStore;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View view = inflater.inflate(R.layout.item_image, parent, false);

        // Sizing happens once per holder here, not on every bind.
        int rvWidth = FileUtils.getScreenWidth(context);

        ImageView imgPhotos = (ImageView) view.findViewById(R.id.image);

        // The square's side is a quarter of FileUtils.getScreenWidth(context). For example, 1080 gives 270 by integer
        // division.
        imgPhotos.setLayoutParams(new RelativeLayout.LayoutParams(rvWidth/4, rvWidth/4));

        // Return a new holder instance
        ImageHorizontalAdapter.ItemViewHolder viewHolder = new ImageHorizontalAdapter.ItemViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        if(photos == null) return 0;
        return photos.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ImageHorizontalAdapter.ItemViewHolder holder1 = (ImageHorizontalAdapter.ItemViewHolder) holder;
        // A recycled holder may still observe the URL result for its earlier row; removing that
        // observer keeps a late result from drawing over this row.
        if (holder1.urlObserver != null) {
            holder1.urlSource.removeObserver(holder1.urlObserver);
            holder1.urlObserver = null;
        }
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;

        // The failure image is the default. The two Glide branches clear it with resource 0 before
        // loading, while the URL branch leaves it showing.
        holder1.imgPhotos.setImageResource(R.drawable.ic_loading_failed);
        // A thumbPath that is set but whose file is gone falls through to the next source.
        if(photos.get(position).thumbPath != null && new File(photos.get(position).thumbPath).exists()) {
            holder1.imgPhotos.setImageResource(0);
            RequestBuilder request = (RequestBuilder) Glide
                    .with(activity)
                    .asBitmap()
                    .load(photos.get(position).thumbPath)
                    .diskCacheStrategy(cacheStrategy);

            request.into(new PhotoThumbnailTarget(this, holder1));
        } else if(photos.get(position).caption != null && !photos.get(position).caption.equals("") &&
                System.currentTimeMillis() - photos.get(position).dateAdded < 22*60*60*1000) {
            // This branch applies when caption is non-empty and dateAdded lies less than 22 hours
            // (79,200,000 ms) before now; a photo added 23 hours ago falls through to the URL
            // request.
            holder1.imgPhotos.setImageResource(0);
            RequestBuilder request = (RequestBuilder) Glide
                    .with(activity)
                    .asBitmap()
                    .load(photos.get(position).caption)
                    .diskCacheStrategy(cacheStrategy);

            request.into(new PhotoThumbnailTarget3(this, holder1, position));
        } else {
            try {
                // The request is sent before observing. Every holder in this branch observes the
                // same viewModel.imageUrlResult, and the callback is given this position and
                // holder so it can place the result.
                viewModel.requestImageUrl(settings.getSessionId(), photos.get(position).album, 0);
                holder1.urlObserver = new ImageHorizontalLoadCallback(this, position, holder1);
                holder1.urlSource = viewModel.imageUrlResult;
                // Tied to the activity's lifecycle, so LiveData drops the observer once the
                // activity is destroyed.
                holder1.urlSource.observe(activity, holder1.urlObserver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The position is captured at bind time.
        holder1.itemView.setOnClickListener(new ImageHorizontalClickListener(this, position));
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        public ImageView  imgPhotos;
        /**
         * Kept so that the next onBindViewHolder of this holder can remove the observer it
         * registered on urlSource.
         */
        public ImageHorizontalLoadCallback urlObserver;
        public LiveData urlSource;
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
