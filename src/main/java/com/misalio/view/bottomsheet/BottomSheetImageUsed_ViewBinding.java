/*
 * Binds the lock-screen and wallpaper rows of a BottomSheetImageUsed to click handlers that apply
 * the sheet's current photo. The two handlers differ only in the task and target classes they use.
 * With a local file, a handler decodes the file into a Bitmap and passes it, with the
 * application-level WallpaperManager and the sheet's adapter, to SetWallpaperTask or
 * SetBitmapTask. Otherwise it has Glide load photo.caption as a bitmap into a WallpaperTarget2 or
 * WallpaperTarget that holds the sheet. Both handlers read photo and adapter from the sheet at
 * click time, so those fields must be set by the time a row is tapped.
 */
package com.misalio.view.bottomsheet;

import android.app.WallpaperManager;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.misalio.R;

import app.config.SetBitmapTask;
import app.config.SetWallpaperTask;
import app.listeners.ImageInfoBinder;
import app.ui.listeners.sheet.WallpaperTarget;
import app.ui.listeners.sheet.WallpaperTarget2;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Wires the lock-screen and wallpaper rows of a BottomSheetImageUsed to click handlers. Both
 * handlers branch the same way, on whether the photo has a local thumbPath.
 */
public class BottomSheetImageUsed_ViewBinding implements Unbinder {
    /**
     * Runs once per inflated sheet view. Both R.id.ll_lock_screen and R.id.ll_wallpaper must exist
     * in view, because findRequiredView throws when a required id is missing.
     */
    public BottomSheetImageUsed_ViewBinding(final BottomSheetImageUsed target, View view) {
        View lockScreenView = Utils.findRequiredView(view, R.id.ll_lock_screen, "field 'llLockScreen' and method 'clickLockScreen'");
        target.llLockScreen = Utils.castView(lockScreenView, R.id.ll_lock_screen, "field 'llLockScreen'", LinearLayout.class);
        // DebouncingOnClickListener drops clicks that arrive too soon after the previous one, so a
        // quick double tap does not start two wallpaper jobs.
        lockScreenView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BottomSheetImageUsed bottomSheetImageUsed = target;
                // A non-empty thumbPath means the image file is decoded straight from disk. Both
                // null and "" fall through to the request branch below.
                if (bottomSheetImageUsed.photo.thumbPath != null && !bottomSheetImageUsed.photo.thumbPath.equals("")) {
                    ((ImageInfoBinder) bottomSheetImageUsed.adapter).holder.progressLoading.setVisibility(View.VISIBLE);
                    // decodeFile runs here, on the click thread, before the task starts. If the
                    // file cannot be decoded it returns null, and that null is what the task
                    // receives.
                    SetWallpaperTask setWallpaperTask = new SetWallpaperTask(
                            WallpaperManager.getInstance(bottomSheetImageUsed.getContext().getApplicationContext()),
                            BitmapFactory.decodeFile(bottomSheetImageUsed.photo.thumbPath),
                            bottomSheetImageUsed.adapter);
                    setWallpaperTask.execute();
                    // The sheet closes as soon as execute returns, without waiting for the task.
                    // The spinner shown above belongs to the adapter's holder, not to the sheet,
                    // so it outlives the dismiss.
                    bottomSheetImageUsed.dismiss();
                } else {
                    // With no local file, photo.caption goes into the request chain and the result
                    // goes to WallpaperTarget2. This branch never dismisses the sheet itself.
                    RequestBuilder requestBuilder = Glide.with(bottomSheetImageUsed).asBitmap().load(bottomSheetImageUsed.photo.caption);
                    requestBuilder.into(new WallpaperTarget2(bottomSheetImageUsed));
                }
            }
        });
        // Unlike the lock-screen row, this row is not stored in a field on the target; only its
        // click is bound.
        View wallpaperView = Utils.findRequiredView(view, R.id.ll_wallpaper, "method 'clickWallpaper'");
        wallpaperView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BottomSheetImageUsed bottomSheetImageUsed = target;
                if (bottomSheetImageUsed.photo.thumbPath != null && !bottomSheetImageUsed.photo.thumbPath.equals("")) {
                    ((ImageInfoBinder) bottomSheetImageUsed.adapter).holder.progressLoading.setVisibility(View.VISIBLE);
                    // Same steps as the lock-screen branch, except that SetBitmapTask is used in
                    // place of SetWallpaperTask.
                    SetBitmapTask setBitmapTask = new SetBitmapTask(
                            WallpaperManager.getInstance(bottomSheetImageUsed.getContext().getApplicationContext()),
                            BitmapFactory.decodeFile(bottomSheetImageUsed.photo.thumbPath), bottomSheetImageUsed.adapter);
                    setBitmapTask.execute();
                    bottomSheetImageUsed.dismiss();
                } else {
                    RequestBuilder requestBuilder2 = Glide.with(bottomSheetImageUsed).asBitmap().load(bottomSheetImageUsed.photo.caption);
                    // WallpaperTarget is used here, where the lock-screen row uses
                    // WallpaperTarget2. As in that row, this branch leaves the sheet open.
                    requestBuilder2.into(new WallpaperTarget(bottomSheetImageUsed));
                }
            }
        });
    }

    /**
     * Clears nothing: target.llLockScreen and both listeners stay in place after unbind.
     */
    @Override
    public void unbind() {
    }
}
