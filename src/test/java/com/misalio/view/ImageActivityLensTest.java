package com.misalio.view;

import static com.misalio.TestServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.misalio.R;
import com.misalio.data.Photo;
import com.misalio.view.bottomsheet.BottomSheetImageRecogize;
import com.misalio.view.bottomsheet.BottomSheetTextRecognize;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;

import app.config.PlaylistManager;
import standin.StandInServer;

/**
 * Jobs 2 and 3: the viewer's lens finds the text of the photo and draws its boxes; tapping a box
 * opens the text sheet, and a photo without text opens the labels sheet (copy, search, translate).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ImageActivityLensTest {
    static final String EMAIL = "library@example.com";
    StandInServer server;

    @Before
    public void signIn() throws Exception {
        // Glide is a process-wide singleton; a fresh one does not inherit loads left by other tests.
        com.bumptech.glide.Glide.tearDown();
        server = MainScreenSupport.freshServer();
        MainScreenSupport.signIn(EMAIL, "library123");
        PlaylistManager.instance = null;
        PlaylistManager.playlists = null;
    }

    @After
    public void settle() {
        System.clearProperty("mlkit.text");
        System.clearProperty("mlkit.labels");
        MainScreenSupport.settle();
    }

    /** The viewer on the account's first camera photo, with the lens run on it. */
    ImageActivity lens(String text, String labels) throws Exception {
        Photo photo = new Photo();
        photo.path = "IMG_0001.png";
        photo.album = server.linkCode(EMAIL, "/Camera Upload/IMG_0001.png");
        PlaylistManager.getInstance().addToDrive(photo, RuntimeEnvironment.getApplication());
        ArrayList<String> ids = new ArrayList<>();
        ids.add(photo.uuid);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class)
                .putExtra("KEY_LISTID", ids).putExtra("KEY_POSITION", 0).putExtra("KEY_PHOTO_DRIVE", "KEY_PHOTO_DRIVE");
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
        until(() -> activity.sliderAdapter != null);
        System.setProperty("mlkit.text", text);
        System.setProperty("mlkit.labels", labels);
        ImageActivityTest.page(activity, 0).findViewById(R.id.rlLens).performClick();
        until(() -> activity.imageLabels != null);
        return activity;
    }

    static boolean tap(ImageActivity activity, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return activity.graphicOverlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    static <T extends Fragment> T sheet(ImageActivity activity, Class<T> kind) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) return kind.cast(f);
        }
        return null;
    }

    static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void lensDrawsTheTextBoxesAndATapOpensTheLinesSheet() throws Exception {
        ImageActivity activity = lens("Hello world|Second line", "Orange:0.9");
        assertEquals(2, activity.fragmentList.size());
        assertEquals(2, activity.graphicOverlay.graphics.size());
        assertEquals("Second line", activity.fragmentList.get(1).line.getText());

        RectF second = activity.fragmentList.get(1).bounds;
        assertTrue(tap(activity, second.centerX(), second.centerY()));
        until(() -> sheet(activity, BottomSheetTextRecognize.class) != null && sheet(activity, BottomSheetTextRecognize.class).getView() != null);
        BottomSheetTextRecognize text = sheet(activity, BottomSheetTextRecognize.class);
        assertEquals("\"Second line\"", text.txtText.getText().toString());
        text.getView().findViewById(R.id.ll_copy).performClick();
        assertEquals("Second line", clipboard());

        // A tap on no line, with labels found, opens the labels sheet instead.
        MainScreenSupport.settle();
        assertTrue(tap(activity, 1, 1));
        until(() -> sheet(activity, BottomSheetImageRecogize.class) != null);
    }

    @Test
    public void photoWithoutTextShowsItsLabelsWithCopySearchAndTranslate() throws Exception {
        ImageActivity activity = lens("", "Orange:0.9,Sky:0.7,Blur:0.2");
        until(() -> sheet(activity, BottomSheetImageRecogize.class) != null
                && sheet(activity, BottomSheetImageRecogize.class).getView() != null);
        RecyclerView rows = sheet(activity, BottomSheetImageRecogize.class).recyclerImages;
        until(() -> rows.getChildCount() == 2);
        assertEquals(0, activity.fragmentList.size());

        View sky = rows.findViewHolderForAdapterPosition(1).itemView;
        sky.findViewById(R.id.ll_copy).performClick();
        assertEquals("Sky", clipboard());
        sky.findViewById(R.id.ll_search).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        assertTrue(search.getDataString(), search.getDataString().startsWith("https://www.google.com/search?q=Sky"));
        sky.findViewById(R.id.ll_translate).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("https://translate.google.com/?text=Sky"));
    }
}
