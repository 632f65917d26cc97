/*
 * Opens AddNewAlbumFragment for an existing album on click, passing the title of the folder at the
 * stored position and a null second argument, through the adapter's activity cast to MainActivity.
 */
package app.listeners;

import android.view.View;

import com.misalio.adapters.AlbumAdapter;
import com.misalio.view.MainActivity;
import com.misalio.view.fragments.AddNewAlbumFragment;

/**
 * Listener to the click event of the album View.
 */
public final class AlbumItemClickListener implements View.OnClickListener {
    public final AlbumAdapter albumAdapter;
    /**
     * Captured when the listener is built, so the click reads whichever folder sits at this index
     * at click time.
     */
    public final int position;

    public AlbumItemClickListener(AlbumAdapter albumAdapter, int position) {
        this.albumAdapter = albumAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ((MainActivity) albumAdapter.activity).addFragment(AddNewAlbumFragment.newInstance(albumAdapter.folders.get(position).title, null), "FragmentAddNewAlbum");
    }
}
