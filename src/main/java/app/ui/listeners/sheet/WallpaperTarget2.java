/*
 * Glide target for the image-used sheet. When a bitmap loads, it gets the wallpaper manager from
 * the application context, runs a wallpaper task with the bitmap and the sheet's adapter, and then
 * dismisses the sheet.
 */
package app.ui.listeners.sheet;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.config.SetWallpaperTask;
import app.ui.callbacks.ItemSelectionListener;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misalio.view.bottomsheet.BottomSheetImageUsed;

public class WallpaperTarget2 extends CustomTarget<Bitmap> {
    public final BottomSheetImageUsed usedSheet;

    public WallpaperTarget2(BottomSheetImageUsed usedSheet) {
        this.usedSheet = usedSheet;
    }

    // Sets the loaded bitmap as the device wallpaper.
    @Override
    public void onResourceReady(Bitmap obj, Transition<? super Bitmap> glide) {
        Bitmap bitmap = obj;
        // getContext is non-null only while the sheet is attached, and the next calls depend on
        // it.
        Context context = usedSheet.getContext();
        ItemSelectionListener adapter = usedSheet.adapter;
        // The manager is taken from the application context rather than the sheet's own context.
        WallpaperManager instance = WallpaperManager.getInstance(context.getApplicationContext());
        new SetWallpaperTask(instance, bitmap, adapter).execute(new Void[0]);
        usedSheet.dismiss();
    }

    /**
     * Nothing is done on clear; by then the bitmap has already been passed to the task.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
