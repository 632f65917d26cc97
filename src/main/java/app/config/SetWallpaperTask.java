/*
 * Sets a bitmap as the lock-screen wallpaper on a background thread and hides the owner's progress
 * view afterwards on the main thread. The owner is cast to ImageInfoBinder, so other
 * ItemSelectionListener types fail there.
 */
package app.config;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import app.listeners.ImageInfoBinder;
import app.ui.callbacks.ItemSelectionListener;

import java.io.IOException;

public final class SetWallpaperTask extends AsyncTask {
    public final ItemSelectionListener owner;
    public final Bitmap bitmap;
    public final WallpaperManager wallpaperManager;
    public SetWallpaperTask(WallpaperManager wallpaperManager, Bitmap bitmap, ItemSelectionListener owner) {
        super();
        this.wallpaperManager = wallpaperManager;
        this.bitmap = bitmap;
        this.owner = owner;
    }

    @Override
    public void onPostExecute(Object result) {
        super.onPostExecute((Void)result);
        ((ImageInfoBinder)owner).holder.progressLoading.setVisibility(View.GONE);
    }

    @Override
    public Object doInBackground(Object[] params) {
        // A null crop hint uses the whole image, and true marks the wallpaper as allowed to be
        // backed up.
        try {
            // Lock screen wallpaper only
            wallpaperManager.setBitmap(this.bitmap, null, true, WallpaperManager.FLAG_LOCK);
        } catch (IOException ioException) {
            // Errors are only printed, so the progress view is hidden even when setting the
            // wallpaper failed.
            ioException.printStackTrace();
        }
        return null;
    }
}
