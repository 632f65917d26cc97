package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.misalio.adapters.ImageHorizontalAdapter;

/**
 * Shows a delivered bitmap in the photo cell. d and g are empty, so the cell keeps whatever it
 * showed before.
 */
public class PhotoThumbnailTarget extends h.d.a.r.j.c {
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


    public PhotoThumbnailTarget(ImageHorizontalAdapter imageHorizontalAdapter, ImageHorizontalAdapter.ItemViewHolder itemViewHolder) {
        holder = itemViewHolder;
    }
}
