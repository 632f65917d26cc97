package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.misalio.adapters.ImageHorizontalAdapter;

/**
 * Shows a delivered bitmap in the photo cell. The empty d and g leave the cell as it was.
 */
public class PhotoThumbnailTarget2 extends h.d.a.r.j.c {
    public final ImageHorizontalAdapter.ItemViewHolder holder;


    @Override
    public void b(Object obj, h.d.a.r.k.f_2 transition) {
        holder.imgPhotos.setImageBitmap((Bitmap) obj);
    }


    @Override
    public void d(Drawable drawable) {

    }

    @Override
    public void g(Drawable drawable) {

    }


    public PhotoThumbnailTarget2(PhotoThumbnailTarget3 photoThumbnailTarget3, ImageHorizontalAdapter.ItemViewHolder itemViewHolder) {
        holder = itemViewHolder;
    }
}
