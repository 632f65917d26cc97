/*
 * Feeds a list of Photo records to an image slider, binding each page to a zoomable image plus
 * share, edit, lens and delete controls. Each bind picks a load source per photo: a local
 * thumbnail file if one exists, else the caption string, else (editable mode only, when the
 * caption is empty or old) a URL request through FileOperationsViewModel whose result an observer
 * handles. Glide delivers bitmaps to target objects that receive this adapter and the holder, and
 * the click listeners receive the adapter and the position. The view model is obtained and its
 * repository initialised in the constructor, before any bind.
 */
package com.misalio.adapters;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.FAppConfig;
import com.misalio.R;
import app.config.Preferences;
import app.listeners.EditImageClickListener;
import app.listeners.ImageOptionsClickListener;
import com.misalio.app.listeners.ShareClickListener;
import app.listeners.SliderEditRetryTarget;
import app.listeners.SliderEditThumbnailTarget;
import app.listeners.SliderImageClickListener;
import app.listeners.SliderImageUrlObserver;
import app.listeners.SliderItemClickListener;
import app.listeners.SliderReloadTarget;
import app.listeners.SliderThumbnailTarget;
import app.ui.callbacks.ImageActivityCallback;
import app.viewmodel.FileOperationsViewModel;
import com.misalio.data.Photo;
import com.github.chrisbanes.photoview.PhotoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.io.File;
import java.util.List;

public class SliderAdapter extends SliderViewAdapter {

    public String filePath;
    public Bitmap bitmap;
    public Preferences appConfig;
    public List<com.misalio.data.Photo> photos;
    /**
     * Set from the isDel argument; nothing in this class reads it.
     */
    public boolean enabled;
    /**
     * Set from the shared argument; when true the four action controls are hidden and a page never
     * falls through to a URL request.
     */
    public boolean readOnly;

    public ImageActivityCallback helper;
    public FragmentActivity activity;
    /**
     * Scoped to the activity, so every adapter built on the same activity gets the same instance
     * and the same imageUrlResult.
     */
    public FileOperationsViewModel viewModel;

    /**
     * The argument names differ from the fields they fill: shared goes to readOnly, isDel to
     * enabled.
     */
    public SliderAdapter(FragmentActivity activity, List<Photo> photos, boolean shared, boolean isDel) {
        this.activity = activity;
        this.photos = photos;
        this.enabled = isDel;
        this.readOnly = shared;
        // initRepository runs on every construction, including when the provider returns an
        // existing view model.
        viewModel = new ViewModelProvider(activity).get(FileOperationsViewModel.class);
        viewModel.initRepository();
        this.appConfig = FAppConfig.instance.dataStore;
    }

