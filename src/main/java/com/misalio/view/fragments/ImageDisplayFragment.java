/*
 * Shows photos in a four-column grid, split by date headers, from one of four sources picked by
 * the arguments: favourites, recently added (last seven days), a named album, or the images
 * directly inside a folder on the device. newInstance stores those choices as arguments;
 * onCreateView reads them back, sets up the toolbar, grid and adapter, and calls loadPhotos.
 * loadPhotos builds a mixed list of day-key strings and Photo objects on a background thread, then
 * swaps it into the list the adapter holds. The fragment subscribes to EventBus in onStart,
 * reloads when a FileItem event with count 7 arrives, and unsubscribes in onDestroy.
 */
package com.misalio.view.fragments;

import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.R;
import com.misalio.adapters.PhotoAdapter;
import com.misalio.data.Photo;

import app.config.PlaylistManager;
import app.event.FileItem;
import app.support.FacebookParams;
import app.ui.listeners2.ImageDisplayDateComparator;
import app.ui.listeners2.ImageDisplayOpenListener;
import app.ui.listeners2.PhotoGridSpanSizeLookup;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.util.FileUtils;

public class ImageDisplayFragment extends Fragment {
    @BindView(R.id.recycler_photos)
    public RecyclerView recyclerPhotos;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;
    public PhotoAdapter adapter;
    /**
     * Holds day-key String headers and Photo objects in display order; the adapter gets this same
     * list, so it is cleared and refilled in place rather than replaced.
     */
    public ArrayList<Object> photos;
    public String folderName;
    public String folderPath;
    public String albumTitle;
    public boolean favorite;
    public boolean recently;
    /**
     * Shared by every newInstance call, so each call returns the same fragment object and only its
     * arguments change.
     */
    public static ImageDisplayFragment instance;

    public static ImageDisplayFragment newInstance(String folderName, String folderPath, boolean isFavorite,
                                                   boolean recently, String albumTitle) {
        // The fragment is created once; later calls overwrite the arguments of the existing
        // object.
        if (instance == null) {
            instance = new ImageDisplayFragment();
        }
        Bundle args = new Bundle();
        args.putString("folderName", folderName);
        // The folder path is stored under the key "foldePath", and onCreateView reads it back
        // under that same key.
        args.putString("foldePath", folderPath);
        args.putString("albumTitle", albumTitle);
        args.putBoolean("isFavorite", isFavorite);
        args.putBoolean("isRecently", recently);
        instance.setArguments(args);
        return instance;
    }

