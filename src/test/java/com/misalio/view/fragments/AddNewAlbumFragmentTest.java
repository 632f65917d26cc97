package com.misalio.view.fragments;

import static com.misalio.TestServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.fragment.app.Fragment;

import com.misalio.R;
import com.misalio.adapters.SelectPhotosAdapter;
import com.misalio.data.Photo;
import com.misalio.view.FakeMediaStore;
import com.misalio.view.MainActivity;
import com.misalio.view.MainScreenSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.util.List;

import app.config.PlaylistManager;
import app.ui.listeners2.AddNewAlbumHolder;

/** The library shows device folders and albums; an album is created, filled, renamed, deleted. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AddNewAlbumFragmentTest {

    @Before
    public void setUp() throws Exception {
        MainScreenSupport.freshServer();
        MainScreenSupport.signIn("demo@example.com", "demo123");
        PlaylistManager.instance = null;
        PlaylistManager.playlists = null;
        PhotoFragment.currentInstance = null;
        FakeMediaStore.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Lets the click debouncer re-enable clicks before the next test. */
    @After
    public void settle() {
        MainScreenSupport.settle();
    }

    static Fragment top(MainActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    @Test
    public void createsFillsRenamesAndDeletesAnAlbum() throws Exception {
        File camera = new File(RuntimeEnvironment.getApplication().getFilesDir(), "DCIM/Camera");
        FakeMediaStore.images.add(new File(camera, "a.jpg"));
        FakeMediaStore.images.add(new File(camera, "b.jpg"));
        Photo drivePhoto = new Photo();
        drivePhoto.path = "beach.png";
        drivePhoto.setDateTaken(System.currentTimeMillis());
        PlaylistManager.getInstance().addToDrive(drivePhoto, RuntimeEnvironment.getApplication());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.navigationView.getMenu().performIdentifierAction(R.id.menuCamera, 0);
        until(() -> activity.cameraPhotoFragment.navigationView != null);
        activity.cameraPhotoFragment.navigationView.setSelectedItemId(R.id.navigation_library);
        until(() -> activity.cameraPhotoFragment.libraryFragment != null
                && activity.cameraPhotoFragment.libraryFragment.folders != null
                && activity.cameraPhotoFragment.libraryFragment.folders.size() == 1);
        LibraryFragment library = activity.cameraPhotoFragment.libraryFragment;
        // Both photos of the device folder are counted.
        assertEquals(2, library.folders.get(0).category);

        until(() -> library.recyclerAlbums.findViewHolderForAdapterPosition(0) != null);
        library.recyclerAlbums.findViewHolderForAdapterPosition(0).itemView.performClick();
        until(() -> top(activity) instanceof AddNewAlbumFragment);
        AddNewAlbumFragment album = (AddNewAlbumFragment) top(activity);
        album.getView().findViewById(R.id.img_select).performClick();
        until(() -> top(activity) instanceof FragmentSelectImage
                && ((FragmentSelectImage) top(activity)).recyclerPhotos.findViewHolderForAdapterPosition(0) != null);
        FragmentSelectImage select = (FragmentSelectImage) top(activity);
        SelectPhotosAdapter.PhotoViewHolder day = (SelectPhotosAdapter.PhotoViewHolder) select.recyclerPhotos.findViewHolderForAdapterPosition(0);
        until(() -> day.recyclerImages.findViewHolderForAdapterPosition(0) != null);
        day.recyclerImages.findViewHolderForAdapterPosition(0).itemView.performClick();
        until(select.txtAdd::isEnabled);
        select.txtAdd.performClick();

        // The new album keeps its title and the picked photo.
        String title = activity.getString(R.string.album_default_title);
        until(() -> top(activity) == album && title.equals(album.edtTitle.getText().toString()));
        assertEquals(1, PlaylistManager.getInstance().findPlaylist(title).getPhotos().size());

        // An emptied title keeps the old one; a typed one renames the album.
        album.edtTitle.setText("");
        album.renamePlaylist();
        assertTrue(PlaylistManager.getInstance().hasPlaylist(title));
        album.edtTitle.setText("Holiday");
        activity.onBackPressed();
        until(() -> library.albums.size() == 2 && "Holiday".equals(library.albums.get(1).title));
        PlaylistManager.getInstance().loadPlaylists(activity);
        assertTrue(PlaylistManager.getInstance().hasPlaylist("Holiday"));
        assertFalse(PlaylistManager.getInstance().hasPlaylist(title));

        until(() -> library.recyclerAlbums.findViewHolderForAdapterPosition(1) != null);
        library.recyclerAlbums.findViewHolderForAdapterPosition(1).itemView.performClick();
        until(() -> top(activity) instanceof AddNewAlbumFragment);
        new AddNewAlbumHolder((AddNewAlbumFragment) top(activity)).onMenuItemClick(new RoboMenuItem(R.id.action_delete_album));
        until(() -> library.albums.size() == 1);
        PlaylistManager.getInstance().loadPlaylists(activity);
        assertFalse(PlaylistManager.getInstance().hasPlaylist("Holiday"));
    }
}
