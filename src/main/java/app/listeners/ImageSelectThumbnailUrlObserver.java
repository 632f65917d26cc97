/*
 * LiveData observer that receives a fresh image URL for one photo of an
 * ImageSelectHorizontalAdapter. It stores the large thumbnail URL in the photo's caption with the
 * current time and saves the photo through PlaylistManager. It then reloads the holder's image
 * with Glide into an ItemImageTarget. It holds the adapter directly rather than through an owner
 * target.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.misalio.adapters.ImageSelectHorizontalAdapter;
import com.misalio.model.GetImageURLResponse;

import app.config.PlaylistManager;

public final class ImageSelectThumbnailUrlObserver implements Observer {
  public final ImageSelectHorizontalAdapter adapter;
  public final int position;
  public final ImageSelectHorizontalAdapter.ItemViewHolder viewHolder;

  public ImageSelectThumbnailUrlObserver(final ImageSelectHorizontalAdapter adapter, final int position, final ImageSelectHorizontalAdapter.ItemViewHolder viewHolder) {
    this.adapter = adapter;
    this.position = position;
    this.viewHolder = viewHolder;
  }

  @Override
  public final void onChanged(final Object o) {
    GetImageURLResponse response = (GetImageURLResponse) o;
    // A null reply leaves the photo and the view unchanged.
    if (response != null) {
      String imageThumbnailL = response.getData().getImageThumbnailL();
      adapter.photos.get(position).caption = imageThumbnailL;
      adapter.photos.get(position).dateAdded = System.currentTimeMillis();
      PlaylistManager.getInstance().updatePhoto(adapter.photos.get(position), adapter.activity);
      // Resource id 0 clears the view, so the previous picture does not stay while the new one
      // loads.
      viewHolder.imgPhotos.setImageResource(0);
      // This request loads the thumbnail URL stored above.
      RequestBuilder request = (RequestBuilder) Glide.with(adapter.activity).asBitmap().load(adapter.photos.get(position).caption).diskCacheStrategy(DiskCacheStrategy.ALL);
      request.into(new ItemImageTarget(adapter, viewHolder));
    }
  }
}
