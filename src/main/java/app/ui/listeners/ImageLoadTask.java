/*
 * Loads the image screen's photo list off the main thread, then builds the slider on the main
 * thread. Photos come from a folder query when folderPath is set, otherwise from the playlist by
 * listIds. The list is then sorted newest first.
 */
package app.ui.listeners;

import android.os.AsyncTask;

import app.config.PlaylistManager;

import com.misalio.data.Photo;
import com.misalio.view.ImageActivity;

import java.util.ArrayList;
import java.util.Collections;

public class ImageLoadTask extends AsyncTask<Void, Void, Void> {

    /**
     * Result PhotoDateComparator returns for equal dates; it returns one less or one more than
     * this for the other two orders.
     */
    public static final int DEFAULT_ORDER = 0;
    public final ImageActivity activity;

    public ImageLoadTask(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void doInBackground(Void... voidd) {
        try {
            if (activity.folderPath != null) {
                activity.photos = activity.queryImages(
                        activity, activity.folderPath);
            } else {
                activity.photos = PlaylistManager.getInstance()
                        .getPhotosByIds(activity.listIds, activity);

            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any loading failure leaves an empty list, so the sort and setupSlider still get a
            // non-null list.
            activity.photos = new ArrayList<Photo>();
        }

        Collections.sort(activity.photos, PhotoDateComparator.INSTANCE);

        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        // onPostExecute runs on the main thread after doInBackground has assigned photos.
        activity.setupSlider();

    }


}
