/*
 * Background task that sets a bitmap as the system wallpaper off the main thread, then hides the
 * owner's loading indicator on the main thread. The owner must be an ImageInfoBinder with a
 * holder, or the cast in onPostExecute throws.
 */
package app.config;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import app.listeners.ImageInfoBinder;
import app.ui.callbacks.ItemSelectionListener;

import java.io.IOException;

public final class SetBitmapTask extends AsyncTask {
    public final ItemSelectionListener owner;
    public final Bitmap bitmap;
    public final WallpaperManager wallpaperManager;
    public SetBitmapTask(WallpaperManager wallpaperManager, Bitmap bitmap, ItemSelectionListener owner) {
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
        try {
            // An IO failure is only printed; onPostExecute still runs and hides the indicator.
            wallpaperManager.setBitmap(bitmap);
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }

        return null;
    }
}
