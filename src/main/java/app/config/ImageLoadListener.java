package app.config;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class ImageLoadListener implements h.d.a.r.e_2 {
    public final ImageView imageView;

    @Override
    public boolean a(h.d.a.n.u.r exception, Object model, h.d.a.r.j.h_2 target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean b(Object resource, Object model, h.d.a.r.j.h_2 target, h.d.a.n.a dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        ImageView imageView = this.imageView;
        // The scale type is set before the bitmap, so the new image is shown cropped to fill the
        // view.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageBitmap(bitmap);
        return false;
    }

    public ImageLoadListener(ImageView imageView) {
        this.imageView = imageView;
    }
}
