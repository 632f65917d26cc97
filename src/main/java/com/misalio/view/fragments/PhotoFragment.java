/*
 * Shows photos read through PlaylistManager in a four-column grid grouped under day headings, with
 * swipe-to-refresh, a settings menu and refreshes driven by events. onCreateView sets up the view
 * model, playlists, toolbar, grid and listeners, then calls loadPhotos. loadPhotos reads and sorts
 * the photos on a background thread and swaps the result into the photos list on the main thread.
 * EventBus delivers FileItem events from registration in onStart until onDestroy, and each handled
 * count posts a runnable to the main looper.
 */
package com.misalio.view.fragments;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.R;
import com.misalio.adapters.PhotoAdapter;
import com.misalio.data.Photo;
import com.misalio.view.MainActivity;

import app.event.FileItem;
import app.config.PlaylistManager;
import app.ui.listeners2.EmptyRunnable;
import app.ui.listeners2.PhotoDateComparator;
import app.ui.listeners2.PhotoFragmentRefreshRunnable;
import app.ui.listeners2.PhotoGridSpanSizeLookup2;
import app.ui.listeners2.PhotoItemClickListener;
import app.ui.listeners2.PhotoRefreshListener;
import app.ui.listeners2.PhotoTitleReader;
import app.ui.listeners2.PhotoTouchListener;
import app.viewmodel.FileOperationsViewModel;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.lifecycle.ViewModelProvider;
import app.util.FileUtils;

public class PhotoFragment extends Fragment {

    public static final String TAG = PhotoFragment.class.getSimpleName();

    public static PhotoFragment currentInstance;


    @BindView(R.id.recyclerPhotos)
    public RecyclerView recyclerPhotos;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Holds day-key Strings mixed with Photo objects in display order, which is why the element
     * type is Object.
     */
    public ArrayList<Object> photos;
    public PhotoAdapter photoAdapter;

    public FileOperationsViewModel photoViewModel;
    /**
     * Both flags are written by loadPhotos: loading is true and loaded is false from the start of
     * the background work until onPostExecute.
     */
    public boolean loading = false;
    public boolean loaded = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo, container, false);
        ButterKnife.bind(this, view);

        photoViewModel = new ViewModelProvider(this).get(FileOperationsViewModel.class);
        photoViewModel.initRepository();

        // Playlists are loaded here, before loadPhotos reads the photo drive from the same
        // PlaylistManager.
        PlaylistManager.getInstance().loadPlaylists(getContext());
        toolbar.setTitleTextColor(Color.WHITE);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = ((AppCompatActivity) getActivity())
                .getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_reorder_white_24px));
        actionBar.setTitle(getString(R.string.title_photos));
        setHasOptionsMenu(true);

        photos = new ArrayList<>();
        // Four columns; PhotoGridSpanSizeLookup2 decides how many of them each item takes.
        int revertedInstance = 4;
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), revertedInstance);
        layoutManager.setSpanSizeLookup(new PhotoGridSpanSizeLookup2(this));

        recyclerPhotos.setLayoutManager(layoutManager);

        photoAdapter = new PhotoAdapter(photos, getActivity());
        recyclerPhotos.setHasFixedSize(true);
        recyclerPhotos.setAdapter(photoAdapter);
        recyclerPhotos.setOnTouchListener(new PhotoTouchListener(this));

        photoAdapter.listener = new PhotoItemClickListener(this);

        swipeRefresh.setOnRefreshListener(new PhotoRefreshListener(this));

        loadPhotos();
        return view;
    }

    /**
     * With EventBus's default thread mode, this runs on whichever thread posted the event, so each
     * handled count moves its work to the main looper. Counts other than 6, 8 and 2 are ignored,
     * and count 8 schedules a refresh runnable built with this fragment.
     */
    @Subscribe
    public void OnCustomEvent(FileItem fileItem) {
        switch (fileItem.count) {
            case 6:
                new Handler(Looper.getMainLooper()).post(EmptyRunnable.INSTANCE);
                break;
            case 8:
                new Handler(Looper.getMainLooper()).post(new PhotoFragmentRefreshRunnable(this));
                break;
            case 2:
                new Handler(Looper.getMainLooper()).post(PhotoTitleReader.INSTANCE);
                break;
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment starts, so the isRegistered check avoids registering
        // twice. Registration then lasts until onDestroy, including while the fragment is stopped.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_camara_upload, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_cameraupload_settings: {
                ((MainActivity) getActivity()).addFragment(new PhotoSettingFragment(), "CameraUploadFragment");
                break;
            }
            case android.R.id.home:
                // The up icon opens the drawer, but only while currentInstance is non-null, added
                // and visible.
                if (currentInstance != null && currentInstance.isAdded() && currentInstance.isVisible()) {
                    ((MainActivity) getActivity()).setDrawerOpen(true);
                }

                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Each call starts a new AsyncTask with its own items buffer, so overlapping loads do not
     * share a buffer. Whichever task finishes last decides what photos holds.
     */
    public final void loadPhotos() {
        new AsyncTask<Void, Void, Void>() {

            public static final int ZERO = 0;
            private final ArrayList<Object> items = new ArrayList<>();

            @Override
            protected Void doInBackground(Void... voi) {
                loading = true;
                loaded = false;

                ArrayList<Photo> _photos2;
                try {
                    // A failure while reading photos is printed and treated as an empty list, so
                    // the grid is emptied when the task finishes.
                    _photos2 = PlaylistManager.getInstance().getPhotoDrive(getContext()).getPhotos();
                } catch (Exception e) {
                    e.printStackTrace();
                    _photos2 = new ArrayList<>();
                }

                int n = 0;
                Collections.sort(_photos2, PhotoDateComparator.INSTANCE);
                // dateTime holds the last header written. For example, photos keyed D1, D1, D2
                // produce items [D1, p1, p2, D2, p3]. Starting at "aaa" makes the first photo add
                // a header unless its key is that same text.
                String dateTime = "aaa";
                while (n < _photos2.size()) {
                    final Photo photo = _photos2.get(n);
                    long timePhoto = photo.dateTaken;

                    if (!dateTime.equals(FileUtils.formatDayKey(timePhoto))) {
                        dateTime = FileUtils.formatDayKey(timePhoto);
                        items.add(dateTime);
                    }

                    items.add(photo);
                    ++n;
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // Runs on the main thread. The list is cleared and refilled in place, so the
                // photos field keeps pointing at the list handed to PhotoAdapter.
                photos.clear();
                photos.addAll(items);
                // Clearing the pool keeps old view holders from being reused for the new mix of
                // headers and photos before the full rebind.
                recyclerPhotos.getRecycledViewPool().clear();
                photoAdapter.notifyDataSetChanged();

                loaded = true;
                loading = false;
            }
        }.execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the event delivery that started in onStart.
        EventBus.getDefault().unregister(this);
    }
}
