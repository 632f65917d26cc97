package app.listeners;

import com.misalio.adapters.ImageSelectHorizontalAdapter;
import com.misalio.model.GetImageURLResponse;

import app.config.PlaylistManager;
import e.r.r;

public final class ImageSelectThumbnailObserver implements r {
  public final ImageSelectTarget owner;
  public final int position;
  public final ImageSelectHorizontalAdapter.ItemViewHolder viewHolder;

  public ImageSelectThumbnailObserver(final ImageSelectTarget owner, final int position, final ImageSelectHorizontalAdapter.ItemViewHolder viewHolder) {
    this.owner = owner;
    this.position = position;
    this.viewHolder = viewHolder;
  }

  @Override
  public final void a(final Object o) {
    GetImageURLResponse response = (GetImageURLResponse) o;
    // A null response leaves the photo and the view unchanged.
    if (response != null) {
      String imageThumbnailL = response.getData().getImageThumbnailL();
      owner.adapter.photos.get(position).thumbnailUrl = imageThumbnailL;
      owner.adapter.photos.get(position).thumbnailTime = System.currentTimeMillis();
      // The new thumbnail URL and its millisecond time stamp are saved before the image is
      // requested.
      PlaylistManager.getInstance().updatePhoto(owner.adapter.photos.get(position), owner.adapter.context);
      // This request loads the thumbnail URL just received.
      h.d.a.h_2 request = (h.d.a.h_2) h.d.a.b.g(owner.adapter.context).i().C(imageThumbnailL).e(h.d.a.n.u.k_2.a_4);
      // The loaded image goes to an ImageSelectThumbnailTarget made for this owner and holder.
      request.z(new ImageSelectThumbnailTarget(owner, viewHolder), null, request, h.d.a.t.e_2.a);
    }
  }
}
