/*
 * Shows video processing progress on the photo settings screen. The FileItem's dateAdded gives the
 * current step and its size gives the total.
 */
package app.ui.listeners2;

import com.misalio.R;
import com.misalio.view.fragments.PhotoSettingFragment;

import app.event.FileItem;

public final class VideoProgressUpdater implements Runnable {
    public final PhotoSettingFragment fragment;
    public final FileItem progress;

    public VideoProgressUpdater(PhotoSettingFragment fragment, FileItem fileItem) {
        super();
        this.fragment = fragment;
        this.progress = fileItem;
    }

    @java.lang.Override
    public final void run() {
        try {
            // The bar is made VISIBLE (0) only when it is GONE (8). An INVISIBLE bar stays hidden.
            if (fragment.rlVideoSeekbar.getVisibility() == 8) {
                fragment.rlVideoSeekbar.setVisibility(0);
            }
            // Both longs are cast to int, so values above Integer.MAX_VALUE wrap around.
            fragment.sbUploadVideoProcess.setProgress((int) progress.dateAdded);
            fragment.sbUploadVideoProcess.setMax((int) progress.size);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The bar and the text update in separate try blocks, so a failure on the bar still lets
        // the text update. Both numbers go into the format resource as strings.
        try {
            fragment.txtVideoProcessStatus.setText(String.format(fragment.getResources().getString(R.string.process_video),
                    "" + progress.dateAdded, "" + progress.size));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
