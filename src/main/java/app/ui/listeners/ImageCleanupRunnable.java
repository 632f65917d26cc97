/*
 * Finishes an image operation on screen: it hides the loading indicator, deletes the item's
 * thumbnail file if it exists, and re-enables the image root view.
 */
package app.ui.listeners;

import android.view.View;

import app.event.FileItem;

import com.misalio.view.ImageActivity;

import java.io.File;

public final class ImageCleanupRunnable implements Runnable {

    public final ImageActivity activity;
    public final FileItem item;

    public ImageCleanupRunnable(ImageActivity activity, FileItem fileItem) {
        this.activity = activity;
        this.item = fileItem;
    }

    @Override
    public void run() {

        ImageActivity a = activity;
        FileItem file = item;

        try {

            a.progressLoading.setVisibility(View.GONE);
            File fff = new File(file.photo.thumbPath);
            if (fff.exists()) {
                fff.delete();
            }
            // This runs only after the deletion step. If reading the thumbnail path or deleting
            // throws, the catch leaves imgRoot disabled.
            a.imgRoot.setEnabled(true);

        } catch (Exception r) {
            r.printStackTrace();
        }

    }
}
