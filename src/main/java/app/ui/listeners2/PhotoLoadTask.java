/*
 * Builds the filtered, date-grouped photo list for SearchPhotoFragment on a background thread.
 * doInBackground loads and sorts the photos, drops those whose description lacks the query, and
 * fills items with day-key strings, each followed by the photos of that day. onPostExecute copies
 * items into photoList, refreshes the grid, hides rlAcitivities, clears loading and sets the empty
 * view. items is written only in doInBackground and read afterwards in onPostExecute.
 */
package app.ui.listeners2;

import android.os.AsyncTask;
import android.view.View;

import com.misalio.data.Photo;
import com.misalio.view.fragments.SearchPhotoFragment;

import app.config.PlaylistManager;

import java.util.ArrayList;
import java.util.Collections;
import app.util.FileUtils;

public class PhotoLoadTask extends AsyncTask<Void, Void, Void> {
    public static final int DEFAULT_MODE = 0;
    public final SearchPhotoFragment fragment;
    /**
     * The searched text, read when the task is made; empty shows every photo.
     */
    public final String query;
    private final ArrayList<Object> items = new ArrayList<>();

    public PhotoLoadTask(SearchPhotoFragment searchPhotoFragment) {
        this.fragment = searchPhotoFragment;
        // The query is captured when the task is created, so typing after that does not change
        // this run.
        this.query = searchPhotoFragment.edtSearch.getText().toString().trim().toLowerCase();
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
        this.fragment.photoList.clear();
        this.fragment.photoList.addAll(items);
        // Clearing the recycled view pool before notifying keeps view holders from the previous
        // content from being reused.
        this.fragment.recyclerPhotos.getRecycledViewPool().clear();
        this.fragment.photoAdapter.notifyDataSetChanged();
        this.fragment.rlAcitivities.setVisibility(View.GONE);
        this.fragment.recyclerPhotos.setVisibility(View.VISIBLE);
        this.fragment.loading = false;
        if (this.fragment.photoList.size() > 0) {
            this.fragment.emptyFolderView.setVisibility(View.GONE);
        } else {
            this.fragment.emptyFolderView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Void doInBackground(Void... voidArr) {
        ArrayList arrayList;
        try {
            arrayList = PlaylistManager.getInstance().getPhotoDrive(this.fragment.getContext()).getPhotos();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed load gives an empty list, which ends with the empty view shown.
            arrayList = new ArrayList();
        }
        // Sorting keeps photos from the same day next to each other; a header is added only when
        // the day key changes, so an unsorted list would repeat headers.
        Collections.sort(arrayList, PhotoDateDescComparator.INSTANCE);
        // Group photos under a date header whenever the date changes
        String str = "aaa";
        // str starts as "aaa", so the first photo that is kept gets a header whenever its day key
        // differs from that value.
        for (int i = 0; i < arrayList.size(); i++) {
            Photo photo = (Photo) arrayList.get(i);
            // Only photos whose recognised text or labels (the description) hold the query.
            if (!query.isEmpty() && (photo.description == null || !photo.description.toLowerCase().contains(query))) {
                continue;
            }
            // Filtered-out photos are skipped before this check, so headers appear only for days
            // that have matches.
            if (!str.equals(FileUtils.formatDayKey(photo.dateTaken))) {
                str = FileUtils.formatDayKey(photo.dateTaken);
                items.add(str);
            }
            items.add(photo);
        }
        return null;
    }
}
