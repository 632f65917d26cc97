package app.listeners;

import com.misalio.adapters.ImageHorizontalAdapter;
import com.misalio.model.GetImageURLResponse;

import java.util.Objects;

import app.config.PlaylistManager;

/**
 * Does the same as ImageHorizontalUrlCallback, but works on the adapter directly and catches any
 * error.
 */
public final class ImageHorizontalLoadCallback implements e.r.r {
    public final ImageHorizontalAdapter adapter;
    public final int position;
    public final ImageHorizontalAdapter.ItemViewHolder viewHolder;

    public ImageHorizontalLoadCallback(ImageHorizontalAdapter adapter, int position, ImageHorizontalAdapter.ItemViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void a(Object data) {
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
                // height holds the URL and orientation the fetch time. Both are set before
                // updatePhoto, so the playlist receives them.
                adapter.photos.get(position).height = newUrl;
                adapter.photos.get(position).orientation = System.currentTimeMillis();
                // Cập nhật Info ảnh có URL thu nhỏ mới vào Play list
                PlaylistManager.getInstance().updatePhoto(adapter.photos.get(position), adapter.activity);
                // Clears the current image before the new request; resource id 0 sets no drawable.
                viewHolder.imgPhotos.setImageResource(0);
                h.d.a.h_2 bitmapTypeRequest = (h.d.a.h_2) h.d.a.b.g(adapter.activity).i().C(newUrl).e(h.d.a.n.u.k_2.a_4);
                bitmapTypeRequest.z(new PhotoThumbnailTarget4(adapter, viewHolder), null, bitmapTypeRequest, h.d.a.t.e_2.a);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
