/*
 * Glide target that hands a loaded bitmap to a SetBitmapTask, together with the system
 * WallpaperManager and the sheet's adapter as listener, then dismisses the sheet.
 */
package app.ui.listeners.sheet;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misalio.view.bottomsheet.BottomSheetImageUsed;

import app.config.SetBitmapTask;
import app.ui.callbacks.ItemSelectionListener;

public class WallpaperTarget extends CustomTarget<Bitmap> {
    public final BottomSheetImageUsed used;

    public WallpaperTarget(BottomSheetImageUsed bottomSheetImageUsed) {
        this.used = bottomSheetImageUsed;
    }

    @Override
    public void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        Bitmap bitmap = obj;
        // The context is read when the image arrives, and the manager is taken from its
        // application context.
        Context context = this.used.getContext();
        ItemSelectionListener listener = this.used.adapter;
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context.getApplicationContext());
        // The task is started with an empty parameter array, and the sheet is dismissed right
        // after execute returns.
        new SetBitmapTask(wallpaperManager, bitmap, listener).execute(new Void[0]);
        this.used.dismiss();
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }
}
