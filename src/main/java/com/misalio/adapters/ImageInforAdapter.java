/*
 * Shows one photo per slider page: its picture, size, date, resolution, megapixels and either its
 * name with a privacy switch or its local path. The constructor gets the activity-scoped
 * FileOperationsViewModel, the session preferences and the playlists ready before any page is
 * bound. onBindViewHolder picks the image source in order: an existing local thumbnail file, then
 * the caption URL, then a fresh URL request through the view model. It then fills the text fields
 * and attaches click listeners. Each Glide target, URL observer and listener receives this adapter
 * plus the holder or position it serves.
 */
package com.misalio.adapters;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.data.Photo;

import app.config.Preferences;
import app.config.PlaylistManager;
import app.listeners.AddToAlbumClickListener;
import app.listeners.ImageInforDownloadClickListener;
import app.listeners.ImageInforLiveDataTarget;
import app.listeners.ImageInforBitmapTargetA;
import app.listeners.ImageInforPrivateClickListener;
import app.listeners.ImageInforBitmapTargetB;
import app.listeners.ImageInforBitmapTargetC;
import app.listeners.ImageThumbnailCallback;
import app.listeners.ImageUsedClickListener;
import app.viewmodel.FileOperationsViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import app.util.FileUtils;

public class ImageInforAdapter extends SliderViewAdapter {
    /**
     * Held by reference; getCount and every bind index into it, so any position the slider passes
     * must be below its size.
     */
    public List<Photo> photos;

    public FragmentActivity activity;
    /**
     * Chooses the layout variant in onBindViewHolder: name and privacy switch when true, local
     * path when false.
     */
    public boolean privateMode;
    public FileOperationsViewModel viewModel;
    /**
     * When true, a page without a local thumbnail loads the caption URL directly, with no age
     * check, no loading indicator and no new URL request.
     */
    public boolean remoteOnly;
    /**
     * Supplies the session id sent with each new image URL request.
     */
    public Preferences sessionSource;

    public ImageInforAdapter(FragmentActivity activity, List<Photo> photos, boolean privateMode, boolean remoteOnly) {
        this.activity = activity;
        this.photos = photos;
        this.privateMode = privateMode;
        this.remoteOnly = remoteOnly;
        // ViewModelProvider returns the same instance for the same activity and class, so every
        // adapter in this activity shares one imageUrlResult.
        viewModel = new ViewModelProvider(activity).get(FileOperationsViewModel.class);
        // Called before any bind can reach requestImageUrl.
        viewModel.initRepository();
        sessionSource = FAppConfig.instance.dataStore;
        PlaylistManager.getInstance().loadPlaylists(activity);
    }

