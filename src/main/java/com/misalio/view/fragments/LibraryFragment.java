/*
 * Runs the gallery's main screen, which shows a list of media folders and a list of photo albums.
 * onCreateView sets up the toolbar, requests storage permissions if they are missing, creates both
 * lists and their adapters, then starts a background folder load and fills the albums at once. The
 * fragment acts as the LibraryHost for GalleryAdapter and LoadFoldersTask. While registered on
 * EventBus, a FileItem event with count 10 reloads the albums and count 7 reloads the folders.
 */
package com.misalio.view.fragments;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.R;
import com.misalio.adapters.AlbumAdapter;
import com.misalio.view.MainActivity;

import app.event.FileItem;
import app.event.PhotoAlbum;
import app.gallery.GalleryAdapter;
import app.gallery.LibraryHost;
import app.gallery.MediaFolder;
import app.gallery.SpaceItemDecoration;
import app.config.PlaylistManager;
import app.ui.listeners2.LoadFoldersTask;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.util.FileUtils;

public class LibraryFragment extends Fragment implements LibraryHost {

    public static final String TAG = LibraryFragment.class.getSimpleName();

    @BindView(R.id.recycler_folder)
    public RecyclerView folderRecycler;

    @BindView(R.id.recycler_albums)
    public RecyclerView recyclerAlbums;

    @BindView(R.id.empty)
    public TextView empty;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    public RecyclerView.Adapter folderAdapter;

    public AlbumAdapter albumAdapter;
    /**
     * Passed to GalleryAdapter when it is created, so it must be updated in place for the folder
     * list to show changes.
     */
    public ArrayList<MediaFolder> folders;
    public ArrayList<PhotoAlbum> albums;

    @Subscribe
    public void OnCustomEvent(FileItem event) {
        // Counts other than 10 and 7 are ignored.
        switch (event.count) {
            case 10:
                loadAlbums();
                break;
            case 7:
                new LoadFoldersTask(this).execute();
                break;
        }
    }


    /**
     * The albums list and its adapter must already exist, so this works only after onCreateView
     * has run.
     */
    public final void loadAlbums() {
        albums.clear();
        // A placeholder titled with the new-album string is always placed first, so the list has
        // at least one entry even with no playlists.
        PhotoAlbum album = new PhotoAlbum();
        album.title = getString(R.string.new_album);
        albums.add(album);
        albums.addAll(PlaylistManager.getInstance().getPlaylists(getContext()));
        albumAdapter.notifyDataSetChanged();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        ButterKnife.bind(this, view);
        PlaylistManager.getInstance().loadPlaylists(getContext());
        toolbar.setTitleTextColor(Color.WHITE);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_menu_white_48));
        supportActionBar.setTitle(getString(R.string.my_gallery));
        setHasOptionsMenu(true);


        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!FileUtils.hasPermissions(getContext(), permissions)) {
            // The request goes through the activity, so the result for code 2001 reaches the
            // activity; loading below starts whether or not access is granted.
            ActivityCompat.requestPermissions(getActivity(), permissions, 2001);
        }

        folderRecycler.addItemDecoration(new SpaceItemDecoration(getContext()));
        folderRecycler.hasFixedSize();
        folders = new ArrayList<>();
        folderAdapter = new GalleryAdapter(folders, getActivity(), this);
        folderRecycler.setAdapter(folderAdapter);

        albums = new ArrayList<>();
        recyclerAlbums.addItemDecoration(new SpaceItemDecoration(getContext()));
        recyclerAlbums.hasFixedSize();
        albumAdapter = new AlbumAdapter(albums, getActivity());
        recyclerAlbums.setAdapter(albumAdapter);

        // Folders load asynchronously through the task, while loadAlbums fills the albums list on
        // the main thread right away.
        new LoadFoldersTask(this).execute();
        loadAlbums();
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                ((MainActivity) getActivity()).setDrawerOpen(true);

                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onStart() {
        super.onStart();
        // This check avoids registering twice when onStart runs again, which EventBus would
        // reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart; the fragment keeps receiving events until it is
        // destroyed.
        EventBus.getDefault().unregister(this);

    }
}
