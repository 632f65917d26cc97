package app.ui.listeners.sheet;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.misalio.R;
import com.misalio.view.bottomsheet.FavoriteBottomSheet;

/**
 * Image target that shows a loaded bitmap in the given ImageView. The sheet argument is not kept.
 */
public class FavoriteImageTarget extends h.d.a.r.j.c {
    public final ImageView imageView;

    public FavoriteImageTarget(FavoriteBottomSheet favoriteBottomSheet, ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void b(Object obj, h.d.a.r.k.f_2 glide) {
        Bitmap bitmap = (Bitmap) obj;
        this.imageView.setImageBitmap(bitmap);
    }

    @Override
    public void d(Drawable errorDrawable) {
        this.imageView.setImageResource(R.drawable.defaut_photo);
    }

    @Override
    public void g(Drawable placeholder) {
    }
}