    @Override
    public SliderViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_info, null);
        return new ImageInforVH(view);
    }

    @Override
    public void onBindViewHolder(SliderViewAdapter.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns ImageInforVH.
        ImageInforVH imageInforVH = (ImageInforVH) holder;
        DiskCacheStrategy options = DiskCacheStrategy.ALL;
        if (remoteOnly) {
            if (photos.get(position).thumbPath != null && new File(photos.get(position).thumbPath).exists()) {
                // Clearing the image first stops a reused page from showing the previous photo
                // while the thumbnail loads.
                imageInforVH.imageSliderMore.setImageResource(0);
                RequestBuilder<Bitmap> load = Glide.with(activity).asBitmap().load(photos.get(position).thumbPath).diskCacheStrategy(options);
                load.into(new ImageInforBitmapTargetB(ImageInforAdapter.this, imageInforVH));
            } else {
                imageInforVH.imageSliderMore.setImageResource(0);
                RequestBuilder<Bitmap> load = Glide.with(activity).asBitmap().load(photos.get(position).caption).diskCacheStrategy(options);
                load.into(new ImageInforBitmapTargetC(ImageInforAdapter.this, imageInforVH));
            }
        } else {
            // A thumbnail path counts only if the file still exists on disk; a stale path falls
            // through to the caption or a new request.
            if (photos.get(position).thumbPath != null && new File(photos.get(position).thumbPath).exists()) {

                imageInforVH.imageSliderMore.setImageResource(0);
                RequestBuilder<Bitmap> load = Glide.with(activity).asBitmap().load(photos.get(position).thumbPath)
                        .diskCacheStrategy(options);
                load.into(new ImageInforBitmapTargetA(ImageInforAdapter.this, imageInforVH));

            } else {
                // The loading indicator is turned on only on this path, where the image may come
                // from the network.
                imageInforVH.progressLoading.setVisibility(View.VISIBLE);
                // The caption URL is reused only while the photo is under 22 hours old: 22 * 60 *
                // 60 * 1000 = 79,200,000 ms. A photo added 23 hours ago fails this check and
                // triggers a new URL request.
                if (photos.get(position).caption != null && !photos.get(position).caption.equals("")
                        && System.currentTimeMillis() - photos.get(position).dateAdded < 22 * 60 * 60 * 1000) {

                    imageInforVH.imageSliderMore.setImageResource(0);
                    RequestBuilder<Bitmap> load = Glide.with(activity).asBitmap().load(photos.get(position).caption)
                            .diskCacheStrategy(options);
                    load.into(new ImageInforLiveDataTarget(ImageInforAdapter.this, imageInforVH, position));
                } else {
                    // Any exception from the request or the observe call is printed and the page
                    // is left without an image.
                    try {
                        // gen new caption
                        viewModel.requestImageUrl(sessionSource.getSessionId(), photos.get(position).album, 0);
                        // The activity is the lifecycle owner, so the callback stays attached
                        // until the activity is destroyed, and each bind on this path adds another
                        // one to the shared imageUrlResult.
                        viewModel.imageUrlResult.observe(activity, new ImageThumbnailCallback(ImageInforAdapter.this, imageInforVH, position));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        imageInforVH.txtFileSize.setText(FileUtils.formatSize(photos.get(position).size));
        // dateTaken is read as epoch milliseconds. The pattern gives the weekday name, day, short
        // month and year, a literal "*", then 12-hour time with an AM/PM marker, all in the device
        // locale.
        final Date date = new Date(photos.get(position).dateTaken);
        final SimpleDateFormat format = new SimpleDateFormat("EEEE, dd MMM, yyyy * hh:mm a", Locale.getDefault());
        // the date is shown in the device's default time zone
        format.setTimeZone(TimeZone.getDefault());
        imageInforVH.txtDate.setText(format.format(date));
        imageInforVH.txtImageName.setText(photos.get(position).path);
        // Shown as, for example, "4000 x 3000".
        imageInforVH.txtResolution.setText(photos.get(position).width + " x " + photos.get(position).height);
        final long pixels = photos.get(position).width * photos.get(position).height;
        final long megapixels = pixels / 1000000;
        // Example: 4000 x 3000 = 12,000,000 pixels, which divided by 1E06 prints "12.0 MP". The
        // decimal separator follows the default locale.
        imageInforVH.txtMP.setText(String.format("%.1f", pixels / 1E06F) + " MP");

        if (privateMode) {
            imageInforVH.txtImageName.setVisibility(View.VISIBLE);
            imageInforVH.txtLocalPath.setVisibility(View.GONE);
            imageInforVH.swDefaultPrivate.setVisibility(View.VISIBLE);
            // A revision of exactly 1 shows the switch as on; any other value shows it off.
            imageInforVH.swDefaultPrivate.setChecked(photos.get(position).revision == 1);
            imageInforVH.swDefaultPrivate.setOnClickListener(new ImageInforPrivateClickListener(ImageInforAdapter.this, imageInforVH, position));
        } else {
            imageInforVH.txtImageName.setVisibility(View.GONE);
            imageInforVH.txtLocalPath.setVisibility(View.VISIBLE);
            imageInforVH.swDefaultPrivate.setVisibility(View.GONE);
            imageInforVH.txtLocalPath.setText(photos.get(position).thumbPath);
        }

        // Each listener captures the position at bind time, so it acts on the photo that was bound
        // here.
        imageInforVH.llUsedAs.setOnClickListener(new ImageUsedClickListener(ImageInforAdapter.this, position, imageInforVH));
        imageInforVH.llAddtoAlbum.setOnClickListener(new AddToAlbumClickListener(this, position));
        imageInforVH.llDownload.setOnClickListener(new ImageInforDownloadClickListener(this, position));


    }

    @Override
    public int getCount() {
        // The slider's page count follows the list size; an empty list gives no pages.
        return photos.size();
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class ImageInforVH extends SliderViewAdapter.ViewHolder {
        @BindView(R.id.image_slider_more)
        public ImageView imageSliderMore;
        @BindView(R.id.tv_file_size)
        public TextView txtFileSize;
        @BindView(R.id.llUsedAs)
        public LinearLayout llUsedAs;
        @BindView(R.id.loadingAlbum)
        public ConstraintLayout progressLoading;
        @BindView(R.id.txt_date)
        public TextView txtDate;
        @BindView(R.id.tvImageName)
        public TextView txtImageName;
        @BindView(R.id.tv_local_path)
        public TextView txtLocalPath;
        @BindView(R.id.tv_resolution)
        public TextView txtResolution;
        @BindView(R.id.txtMP)
        public TextView txtMP;
        @BindView(R.id.llAddtoAlbum)
        public LinearLayout llAddtoAlbum;
        @BindView(R.id.llDownload)
        public LinearLayout llDownload;
        @BindView(R.id.sw_default_private)
        public Switch swDefaultPrivate;

        public ImageInforVH(View itemView) {
            super(itemView);
            // Runs ImageInforAdapter$ImageInforVH_ViewBinding, which fills every field below from
            // itemView.
            ButterKnife.bind(this, itemView);
        }
    }

}
