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
 * Callback event handles when receive photo url.
 */
public final class ImageHorizontalUrlCallback implements Observer {
    /**
     * Takes a fresh thumbnail URL for one photo, saves it and the fetch time to the photo and the
     * playlist, then reloads the holder's image.
     */
    public final PhotoThumbnailTarget3 adapter;
    public final int position;
    public final ImageHorizontalAdapter.ItemViewHolder viewHolder;

    public ImageHorizontalUrlCallback(PhotoThumbnailTarget3 adapter, int position, ImageHorizontalAdapter.ItemViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onChanged(Object data) {
        PhotoThumbnailTarget3 adapter = this.adapter;
        int position = this.position;
        ImageHorizontalAdapter.ItemViewHolder viewHolder = this.viewHolder;
        GetImageURLResponse result = (GetImageURLResponse) data;
        Objects.requireNonNull(adapter);
        // A null result does nothing. The position must still be valid in photos, or get throws.
        if (result != null) {
            String newUrl = result.getData().getImageThumbnailL();
            // The URL goes in caption and the fetch time in dateAdded. Both are set before
            // updatePhoto, so the playlist receives them.
            adapter.adapter.photos.get(position).caption = newUrl;
            adapter.adapter.photos.get(position).dateAdded = System.currentTimeMillis();
            // Cập nhật Info ảnh có URL thu nhỏ mới vào Play list
            PlaylistManager.getInstance().updatePhoto(adapter.adapter.photos.get(position), adapter.adapter.activity);
            // Clears the current image first; resource id 0 sets no drawable.
            viewHolder.imgPhotos.setImageResource(0);
            RequestBuilder bitmapTypeRequest = (RequestBuilder) Glide.with(adapter.adapter.activity).asBitmap().load(newUrl).diskCacheStrategy(DiskCacheStrategy.ALL);
            bitmapTypeRequest.into(new PhotoThumbnailTarget2(adapter, viewHolder));
        }
    }
}
