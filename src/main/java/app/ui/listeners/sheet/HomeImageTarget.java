/*
 * Glide target that shows a loaded bitmap in one image view and falls back to a default photo
 * drawable on failure. The constructor keeps only the view; the home sheet argument is not stored.
 */
package app.ui.listeners.sheet;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misalio.R;
import com.misalio.view.bottomsheet.HomeBottomSheet;

public class HomeImageTarget extends CustomTarget<Bitmap> {
    public final ImageView imageView;

    public HomeImageTarget(HomeBottomSheet homeBottomSheet, ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Bitmap obj, Transition<? super Bitmap> glide) {
        Bitmap bitmap = obj;
        this.imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        this.imageView.setImageResource(R.drawable.defaut_photo);
    }

    /**
     * Empty: clearing the request leaves the image view unchanged.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
