/*
 * Observes an image-URL lookup for one photo row, reaching the adapter through an
 * ImageInforLiveDataTarget owner. On a response it stores the large-thumbnail URL and the current
 * time on the photo, then saves the photo with PlaylistManager. It then clears the row's image and
 * loads the URL as a bitmap into an ImageInforBitmapTargetD made from the same owner and holder. A
 * null response only hides the loading indicator (8 is View.GONE).
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.misalio.adapters.ImageInforAdapter;
import com.misalio.model.GetImageURLResponse;
import app.config.PlaylistManager;

public final class ImageUrlCallback implements Observer {
    /**
     * The owner's adapter field supplies the photo list and the activity used for saving and for
     * Glide.
     */
    public final ImageInforLiveDataTarget callbackOwner;

    public final ImageInforAdapter.ImageInforVH viewHolder;

    public final int position;

    @Override
    public final void onChanged(Object obj) {
        ImageInforLiveDataTarget imageInforLiveDataTarget = callbackOwner;
        ImageInforAdapter.ImageInforVH itemViewHolder = viewHolder;
        int position = this.position;
        GetImageURLResponse getImageURLResponse = (GetImageURLResponse) obj;
        if (getImageURLResponse == null) {
            itemViewHolder.progressLoading.setVisibility(8);
        } else {
            String imageThumbnailL = getImageURLResponse.getData().getImageThumbnailL();
            // position indexes the owner's adapter photos as fixed at construction; the row is not
            // looked up again when the response arrives.
            imageInforLiveDataTarget.adapter.photos.get(position).caption = imageThumbnailL;
            imageInforLiveDataTarget.adapter.photos.get(position).dateAdded = System.currentTimeMillis();
            PlaylistManager.getInstance().updatePhoto(imageInforLiveDataTarget.adapter.photos.get(position), imageInforLiveDataTarget.adapter.activity);
            itemViewHolder.imageSliderMore.setImageResource(0);
            RequestBuilder requestBuilder = (RequestBuilder) Glide.with(imageInforLiveDataTarget.adapter.activity).asBitmap().load(imageThumbnailL).diskCacheStrategy(DiskCacheStrategy.ALL);
            // Resource 0 above blanks the view first, so the old picture is gone while this load
            // runs; DiskCacheStrategy.ALL keeps both fetched and decoded data on disk.
            requestBuilder.into(new ImageInforBitmapTargetD(imageInforLiveDataTarget, itemViewHolder));
        }
    }

    public ImageUrlCallback(ImageInforLiveDataTarget imageInforLiveDataTarget, ImageInforAdapter.ImageInforVH itemViewHolder, int position) {
        callbackOwner = imageInforLiveDataTarget;
        viewHolder = itemViewHolder;
        this.position = position;
    }
}
