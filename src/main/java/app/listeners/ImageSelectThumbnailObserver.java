/*
 * LiveData observer that receives a fresh image URL for one photo of an
 * ImageSelectHorizontalAdapter, reached through an ImageSelectTarget. It stores the large
 * thumbnail URL as the photo's caption with the current time and saves the photo through
 * PlaylistManager. It then loads the URL with Glide into a HolderImageTarget for the holder.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.misalio.adapters.ImageSelectHorizontalAdapter;
import com.misalio.model.GetImageURLResponse;

import app.config.PlaylistManager;

public final class ImageSelectThumbnailObserver implements Observer {
  public final ImageSelectTarget owner;
  public final int position;
  public final ImageSelectHorizontalAdapter.ItemViewHolder viewHolder;

  public ImageSelectThumbnailObserver(final ImageSelectTarget owner, final int position, final ImageSelectHorizontalAdapter.ItemViewHolder viewHolder) {
    this.owner = owner;
    this.position = position;
    this.viewHolder = viewHolder;
  }

  @Override
  public final void onChanged(final Object o) {
    GetImageURLResponse response = (GetImageURLResponse) o;
    // A null reply is ignored.
    if (response != null) {
      String imageThumbnailL = response.getData().getImageThumbnailL();
      owner.adapter.photos.get(position).caption = imageThumbnailL;
      // Milliseconds since the epoch, from System.currentTimeMillis.
      owner.adapter.photos.get(position).dateAdded = System.currentTimeMillis();
      PlaylistManager.getInstance().updatePhoto(owner.adapter.photos.get(position), owner.adapter.activity);
      // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded result in Glide's
      // disk cache.
      RequestBuilder request = (RequestBuilder) Glide.with(owner.adapter.activity).asBitmap().load(imageThumbnailL).diskCacheStrategy(DiskCacheStrategy.ALL);
      request.into(new HolderImageTarget(owner, viewHolder));
    }
  }
}