    @Override
    public SliderViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with a null parent, so the layout_ attributes on the item's root view are not
        // applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
        return new SliderAdapterVH(view);
    }

    @Override
    public void onBindViewHolder(SliderViewAdapter.ViewHolder viewHolder, final int position) {
        SliderAdapterVH vh = (SliderAdapterVH) viewHolder;
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.ALL;
        vh.progressLoading.setVisibility(View.VISIBLE);
        // Both branches set all four controls explicitly, so the result does not depend on what
        // the holder showed before.
        if (readOnly) {
            vh.rlEditImage.setVisibility(View.GONE);
            vh.rlShare.setVisibility(View.GONE);
            vh.rlLens.setVisibility(View.GONE);
            vh.rlDelete.setVisibility(View.GONE);
        } else {
            vh.rlEditImage.setVisibility(View.VISIBLE);
            vh.rlShare.setVisibility(View.VISIBLE);
            vh.rlLens.setVisibility(View.VISIBLE);
            vh.rlDelete.setVisibility(View.VISIBLE);
        }
        if (readOnly) {
            // The thumbnail is used only when the path is non-null and the file is on disk;
            // otherwise the caption is loaded as-is.
            if (photos.get(position).thumbPath != null && new File(photos.get(position).thumbPath).exists()) {
                // Clears the current drawable so the previous image is not shown while the new
                // bitmap loads.
                vh.image.setImageResource(0);
                RequestBuilder rb = (RequestBuilder) Glide.with(activity).asBitmap().load(photos.get(position).thumbPath).diskCacheStrategy(diskCacheStrategy);
                rb.into(new SliderThumbnailTarget(this, vh));
            } else {
                vh.image.setImageResource(0);
                RequestBuilder rb = (RequestBuilder) Glide.with(activity).asBitmap().load(photos.get(position).caption).diskCacheStrategy(diskCacheStrategy);
                rb.into(new SliderReloadTarget(this, vh));
            }
        } else {
            if (photos.get(position).thumbPath != null && new File(photos.get(position).thumbPath).exists()) {
                vh.image.setImageResource(0);
                // DiskCacheStrategy.NONE decodes the file again on each bind instead of serving
                // Glide's disk copy, so a changed file at the same path shows its new content.
                RequestBuilder rb = (RequestBuilder) Glide.with(activity).asBitmap().load(photos.get(position).thumbPath).diskCacheStrategy(DiskCacheStrategy.NONE);
                rb.into(new SliderEditThumbnailTarget(this, vh));
            } else {
                // reuse the stored link while it is younger than 22 hours
                if (photos.get(position).caption != null && !photos.get(position).caption.equals("")
                        && ((System.currentTimeMillis() - photos.get(position).dateAdded) < 79200000L)) {
                    vh.image.setImageResource(0);
                    RequestBuilder rb = (RequestBuilder) Glide.with(activity).asBitmap().load(photos.get(position).caption).diskCacheStrategy(diskCacheStrategy);
                    // Unlike the other targets, this one also gets the position.
                    rb.into(new SliderEditRetryTarget(this, vh, position));
                } else {
                    // A fresh URL is requested, with the session id read at this moment. On an
                    // exception the spinner is hidden and the reload control is shown; the
                    // listeners below are still attached.
                    try {
                        viewModel.requestImageUrl(appConfig.getSessionId(), photos.get(position).album, 0);
                        // The observer is added after the request is issued and receives the
                        // holder and position of this bind.
                        viewModel.imageUrlResult.observe(activity, new SliderImageUrlObserver(this, vh, position));
                    } catch (Exception e) {
                        e.printStackTrace();
                        vh.progressLoading.setVisibility(View.GONE);
                        vh.imgReload.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Reached on every load path, including the catch; each bind replaces the previous
        // listeners with ones holding the current position.
        vh.imgReload.setOnClickListener(new SliderItemClickListener(this, vh, position));
        vh.rlShare.setOnClickListener(new ShareClickListener(this));
        vh.rlEditImage.setOnClickListener(new EditImageClickListener(this, position));
        vh.rlLens.setOnClickListener(new SliderImageClickListener(this, position));
        vh.rlDelete.setOnClickListener(new ImageOptionsClickListener(this, position));
    }

    @Override
    public int getCount() {
        // photos is the list passed in, held by reference, so the count follows later changes to
        // that list.
        return photos.size();
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        @BindView(R.id.image)
        public PhotoView image;
        @BindView(R.id.progressLoading)
        public ConstraintLayout progressLoading;
        @BindView(R.id.imgReload)
        public ImageView imgReload;
        @BindView(R.id.rlShare)
        public LinearLayout rlShare;
        @BindView(R.id.rlEditImage)
        public LinearLayout rlEditImage;
        @BindView(R.id.rlLens)
        public LinearLayout rlLens;
        @BindView(R.id.rlDelete)
        public LinearLayout rlDelete;

        public SliderAdapterVH(View view) {
            super(view);
            // Fills the @BindView fields through SliderAdapter$SliderAdapterVH_ViewBinding; the
            // fields are null before this line.
            ButterKnife.bind(this, view);
        }

    }

}
