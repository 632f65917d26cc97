package app.ui.listeners.sheet;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.misalio.view.bottomsheet.AddLinkBottomSheet;

/**
 * Puts a loaded bitmap into an ImageView.
 */
public class SheetImageTarget extends h.d.a.r.j.c {
    public final ImageView imageView;

    public SheetImageTarget(AddLinkBottomSheet addLinkBottomSheet, ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * The object must be a Bitmap, or the cast throws.
     */
    @Override
    public void b(Object obj, h.d.a.r.k.f_2 transition) {
        this.imageView.setImageBitmap((Bitmap) obj);
    }

    /**
     * The given drawable is ignored, and a fixed resource is shown instead.
     */
    @Override
    public void d(Drawable drawable) {
        this.imageView.setImageResource(2131231018);
    }

    @Override
    public void g(Drawable drawable) {
    }
}
