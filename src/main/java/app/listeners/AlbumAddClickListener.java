/*
 * Opens the add-album screen on click by asking the adapter's activity, cast to MainActivity, to
 * add an AddNewAlbumFragment built with two null arguments under the tag FragmentAddNewAlbum.
 */
package app.listeners;

import android.view.View;

import com.misalio.adapters.AlbumAdapter;
import com.misalio.view.MainActivity;
import com.misalio.view.fragments.AddNewAlbumFragment;

/**
 * Listener to the click event of the album Add View.
 */
public final class AlbumAddClickListener implements View.OnClickListener {
    public final AlbumAdapter albumAdapter;

    public AlbumAddClickListener(AlbumAdapter albumAdapter) {
        this.albumAdapter = albumAdapter;
    }

    /**
     * The cast throws ClassCastException if the adapter's activity is not a MainActivity.
     */
    @Override
    public final void onClick(View v) {
        ((MainActivity) albumAdapter.activity).addFragment(AddNewAlbumFragment.newInstance(null, null), "FragmentAddNewAlbum");
    }
}
