/*
 * Shows the stored playlists as albums so a photo can be added to one. onCreateView takes the
 * photo from the arguments, reloads playlists through the PlaylistManager singleton and copies
 * them into albums. It then hands that list to BottomSheetAlbumAdapter, whose listener is an
 * AlbumSelectListener over this sheet.
 */
package com.misalio.view.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.R;
import com.misalio.adapters.BottomSheetAlbumAdapter;
import com.misalio.data.Photo;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.config.PlaylistManager;
import app.event.PhotoAlbum;
import app.ui.listeners.sheet.AlbumSelectListener;

import java.util.ArrayList;

public class BottomSheetAddToAlbum extends BottomSheetDialogFragment {

    @BindView(R.id.recycler_albums)
    public RecyclerView recyclerAlbums;
    public ArrayList<PhotoAlbum> albums;
    public BottomSheetAlbumAdapter albumAdapter;
    public Photo photo;
    public static BottomSheetAddToAlbum sharedInstance;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View contentView = layoutInflater.inflate(R.layout.dialog_add_to_album, viewGroup, false);
        ButterKnife.bind(this, contentView);
        // The arguments must be present and hold a Photo under KEY_PHOTOS. A missing bundle throws
        // here.
        photo = (Photo) getArguments().getSerializable("KEY_PHOTOS");
        GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), 1);
        recyclerAlbums.setLayoutManager(layoutManager);
        // loadPlaylists is called before getPlaylists reads the list.
        PlaylistManager.getInstance().loadPlaylists(this.getContext());
        // albums is a separate list, so adding or removing entries in it leaves the manager's own
        // collection unchanged.
        this.albums = new ArrayList<>();
        this.albums.addAll(PlaylistManager.getInstance().getPlaylists(this.getContext()));
        albumAdapter = new BottomSheetAlbumAdapter(this.albums, this.getContext());
        recyclerAlbums.setAdapter(this.albumAdapter);
        albumAdapter.listener = new AlbumSelectListener(this);
        return contentView;
    }


}
