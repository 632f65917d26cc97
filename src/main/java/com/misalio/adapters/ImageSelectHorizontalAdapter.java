package com.misalio.adapters;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.data.Photo;

import h.d.a.b;
import h.d.a.h_2;
import h.d.a.n.u.k_2;
import h.d.a.t.e_2;

import app.config.Preferences;
import app.listeners.HorizontalImageTarget;
import app.listeners.ImageSelectItemClickListener;
import app.listeners.ImageSelectTarget;
import app.listeners.ImageSelectThumbnailUrlObserver;
import app.listeners.PhotoSelection;
import app.viewmodel.FileOperationsViewModel;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A horizontal strip of selectable photos. Each item shows a thumbnail and a checked or unchecked
 * mark taken from Photo.selected.
 */
public class ImageSelectHorizontalAdapter extends RecyclerView.g_2<RecyclerView.b0> {
    public FragmentActivity activity;
    public List<Photo> photos;
    public FileOperationsViewModel viewModel;
    public PhotoSelection selectionHelper;
    public Preferences sessionSource;

    /**
     * photos is not set here. It stays null until the caller assigns it.
     */
    public ImageSelectHorizontalAdapter(FragmentActivity activity) {
        this.activity = activity;
        viewModel = AppCompatDelegateImpl.i_2.t0(activity).a(FileOperationsViewModel.class);
        viewModel.initRepository();
        sessionSource = FAppConfig.instance.dataStore;

    }


    @Override
    public int a() {
        // A null list counts as zero items, so no bind runs before photos is assigned.
        return photos == null ? 0 : photos.size();
    }

    @Override
    public RecyclerView.b0 f(ViewGroup parent, int i) {
        // Inflated with the parent but not attached, so root layout params apply and the
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558566, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void e(RecyclerView.b0 viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        final int position = i;
        Executor executorPhotosSelect = e_2.a;
        k_2 options = k_2.a_4;
        // Same source order as ImageInforAdapter: the thumbnail file, then a caption less than 22
        // hours (79,200,000 ms) old, then a new request.
        if (photos.get(position).thumbPath != null && new File(photos.get(position).thumbPath).exists()) {
            itemViewHolder.imgPhotos.setImageResource(0);
            h_2<Bitmap> load = b.g(activity).i().C(photos.get(position).thumbPath)
                    .e(options);
            load.z(new HorizontalImageTarget(ImageSelectHorizontalAdapter.this, itemViewHolder), null, load, executorPhotosSelect);
        } else {
            if (photos.get(position).caption != null && !photos.get(position).caption.equals("")
                    && System.currentTimeMillis() - photos.get(position).dateAdded < 22 * 60 * 60 * 1000) {

                h_2<Bitmap> load = b.g(activity).i().C(photos.get(position).caption).e(options);
                load.z(new ImageSelectTarget(ImageSelectHorizontalAdapter.this, itemViewHolder, position), null, load, executorPhotosSelect);
            } else {
                // Each bind on this path sends a new request and attaches another
                // ImageSelectThumbnailUrlObserver. An exception is only printed.
                try {
                    // gen new caption
                    viewModel.getImageUrl(sessionSource.getSessionId(), photos.get(position).album, 0);
                    viewModel.imageUrlResult.e(activity, new ImageSelectThumbnailUrlObserver(ImageSelectHorizontalAdapter.this, position, itemViewHolder));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The listener captures the bind-time position.
        itemViewHolder.itemView.setOnClickListener(new ImageSelectItemClickListener(ImageSelectHorizontalAdapter.this, position, itemViewHolder));
        if(photos.get(position).selected){
            // getIdentifier looks the drawable up by name on every bind and returns 0 when it is
            // missing, which leaves the check mark empty. Both branches set an image so a reused
            // holder never keeps the previous mark.
            int resourceId = activity.getResources().getIdentifier("ic_checked2", "drawable", activity.getPackageName());
            itemViewHolder.imgHorizontalCheckImage.setImageResource(resourceId);
        }else {
            int resourceId = activity.getResources().getIdentifier("ic_uncheck", "drawable", activity.getPackageName());
            itemViewHolder.imgHorizontalCheckImage.setImageResource(resourceId);
        }

    }

    public class ItemViewHolder extends RecyclerView.b0 {
        @BindView(R.id.image)
        public ImageView imgPhotos;
        @BindView(R.id.img_check_horizontal)
        public ImageView imgHorizontalCheckImage;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.a(this, itemView);
        }

    }


}
