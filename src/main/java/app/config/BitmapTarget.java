/*
 * Receives a bitmap loaded by Glide and starts a QrScanTask for it. The context, path array and
 * photo passed in stay in public fields next to the bitmap that the task is given. Load failures
 * and load clears do nothing.
 */
package app.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misalio.data.Photo;

public final class BitmapTarget extends CustomTarget<Bitmap> {
    public final Context context;
    public final String[] paths;
    public final Photo photo;

    public BitmapTarget(Context context, String[] strArr, Photo photo) {
        super();
        this.context = context;
        this.paths = strArr;
        this.photo = photo;
    }

    /**
     * Each bitmap that Glide delivers starts a new QrScanTask, built from this target and that
     * bitmap and run with an empty Void array.
     */
    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap result = resource;
        (new QrScanTask(this, result)).execute(new Void[0]);
    }

    @Override
    public void onLoadCleared(Drawable drawable) {

    }

    @Override
    public void onLoadFailed(Drawable drawable) {

    }
}
