/*
 * Glide target that puts a loaded bitmap into one image view, and shows the ic_loading_failed
 * drawable in that view when loading fails.
 */
package app.ui.listeners.sheet;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misalio.R;
import com.misalio.view.bottomsheet.AddLinkBottomSheet;

public class SheetImageTarget extends CustomTarget<Bitmap> {
    public final ImageView imageView;

    public SheetImageTarget(AddLinkBottomSheet addLinkBottomSheet, ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        this.imageView.setImageBitmap(obj);
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        this.imageView.setImageResource(R.drawable.ic_loading_failed);
    }

    /**
     * Clearing leaves the view's current image untouched.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }
}
