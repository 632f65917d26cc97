package app.listeners;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.misalio.adapters.ImageHorizontalAdapter;
import com.misalio.model.GetImageURLResponse;

import java.util.Objects;

import app.config.PlaylistManager;

/**
 * Does the same as ImageHorizontalUrlCallback, but works on the adapter directly and catches any
 * error.
 */
public final class ImageHorizontalLoadCallback implements Observer {
    public final ImageHorizontalAdapter adapter;
    public final int position;
    public final ImageHorizontalAdapter.ItemViewHolder viewHolder;

    public ImageHorizontalLoadCallback(ImageHorizontalAdapter adapter, int position, ImageHorizontalAdapter.ItemViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onChanged(Object data) {
        ImageHorizontalAdapter adapter = this.adapter;
        int position = this.position;
        ImageHorizontalAdapter.ItemViewHolder viewHolder = this.viewHolder;
        GetImageURLResponse result = (GetImageURLResponse) data;
        Objects.requireNonNull(adapter);
        // Trả về URL thu nhỏ, bind vào Request Glide
        if (result != null) {
            // Any failure here is printed and ends the update, including a null getData() or a
            // position no longer in photos.
            try {
                String newUrl = result.getData().getImageThumbnailL();
                // caption holds the URL and dateAdded the fetch time. Both are set before
                // updatePhoto, so the playlist receives them.
                adapter.photos.get(position).caption = newUrl;
                adapter.photos.get(position).dateAdded = System.currentTimeMillis();
                // Cập nhật Info ảnh có URL thu nhỏ mới vào Play list
                PlaylistManager.getInstance().updatePhoto(adapter.photos.get(position), adapter.activity);
                // Clears the current image before the new request; resource id 0 sets no drawable.
                viewHolder.imgPhotos.setImageResource(0);
                RequestBuilder bitmapTypeRequest = (RequestBuilder) Glide.with(adapter.activity).asBitmap().load(newUrl).diskCacheStrategy(DiskCacheStrategy.ALL);
                bitmapTypeRequest.into(new PhotoThumbnailTarget4(adapter, viewHolder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
