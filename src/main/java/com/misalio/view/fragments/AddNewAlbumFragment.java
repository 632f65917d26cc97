/*
 * Shows one album screen in one of three modes, chosen from its arguments: editing an existing
 * playlist by title, building a new album seeded with one photo, or an empty new-album prompt.
 * Playlist data comes from the shared PlaylistManager. The horizontal photo strip uses an
 * ImageHorizontalAdapter that is created lazily, either by refreshPhotoList or by the seeded
 * branch. renamePlaylist saves the playlist and posts a FileItem with count 10. OnCustomEvent,
 * registered in onStart, receives that event and switches the screen into edit mode with the final
 * title. Click handling lives in the view-binding class, which reads and writes the public fields
 * here.
 */
package com.misalio.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.R;

import com.misalio.adapters.ImageHorizontalAdapter;
import com.misalio.data.Photo;

import app.event.FileItem;
import app.gallery.SpaceItemDecoration;
import app.config.PlaylistManager;
import app.ui.listeners2.AddNewAlbumHolderB;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import app.util.FileUtils;

public class AddNewAlbumFragment extends Fragment {
    @BindView(R.id.txtLabel)
    public TextView txtLabel;
    @BindView(R.id.rlBottom)
    public RelativeLayout rlBottom;
    @BindView(R.id.rlSelectInfor)
    public RelativeLayout rlSelectInfor;
    @BindView(R.id.edtTitle)
    public EditText edtTitle;
    @BindView(R.id.recyclerImages)
    public RecyclerView recyclerImages;
    @BindView(R.id.label_time)
    public TextView txtCurrentDate;
    @BindView(R.id.img_more)
    public ImageView imgMore;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    /**
     * Photos shown in the strip; replaced by refreshPhotoList, and handed by the binding class to
     * the select screen and to createPlaylist.
     */
    public ArrayList<Photo> photos;
    public ImageHorizontalAdapter imageAdapter;

    /**
     * Title being shown or edited; overwritten from edtTitle by click handlers and renamePlaylist,
     * and by incoming rename events.
     */
    public String albumTitle;
    /**
     * Title the playlist had when the screen opened or after the last rename; renamePlaylist only
     * acts when this is non-null and differs from the trimmed input.
     */
    public String originalTitle;
    public Photo photo;
    /**
     * Set once a rename event arrives; the back handler then skips creating a new playlist.
     */
    public boolean edited = false;

