/*
 * Glide target that takes a loaded bitmap for the image screen and queues ProcessBitmapRunnable on
 * the graphic overlay, so processing runs on the main thread.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misalio.view.ImageActivity;

public class ImageBitmapTarget extends CustomTarget<Bitmap> {
    public final ImageActivity activity;

    public ImageBitmapTarget(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmap = resource;
        ImageActivity a = activity;
        // The runnable runs later from the overlay's message queue, not inside this callback.
        a.graphicOverlay.post(new ProcessBitmapRunnable(a, bitmap));
    }

    /**
     * Holds no bitmap reference, so a cleared load needs no cleanup.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