    public ImageDisplayFragment() {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The super result is returned for every item, including the ones handled here.
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();

                break;
            case R.id.item_setting:
                PhotoSettingFragment settingFragment = new PhotoSettingFragment();
                try {

                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    // The settings screen is added on top of this fragment instead of replacing
                    // it, and the back-stack entry lets Back remove it again.
                    transaction.add(R.id.container, settingFragment, "CameraUploadFragment");
                    transaction.addToBackStack("CameraUploadFragment");
                    transaction.commit();


                } catch (Exception ex) {
                    ex.printStackTrace();

                }

                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe
    public void OnCustomEvent(FileItem event) {
        // Other event counts are ignored.
        if (event.count == 7) {

            loadPhotos();
        }
    }


    public final void loadPhotos() {
        // Playlist data is refreshed on the calling thread before the task starts, so the
        // favourites, photo-drive and album lookups in the background read the refreshed data.
        PlaylistManager.getInstance().loadPlaylists(getContext());

        new AsyncTask<Void, Void, Void>() {

            // Each run creates its own list, so a new load never adds to the entries of an earlier
            // one.
            private final ArrayList<Object> items = new ArrayList<>();

            @Override
            public Void doInBackground(Void... voids) {

                // items is filled off the main thread; onPostExecute copies it into photos on the
                // main thread.
                ArrayList<Photo> photoList;
                // The sources are checked in a fixed order: favourites win over recently added,
                // which wins over an album title; the folder path is used only when none of these
                // applies.
                if (favorite)
                    photoList = PlaylistManager.getInstance().getFavorites(getContext()).getPhotos();
                else if (recently) {
                    photoList = PlaylistManager.getInstance().getPhotoDrive(getContext()).getPhotos();
                    // Keep only photos from the last seven days
                    for (int i = photoList.size() - 1; i >= 0; i--) {
                        long diff = System.currentTimeMillis() - photoList.get(i).dateModified;
                        // The limit is 1000*3600*24*7 = 604,800,000 ms, which still fits in an
                        // int; the age is measured from dateModified, while the grouping below
                        // uses dateTaken.
                        if (diff > 1000 * 3600 * 24 * 7)
                            photoList.remove(i);
                    }
                } else if (albumTitle != null) {
                    photoList = PlaylistManager.getInstance().findPlaylist(albumTitle).getPhotos();
                } else {
                    photoList = getMediaItems(folderPath);
                }
                // The header step below assumes that photos with the same day key end up next to
                // each other after this sort.
                Collections.sort(photoList, ImageDisplayDateComparator.INSTANCE);
                // Insert a date header before each group of photos
                String tmp = "aaa";
                for (int i = 0; i < photoList.size(); i++) {
                    Photo photo = photoList.get(i);
                    // A header is added only when the day key changes: photos p1 and p2 on day A
                    // and p3 on day B give [A, p1, p2, B, p3].
                    if (!tmp.equals(FileUtils.formatDayKey(photo.dateTaken))) {
                        tmp = FileUtils.formatDayKey(photo.dateTaken);
                        items.add(tmp);
                    }
                    items.add(photo);
                }


                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // This runs on the main thread, so the shared list changes only where the adapter
                // reads it, followed by a full refresh.
                photos.clear();
                photos.addAll(items);
                adapter.notifyDataSetChanged();
            }
        }.execute();

    }

    /**
     * Builds Photo objects for the images directly inside folderPath, using the media store for
     * paths and the file system for size, date and dimensions.
     */
    private ArrayList<Photo> getMediaItems(String folderPath) {
        ArrayList<Photo> photos = new ArrayList<>();
        Photo photo;
        File file;

        Uri uri = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE};
        // The LIKE pattern matches any image whose path contains folderPath anywhere, including
        // files in its subfolders.
        Cursor cursor = getActivity().getContentResolver().query(uri, projection, MediaStore.Images.ImageColumns.DATA + " like ? ", new
                String[]{FacebookParams.concat("%", folderPath, "%")}, null);

        try {

            // With an empty result, getString below throws and the catch returns the empty list; a
            // null cursor also ends in the catch.
            cursor.moveToFirst();
            do {

                String thumbImage = cursor
                        .getString(cursor
                                .getColumnIndexOrThrow(android.provider.MediaStore.Images.Media.DATA));
                // Only files whose parent is exactly folderPath are kept: with folderPath
                // /sdcard/DCIM, /sdcard/DCIM/Camera/x.jpg matches the query but is skipped here.
                if (!new File(folderPath).equals(new File(thumbImage).getParentFile())) {
                    // In a do-while loop, continue jumps to the moveToNext condition, so the
                    // cursor still advances.
                    continue;
                }
                photo = new Photo();
                // path receives the display name, while thumbPath receives the full file path used
                // for size, date and dimensions.
                photo.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
                file = new File(thumbImage);
                photo.thumbPath = thumbImage;
                photo.size = file.length();
                // The date taken is set from the file's last-modified time.
                photo.setDateTaken(file.lastModified());
                photo.width = FileUtils.getImageWidth(photo.thumbPath);
                photo.height = FileUtils.getImageHeight(photo.thumbPath);
                photos.add(photo);

            } while (cursor.moveToNext());
            // Collections.sort in loadPhotos is stable, so this reversal only decides the order
            // among photos the comparator treats as equal.
            Collections.reverse(photos);

        } catch (Exception e) {
            // If a row fails partway through, the photos gathered so far are still returned.
            e.printStackTrace();
        } finally {
            // The finally block closes the cursor whether the loop ends normally or through an
            // exception.
            if (cursor != null) {
                cursor.close();
            }
        }

        return photos;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_image_display, container, false);

        // Views must be bound before the toolbar, grid and swipe layout below are used.
        ButterKnife.bind(this, view);
        PlaylistManager.getInstance().loadPlaylists(getContext());
        // The arguments must have been set through newInstance; a fragment created without them
        // has no Bundle to read here.
        folderName = getArguments().getString("folderName");
        folderPath = getArguments().getString("foldePath");
        albumTitle = getArguments().getString("albumTitle");
        favorite = getArguments().getBoolean("isFavorite");
        recently = getArguments().getBoolean("isRecently");
        toolbar.setTitleTextColor(Color.WHITE);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_arrow_back_white_24dp));
        // The title follows the same priority as the photo source; an album view falls through to
        // folderName, which may be null.
        supportActionBar.setTitle(favorite ? getString(R.string.favourites) : recently ? getString(R.string.recently_added) : folderName);
        setHasOptionsMenu(true);
        // Pull-to-refresh is turned off; reloads come only from onCreateView and the EventBus
        // event.
        swipeRefresh.setEnabled(false);
        int spanCount = 4;
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), spanCount);
        layoutManager.setSpanSizeLookup(new PhotoGridSpanSizeLookup(this));
        recyclerPhotos.setLayoutManager(layoutManager);
        // The list must exist before loadPhotos runs, because the task's onPostExecute clears and
        // fills it.
        photos = new ArrayList<>();
        adapter = new PhotoAdapter(photos, getActivity());
        recyclerPhotos.setAdapter(adapter);
        adapter.listener = new ImageDisplayOpenListener(this);
        loadPhotos();


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times over the fragment's life, and EventBus rejects registering
        // the same subscriber twice, so the check comes first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onStop keeps the fragment receiving events while it is
        // stopped.
        EventBus.getDefault().unregister(this);

    }
}
