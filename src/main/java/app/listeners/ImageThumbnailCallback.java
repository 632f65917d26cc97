/*
 * Observes an image-URL lookup for one photo row. On a response it stores the returned
 * large-thumbnail URL and the current time on the photo, then saves the photo through
 * PlaylistManager. It then clears the row's image and loads the URL as a bitmap with Glide into an
 * ImageInforBitmapTargetE. A null response only hides the loading indicator.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.misalio.adapters.ImageInforAdapter;
import com.misalio.model.GetImageURLResponse;
import app.config.PlaylistManager;

public final class ImageThumbnailCallback implements Observer {
    public final ImageInforAdapter adapter;

    public final ImageInforAdapter.ImageInforVH viewHolder;

    public final int position;

    @Override
    public final void onChanged(Object obj) {
        ImageInforAdapter adapter = this.adapter;
        ImageInforAdapter.ImageInforVH viewHolder = this.viewHolder;
        int position = this.position;
        GetImageURLResponse getImageURLResponse = (GetImageURLResponse) obj;
        if (getImageURLResponse == null) {
            // 8 is View.GONE; the row keeps whatever image it had.
            viewHolder.progressLoading.setVisibility(8);
            return;
        }
        String imageThumbnailL = getImageURLResponse.getData().getImageThumbnailL();
        adapter.photos.get(position).caption = imageThumbnailL;
        // dateAdded is overwritten with the fetch time in epoch milliseconds.
        adapter.photos.get(position).dateAdded = System.currentTimeMillis();
        PlaylistManager.getInstance().updatePhoto(adapter.photos.get(position), adapter.activity);
        // Resource id 0 clears the view, so the old picture is not shown while the new bitmap
        // loads.
        viewHolder.imageSliderMore.setImageResource(0);
        // DiskCacheStrategy.ALL caches both the fetched data and the decoded result on disk, so
        // later loads of the same URL can skip the network.
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(adapter.activity).asBitmap().load(imageThumbnailL).diskCacheStrategy(DiskCacheStrategy.ALL);
        requestBuilder.into(new ImageInforBitmapTargetE(adapter, viewHolder));
    }


    public ImageThumbnailCallback(ImageInforAdapter adapter, ImageInforAdapter.ImageInforVH viewHolder, int position) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.position = position;
    }
}
