package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.misalio.view.ImageActivity;

public class ImageBitmapOverlayTarget extends h.d.a.r.j.c {
    public final ImageActivity activity;

    public ImageBitmapOverlayTarget(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object resource, h.d.a.r.k.f_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        ImageActivity a = activity;
        a.graphicOverlay.post(new ProcessBitmapRunnable(a, bitmap));
    }

    @Override
    public void g(Drawable placeholder) {
    }
}
