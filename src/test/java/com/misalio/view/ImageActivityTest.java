package com.misalio.view;

import static com.misalio.TestServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.misalio.R;
import com.misalio.adapters.BottomSheetAlbumAdapter;
import com.misalio.data.Photo;
import com.misalio.view.bottomsheet.BottomSheetAddToAlbum;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.config.Preferences;
import app.config.PlaylistManager;
import app.event.PhotoAlbum;
import standin.StandInServer;

/** The image viewer over drive photos: swipe, favourite, delete the shown photo, edit. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ImageActivityTest {
    static final String EMAIL = "library@example.com";
    StandInServer server;
    Preferences prefs;

    @Before
    public void signIn() throws Exception {
        server = MainScreenSupport.freshServer();
        prefs = MainScreenSupport.signIn(EMAIL, "library123");
        PlaylistManager.instance = null;
        PlaylistManager.playlists = null;
    }

    /** Lets the click debouncer re-enable clicks before the next test. */
    @After
    public void settle() {
        MainScreenSupport.settle();
    }

    /** A photo of the account's Camera Upload folder in the photo drive, as the sync leaves it. */
    Photo backedUp(String name, long taken) {
        Photo photo = new Photo();
        photo.path = name;
        photo.album = server.linkCode(EMAIL, "/Camera Upload/" + name);
        photo.setDateTaken(taken);
        PlaylistManager.getInstance().addToDrive(photo, RuntimeEnvironment.getApplication());
        return photo;
    }

    /** The page view the slider shows for a position. */
    static View page(ImageActivity activity, int position) throws Exception {
        ViewPager pager = (ViewPager) activity.sliderView.getChildAt(0);
        Field field = ViewPager.LayoutParams.class.getDeclaredField("position");
        field.setAccessible(true);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (field.getInt(child.getLayoutParams()) == position) return child;
        }
        throw new AssertionError("no page " + position);
    }

    @Test
    public void swipesFavouritesDeletesTheShownPhotoAndUploadsAnEdit() throws Exception {
        long now = System.currentTimeMillis();
        Photo first = backedUp("IMG_0001.png", now);
        Photo second = backedUp("IMG_0002.png", now - 1000);
        ArrayList<String> ids = new ArrayList<>();
        ids.add(first.uuid);
        ids.add(second.uuid);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class)
                .putExtra("KEY_LISTID", ids).putExtra("KEY_POSITION", 0).putExtra("KEY_PHOTO_DRIVE", "KEY_PHOTO_DRIVE");
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
        until(() -> activity.sliderAdapter != null);
        assertEquals("IMG_0001.png", activity.txtImageName.getText().toString());

        ((ViewPager) activity.sliderView.getChildAt(0)).setCurrentItem(1);
        until(() -> activity.position == 1);
        assertEquals(1, activity.currentPage);
        assertEquals("IMG_0002.png", activity.txtImageName.getText().toString());
        assertEquals("2/2", activity.txtPosition.getText().toString());

        activity.imgFavorite.performClick();
        assertTrue(PlaylistManager.getInstance().containsPhoto(activity.photos.get(1), activity));
        MainScreenSupport.settle();
        activity.imgFavorite.performClick();
        assertFalse(PlaylistManager.getInstance().containsPhoto(activity.photos.get(1), activity));

        // The photo shown has its picture from the server before the user deletes it.
        until(() -> activity.photos.get(1).caption != null);
        page(activity, 1).findViewById(R.id.rlDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_download).performClick();
        until(() -> server.linkCode(EMAIL, "/Camera Upload/IMG_0002.png") == null);
        assertNull(server.linkCode(EMAIL, "/Camera Upload/IMG_0002.png"));
        assertNotNull(server.linkCode(EMAIL, "/Camera Upload/IMG_0001.png"));
        assertEquals(1, activity.photos.size());

        page(activity, 0).findViewById(R.id.rlEditImage).performClick();
        ShadowActivity.IntentForResult[] edit = new ShadowActivity.IntentForResult[1];
        until(() -> (edit[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        assertEquals(EditImageActivity.class.getName(), edit[0].intent.getComponent().getClassName());
        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, edit[0].intent).setup().get();
        until(editor::isFinishing);
        String output = shadowOf(editor).getResultIntent().getStringExtra("extra_output");
        shadowOf(activity).receiveResult(edit[0].intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        String edited = "/Camera Upload/" + output.substring(output.lastIndexOf('/') + 1);
        until(() -> server.linkCode(EMAIL, edited) != null && server.linkCode(EMAIL, "/Camera Upload/IMG_0001.png") == null);
        assertNotNull(server.linkCode(EMAIL, edited));
        assertNull(server.linkCode(EMAIL, "/Camera Upload/IMG_0001.png"));
    }

    @Test
    public void anEditThatTheServerRefusesKeepsTheOriginal() throws Exception {
        ArrayList<String> ids = new ArrayList<>();
        ids.add(backedUp("IMG_0001.png", System.currentTimeMillis()).uuid);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class)
                .putExtra("KEY_LISTID", ids).putExtra("KEY_POSITION", 0).putExtra("KEY_PHOTO_DRIVE", "KEY_PHOTO_DRIVE");
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
        until(() -> activity.sliderAdapter != null);
        server.setSecureWebspace(EMAIL, 0);  // a full drive: the upload of the edit is refused

        page(activity, 0).findViewById(R.id.rlEditImage).performClick();
        ShadowActivity.IntentForResult[] edit = new ShadowActivity.IntentForResult[1];
        until(() -> (edit[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, edit[0].intent).setup().get();
        until(editor::isFinishing);
        shadowOf(activity).receiveResult(edit[0].intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        until(activity::isFinishing);
        MainScreenSupport.idleUntil(() -> server.linkCode(EMAIL, "/Camera Upload/IMG_0001.png") == null);
        assertNotNull(server.linkCode(EMAIL, "/Camera Upload/IMG_0001.png"));
    }

    @Test
    public void aQuickSecondTapOnAddToAlbumShowsTheSheet() throws Exception {
        ArrayList<String> ids = new ArrayList<>();
        ids.add(backedUp("IMG_0001.png", System.currentTimeMillis()).uuid);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class)
                .putExtra("KEY_LISTID", ids).putExtra("KEY_POSITION", 0).putExtra("KEY_PHOTO_DRIVE", "KEY_PHOTO_DRIVE");
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
        until(() -> activity.sliderAdapter != null);
        activity.imgMore.performClick();
        View add = page(activity, 0).findViewById(R.id.llAddtoAlbum);
        add.performClick();
        add.performClick();  // before the first sheet is on screen
        until(() -> BottomSheetAddToAlbum.sharedInstance.isAdded());
        assertSame(activity, BottomSheetAddToAlbum.sharedInstance.getActivity());
    }

    @Test
    public void anEmptyAlbumInARecycledRowShowsNoCover() {
        PhotoAlbum empty = new PhotoAlbum();
        empty.title = "Empty";
        BottomSheetAlbumAdapter adapter = new BottomSheetAlbumAdapter(new ArrayList<>(List.of(empty)),
                RuntimeEnvironment.getApplication());
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        BottomSheetAlbumAdapter.BottomSheetAlbumViewHolder row =
                (BottomSheetAlbumAdapter.BottomSheetAlbumViewHolder) adapter.onCreateViewHolder(list, 0);
        row.imgAlbum.setImageResource(R.drawable.ic_20210315_cover_blank);  // the cover of the album it showed before
        adapter.onBindViewHolder(row, 0);
        assertNull(row.imgAlbum.getDrawable());
    }

    @Test
    public void setsOnePhotoAsWallpaperAndAnotherAsLockScreen() throws Exception {
        long now = System.currentTimeMillis();
        ArrayList<String> ids = new ArrayList<>();
        ids.add(backedUp("IMG_0001.png", now).uuid);  // 400x300 on the server
        ids.add(backedUp("IMG_0002.png", now - 1000).uuid);  // 300x400
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class)
                .putExtra("KEY_LISTID", ids).putExtra("KEY_POSITION", 0).putExtra("KEY_PHOTO_DRIVE", "KEY_PHOTO_DRIVE");
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
        until(() -> activity.sliderAdapter != null);
        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(activity));

        activity.imgMore.performClick();
        page(activity, 0).findViewById(R.id.llUsedAs).performClick();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ll_wallpaper) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wallpaper).performClick();
        until(() -> wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        Bitmap system = wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(400, system.getWidth());
        assertEquals(300, system.getHeight());

        MainScreenSupport.settle();
        page(activity, 1).findViewById(R.id.llUsedAs).performClick();
        until(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.ll_lock_screen) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_lock_screen).performClick();
        until(() -> wallpapers.getBitmap(WallpaperManager.FLAG_LOCK).getWidth() == 300);
        assertEquals(400, wallpapers.getBitmap(WallpaperManager.FLAG_LOCK).getHeight());
        assertEquals(system, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}