    /**
     * Either argument may be null, and onCreateView reads the same two keys to pick its mode.
     * Photo travels in the Bundle through putSerializable.
     */
    public static AddNewAlbumFragment newInstance(String albumTitle, Photo photo) {
        AddNewAlbumFragment fragment = new AddNewAlbumFragment();
        Bundle args = new Bundle();
        args.putString("KEY_ALBUM_TITLE", albumTitle);
        args.putSerializable("KEY_PHOTOS", photo);
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe
    public void OnCustomEvent(FileItem fi) {
        // Count 10 marks a rename notification, and thumbnailPath carries the new title; for
        // example, renaming "Trip" to a taken name arrives here as "Trip 2". Other counts are
        // ignored.
        if (fi.count == 10) {
            edited =true;
            rlBottom.setVisibility(View.GONE);
            rlSelectInfor.setVisibility(View.VISIBLE);
            originalTitle = fi.thumbnailPath;
            // A null title in the event keeps the current albumTitle.
            if (originalTitle != null) {
                albumTitle = originalTitle;
            }
            edtTitle.setText(albumTitle);
            txtCurrentDate.setText(FileUtils.formatDayKey(System.currentTimeMillis()));
            // refreshPhotoList looks up the playlist by albumTitle, so it must run after the
            // assignment above.
            refreshPhotoList();
            imgBack.setImageResource(R.drawable.ic_back);
            imgBack.setColorFilter(getResources().getColor(R.color.black));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_new_album, container, false);
        ButterKnife.bind(this, view);
        // Playlists are loaded before findPlaylist runs below, which expects a playlist with the
        // argument title to exist.
        PlaylistManager.getInstance().loadPlaylists(getContext());
        albumTitle = getArguments().getString("KEY_ALBUM_TITLE");
        photo = (Photo) getArguments().getSerializable("KEY_PHOTOS");
        // Existing-album mode takes precedence when both a title and a photo are passed.
        if (albumTitle != null) {
            rlBottom.setVisibility(View.GONE);
            rlSelectInfor.setVisibility(View.VISIBLE);
            imgMore.setVisibility(View.VISIBLE);
            edtTitle.setText(albumTitle);
            originalTitle = albumTitle;
            refreshPhotoList();
            txtLabel.setText(albumTitle);
            txtCurrentDate.setText(FileUtils.formatDayKey(PlaylistManager.getInstance().findPlaylist(albumTitle).dateAdded));
        } else if (photo != null) {
            rlBottom.setVisibility(View.GONE);
            rlSelectInfor.setVisibility(View.VISIBLE);
            imgMore.setVisibility(View.GONE);
            txtLabel.setText(getString(R.string.new_album));
            imgBack.setImageResource(R.drawable.ic_close);
            imgBack.setColorFilter(getResources().getColor(R.color.album_back_tint));
            txtCurrentDate.setText(FileUtils.formatDayKey(System.currentTimeMillis()));

            photos = new ArrayList<>();
            photo.selected = true;
            photos.add(photo);
            // Same lazy setup as refreshPhotoList; the null check stops a second
            // SpaceItemDecoration being added to the RecyclerView.
            if (imageAdapter == null) {
                recyclerImages.addItemDecoration(new SpaceItemDecoration(getContext()));
                recyclerImages.hasFixedSize();
                imageAdapter = new ImageHorizontalAdapter(getActivity());
                recyclerImages.setAdapter(imageAdapter);
                imageAdapter.fileLoader = new AddNewAlbumHolderB(this);
            }
            // Reference comparison: the adapter is notified only when it holds a different list
            // object.
            if (imageAdapter.photos != photos) {
                imageAdapter.photos = photos;
                imageAdapter.notifyDataSetChanged();
            }
        } else {
            rlBottom.setVisibility(View.VISIBLE);
            rlSelectInfor.setVisibility(View.GONE);
            imgMore.setVisibility(View.GONE);
            txtLabel.setText(getString(R.string.new_album));
        }
        // Paired with onCreateOptionsMenu, which clears whatever menu items the host would show.
        setHasOptionsMenu(true);
        return view;
    }

    /**
     * Hides the keyboard, then renames the playlist titled originalTitle to the trimmed edit text,
     * saves it and posts the rename event. Nothing happens if there is no original title, the
     * trimmed names match, or no playlist has the old title. Only the first matching playlist is
     * renamed.
     */
    public void renamePlaylist() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edtTitle.getWindowToken(), 0);
        albumTitle = edtTitle.getText().toString();
        PlaylistManager manager = PlaylistManager.getInstance();
        if (originalTitle != null) {
            String newName = albumTitle.trim();
            String oldName = originalTitle.trim();
            if (!newName.equals(oldName)) {
                for (int i = 0; i < PlaylistManager.playlists.size(); i++) {
                    if (PlaylistManager.playlists.get(i).title.equals(oldName)) {
                        String fileName = String.format("playlist_%s", PlaylistManager.playlists.get(i).id.toString());
                        // Removes the file stored under the id-based name before the renamed
                        // playlist is saved again.
                        new File(fileName).delete();
                        // An empty trimmed name skips the uniqueness loop, and the old title is
                        // kept below.
                        if (!newName.equals("")) {
                            // make the name unique: bump a trailing digit or append " 2"
                            while (manager.hasPlaylist(newName)) {
                                // Only the last character decides; for example, "Album9" counts as
                                // numbered and "Trip" does not.
                                String lastChar = newName.substring(newName.length() - 1);
                                boolean endsWithDigit = false;
                                try {
                                    Integer.parseInt(lastChar);
                                    endsWithDigit = true;
                                } catch (Exception ex) {
                                }
                                if (endsWithDigit) {
                                    int start = newName.length();
                                    while (start > 0 && Character.isDigit(newName.charAt(start - 1))) start--;
                                    newName = newName.substring(0, start) + new java.math.BigInteger(newName.substring(start)).add(java.math.BigInteger.ONE);
                                    continue;
                                }
                                // A name that doesn't end in a digit gets " 2", so "Trip" becomes
                                // "Trip 2". If that is also taken, the next pass bumps it to "Trip
                                // 3".
                                newName = newName + " 2";
                            }
                        }
                        PlaylistManager.playlists.get(i).title = newName != null && !newName.equals("") ? newName : oldName;
                        manager.savePlaylist(PlaylistManager.playlists.get(i), manager.context);
                        FileItem event = new FileItem();
                        // Count 10 is the value OnCustomEvent checks for; subscribers, this
                        // fragment included, receive the final title.
                        event.count = 10;
                        event.thumbnailPath = newName != null && !newName.equals("") ? newName : oldName;
                        EventBus.getDefault().post(event);
                        // Stops after the first playlist with the old title.
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than onStop keeps rename events arriving while the
        // fragment is stopped but not yet destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen returns, and EventBus rejects registering the same
        // subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Reloads the photos of the playlist named albumTitle into the strip, and creates and wires
     * the adapter on first use.
     */
    public final void refreshPhotoList() {
        photos = PlaylistManager.getInstance().findPlaylist(albumTitle).getPhotos();
        if (imageAdapter == null) {
            recyclerImages.addItemDecoration(new SpaceItemDecoration(getContext()));
            recyclerImages.hasFixedSize();
            imageAdapter = new ImageHorizontalAdapter(getActivity());
            recyclerImages.setAdapter(imageAdapter);
            imageAdapter.fileLoader = new AddNewAlbumHolderB(this);
        }
        if (imageAdapter.photos != photos) {
            imageAdapter.photos = photos;
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
    }
}
