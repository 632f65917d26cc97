package app.listeners;

import com.misalio.adapters.ImageSelectHorizontalAdapter;
import com.misalio.model.GetImageURLResponse;

import app.config.PlaylistManager;
import e.r.r;

public final class ImageSelectThumbnailUrlObserver implements r {
  public final ImageSelectHorizontalAdapter adapter;
  public final int position;
  public final ImageSelectHorizontalAdapter.ItemViewHolder viewHolder;

  public ImageSelectThumbnailUrlObserver(final ImageSelectHorizontalAdapter adapter, final int position, final ImageSelectHorizontalAdapter.ItemViewHolder viewHolder) {
    this.adapter = adapter;
    this.position = position;
    this.viewHolder = viewHolder;
  }

  @Override
  public final void a(final Object o) {
    GetImageURLResponse response = (GetImageURLResponse) o;
    if (response != null) {
      String imageThumbnailL = response.getData().getImageThumbnailL();
      // Stores the new thumbnail URL with the current time in milliseconds before the photo is
      // saved.
      adapter.photos.get(position).thumbnailUrl = imageThumbnailL;
      adapter.photos.get(position).thumbnailTime = System.currentTimeMillis();
      PlaylistManager.getInstance().updatePhoto(adapter.photos.get(position), adapter.context);
      // Clears the old image so it does not linger while the new request runs.
      viewHolder.imgPhotos.setImageResource(0);
      // This request loads the photo's url field, not the thumbnail URL stored above.
      h.d.a.h_2 request = (h.d.a.h_2) h.d.a.b.g(adapter.context).i().C(adapter.photos.get(position).url).e(h.d.a.n.u.k_2.a_4);
      request.z(new ImageSelectHorizontalTarget(adapter, viewHolder), null, request, h.d.a.t.e_2.a);
    }
  }
}
