/*
 * Lets the user choose photos for a new or an existing album. newInstance stores the title, any
 * photos already selected and the existing-album flag as arguments, and onCreateView reads them
 * back. It then sets up a SelectPhotosAdapter over the initially empty items list and starts
 * LoadPhotosTask, which works on this fragment. From onStart until onDestroy the fragment is
 * registered on the default EventBus. FileItem events with count 9 record a photo in
 * selectedPhotos and post SelectedCountUpdater to the main thread. filterSelected picks out the
 * photos whose selected flag is set, and the add button saves that list.
 */
package com.misalio.view.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.R;
import com.misalio.adapters.SelectPhotosAdapter;
import com.misalio.data.Photo;
import com.misalio.utils.CustomLinearLayoutManager;

import app.event.FileItem;
import app.event.PhotoGroup;
import app.config.PlaylistManager;
import app.ui.listeners2.SelectedCountUpdater;
import app.ui.listeners2.LoadPhotosTask;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class FragmentSelectImage extends Fragment {

    @BindView(R.id.recycler_photos)
    public RecyclerView recyclerPhotos;

    @BindView(R.id.txt_select_total)
    public TextView txtSelectTotal;

    @BindView(R.id.txt_add)
    public TextView txtAdd;

    public SelectPhotosAdapter adapter;
    public String albumTitle;
    public ArrayList<Photo> selectedPhotos;
    public ArrayList<PhotoGroup> items;
    public ArrayList<Photo> photos;
    public boolean existedAlbum;

    public static FragmentSelectImage newInstance(String title, ArrayList<Photo> photos, boolean existedAlbum)
    {
        FragmentSelectImage frg = new FragmentSelectImage();
        Bundle args = new Bundle();
        // The title must be non-null; it is stored trimmed, so "  Trip " is saved as "Trip" and a
        // title of only spaces becomes empty.
        args.putString("KEY_ALBUM_TITLE", title.trim());
        // Photos may be null; onCreateView treats null and empty the same, as no photos chosen
        // yet.
        args.putSerializable("KEY_PHOTOS", photos);
        args.putBoolean("KEY_EXISTED_ALBUM", existedAlbum);
        frg.setArguments(args);
        return frg;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_select_photos, container, false);
        ButterKnife.bind(this, rootView);

        albumTitle = getArguments().getString("KEY_ALBUM_TITLE");
        // An empty stored title falls back to the create_album string, so albumTitle is non-empty
        // after this.
        if (albumTitle.equals("") || albumTitle == null)
        {
            albumTitle = getString(R.string.create_album);
        }
        existedAlbum = getArguments().getBoolean("KEY_EXISTED_ALBUM");

        // The add button starts disabled and gray.
        txtAdd.setEnabled(false);
        txtAdd.setTextColor(getResources().getColor(R.color.gray));
        txtSelectTotal.setText(getString(R.string.photo_select_count));

        selectedPhotos = new ArrayList<>();

        ArrayList<Photo> selectedFromIntent = (ArrayList<Photo>)getArguments().getSerializable("KEY_PHOTOS");
        if (selectedFromIntent != null && selectedFromIntent.size() > 0)
        {
            // The given photos are copied into a new list, so later adds and replacements do not
            // touch the argument list.
            selectedPhotos.addAll(selectedFromIntent);
        }

        recyclerPhotos.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        items = new ArrayList<>();
        adapter = new SelectPhotosAdapter(items, getActivity());
        recyclerPhotos.setAdapter(adapter);
        // With no item animator, rows update without change animations.
        recyclerPhotos.setItemAnimator(null);

        // Playlists are loaded here because the add button's findPlaylist and hasPlaylist calls
        // look them up.
        PlaylistManager.getInstance().loadPlaylists(getContext());
        new LoadPhotosTask(this).execute();
        return rootView;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Unregistering happens only in onDestroy, so events still arrive while the fragment is
        // stopped.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // The isRegistered check is needed because onStart runs each time the screen returns, and
        // EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Subscribe
    public void OnCustomEvent(FileItem ev)
    {
        // Only count 9 marks a photo choice; other FileItem events, such as the count 10 one the
        // add button posts, are ignored here.
        if (ev.count == 9)
        {
            // contains and indexOf use Photo.equals; an equal photo is replaced by the event's
            // instance, so its current selected flag is the one filterSelected later reads.
            if (!selectedPhotos.contains(ev.photo))
            {
                selectedPhotos.add(ev.photo);
            }
            else
            {
                selectedPhotos.set(selectedPhotos.indexOf(ev.photo), ev.photo);
            }
            // Posted to the main looper because EventBus's default mode calls this method on the
            // thread that posted the event.
            new Handler(Looper.getMainLooper()).post(new SelectedCountUpdater(this));
        }
    }

    public final ArrayList<Photo> filterSelected(ArrayList<Photo> input)
    {
        ArrayList<Photo> list = new ArrayList<>();
        // A null input gives an empty list. For example, photos flagged true, false, true give a
        // list with the first and third.
        if (input == null) return list;
        for (int i = 0; i < input.size(); i ++)
        {
            if (input.get(i).selected)
            {
                list.add(input.get(i));
            }
        }
        return list;
    }
}
