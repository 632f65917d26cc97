package com.misalio.view.fragments;

import static com.misalio.TestServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.misalio.R;
import com.misalio.data.Photo;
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.config.PlaylistManager;
import app.event.PhotoAlbum;
import app.util.FileUtils;

/** The photos timeline shows the cloud "Camera Upload" photos, grouped by day. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PhotoFragmentTest {

    @Before
    public void reset() {
        MainScreenSupport.freshServer();
        PlaylistManager.instance = null;
        PlaylistManager.playlists = null;
        PhotoFragment.currentInstance = null;
    }

    /** Lets the click debouncer re-enable clicks before the next test. */
    @After
    public void settle() {
        MainScreenSupport.settle();
    }

    static List<String> names(PhotoFragment fragment) {
        List<String> names = new ArrayList<>();
        for (Object item : fragment.photos) if (item instanceof Photo) names.add(((Photo) item).path);
        return names;
    }

    static PhotoFragment openPhotos(MainActivity activity) throws Exception {
        activity.navigationView.getMenu().performIdentifierAction(R.id.menuCamera, 0);
        until(() -> PhotoFragment.currentInstance != null && PhotoFragment.currentInstance.photoAdapter != null);
        return PhotoFragment.currentInstance;
    }

    @Test
    public void showsTheCameraUploadPhotosWithServerThumbnailsAndRefreshes() throws Exception {
        MainScreenSupport.signIn("library@example.com", "library123");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The start mirrors the Camera Upload folder into the photo drive.
        // Read without creating the drive, so the test never races the mirror's write.
        until(() -> FileUtils.readObject("key_photo_drive", activity) instanceof PhotoAlbum
                && ((PhotoAlbum) FileUtils.readObject("key_photo_drive", activity)).getPhotos().size() >= 2);
        PhotoFragment photos = openPhotos(activity);
        until(() -> names(photos).size() >= 2);
        assertTrue(names(photos).toString(), names(photos).containsAll(List.of("IMG_0001.png", "IMG_0002.png")));
        assertTrue(photos.photos.get(0) instanceof String);
        for (Object item : photos.photos) {
            if (item instanceof Photo) assertTrue(((Photo) item).caption.startsWith(MainScreenSupport.server.baseUrl() + "thumb/"));
        }

        photos.photos.clear();
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(photos.swipeRefresh)).onRefresh();
        until(() -> names(photos).size() >= 2);
        assertTrue(names(photos).contains("IMG_0001.png"));
    }

    @Test
    public void cameraUploadsAreMirroredBesideAsManyOtherPhotosInTheDrive() throws Exception {
        MainScreenSupport.signIn("library@example.com", "library123");
        PhotoAlbum drive = new PhotoAlbum();
        for (String name : new String[] {"Other1.png", "Other2.png"}) {
            Photo other = new Photo();
            other.name = other.path = name;
            other.album = "code-" + name;
            drive.addPhoto(other);
        }
        FileUtils.writeObject("key_photo_drive", RuntimeEnvironment.getApplication(), drive);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> ((PhotoAlbum) FileUtils.readObject("key_photo_drive", activity)).getPhotos().size() >= 4);
    }

    @Test
    public void anAccountWithoutCameraUploadsShowsAnEmptyTimeline() throws Exception {
        MainScreenSupport.signIn("demo@example.com", "demo123");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> activity.uploadViewModel.folderList.isInitialized());
        PhotoFragment photos = openPhotos(activity);
        until(() -> photos.loaded && !photos.loading);
        assertEquals(0, photos.photos.size());
    }
}
