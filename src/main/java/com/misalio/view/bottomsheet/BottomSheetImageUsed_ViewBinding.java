package com.misalio.view.bottomsheet;

import android.app.WallpaperManager;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.misalio.R;

import app.config.SetBitmapTask;
import app.config.SetWallpaperTask;
import app.listeners.ImageInfoBinder;
import app.ui.listeners.sheet.WallpaperTarget;
import app.ui.listeners.sheet.WallpaperTarget2;

import f.b.b;
import f.b.c;

import h.d.a.h_2;
import h.d.a.t.e_2;

/**
 * Wires the lock-screen and wallpaper rows of a BottomSheetImageUsed to click handlers. Both
 * handlers branch the same way, on whether the photo has a local mediaPath.
 */
public class BottomSheetImageUsed_ViewBinding implements Unbinder {
    public BottomSheetImageUsed_ViewBinding(final BottomSheetImageUsed target, View view) {
        View lockScreenView = c.b(view, R.id.ll_lock_screen, "field 'llLockScreen' and method 'clickLockScreen'");
        target.llLockScreen = c.a(lockScreenView, R.id.ll_lock_screen, "field 'llLockScreen'", LinearLayout.class);
        lockScreenView.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                BottomSheetImageUsed bottomSheetImageUsed = target;
                // A non-empty mediaPath means the image file is decoded straight from disk. Both
                // null and "" fall through to the request branch below.
                if (bottomSheetImageUsed.photo.mediaPath != null && !bottomSheetImageUsed.photo.mediaPath.equals("")) {
                    ((ImageInfoBinder) bottomSheetImageUsed.adapter).holder.progressLoading.setVisibility(View.VISIBLE);
                    SetWallpaperTask setWallpaperTask = new SetWallpaperTask(
                            WallpaperManager.getInstance(bottomSheetImageUsed.getContext().getApplicationContext()),
                            BitmapFactory.decodeFile(bottomSheetImageUsed.photo.mediaPath),
                            bottomSheetImageUsed.adapter);
                    setWallpaperTask.execute();
                    // The sheet is dismissed as soon as the task has been started, not when it
                    // finishes.
                    bottomSheetImageUsed.dismiss();
                } else {
                    // With no local file, photo.height goes into the request chain and the result
                    // goes to WallpaperTarget2. This branch never dismisses the sheet itself.
                    h_2 requestBuilder = h.d.a.b.f(bottomSheetImageUsed).i().C(bottomSheetImageUsed.photo.height);
                    requestBuilder.z(new WallpaperTarget2(bottomSheetImageUsed), null, requestBuilder, e_2.a);
                }
            }
        });
        View wallpaperView = c.b(view, R.id.ll_wallpaper, "method 'clickWallpaper'");
        wallpaperView.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                BottomSheetImageUsed bottomSheetImageUsed = target;
                // This is the same split as the lock-screen row, but with SetBitmapTask and
                // WallpaperTarget.
                if (bottomSheetImageUsed.photo.mediaPath != null && !bottomSheetImageUsed.photo.mediaPath.equals("")) {
                    ((ImageInfoBinder) bottomSheetImageUsed.adapter).holder.progressLoading.setVisibility(View.VISIBLE);
                    SetBitmapTask setBitmapTask = new SetBitmapTask(
                            WallpaperManager.getInstance(bottomSheetImageUsed.getContext().getApplicationContext()),
                            BitmapFactory.decodeFile(bottomSheetImageUsed.photo.mediaPath), bottomSheetImageUsed.adapter);
                    setBitmapTask.execute();
                    bottomSheetImageUsed.dismiss();
                } else {
                    h_2 requestBuilder2 = h.d.a.b.f(bottomSheetImageUsed).i().C(bottomSheetImageUsed.photo.height);
                    requestBuilder2.z(new WallpaperTarget(bottomSheetImageUsed), null, requestBuilder2, e_2.a);
                }
            }
        });
    }
}
