package com.misalio.view.fragments;

import static com.misalio.TestServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.FragmentActivity;

import com.misalio.R;
import com.misalio.data.Photo;
import com.misalio.view.ImageActivity;
import com.misalio.view.MainScreenSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import app.config.PlaylistManager;
import app.util.FileUtils;
import net.gotev.speech.Speech;

/**
 * The text and labels of uploaded photos are collected as their description, and a typed or
 * spoken query shows the photos that match it; opening one opens the viewer.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SearchPhotoFragmentTest {

    @Before
    public void freshDrive() {
        // Glide is a process-wide singleton; a fresh one does not inherit loads left by other tests.
        com.bumptech.glide.Glide.tearDown();
        MainScreenSupport.freshServer();
        PlaylistManager.instance = null;
        PlaylistManager.playlists = null;
    }

    @After
    public void clearVision() {
        System.clearProperty("mlkit.text");
        System.clearProperty("mlkit.labels");
    }

    /** A photo file as the upload leaves it, indexed with what the recognizers see in it. */
    Photo uploaded(String name, String text, String labels) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB), "png", file);
        Photo photo = new Photo();
        photo.path = file.getAbsolutePath();
        PlaylistManager.getInstance().addToDrive(photo, RuntimeEnvironment.getApplication());
        System.setProperty("mlkit.text", text);
        System.setProperty("mlkit.labels", labels);
        FileUtils.onPhotoUploaded(RuntimeEnvironment.getApplication(), photo);
        until(() -> description(photo) != null);
        return photo;
    }

    static String description(Photo photo) {
        for (Photo p : PlaylistManager.getInstance().getPhotoDrive(RuntimeEnvironment.getApplication()).getPhotos()) {
            if (p.uuid.equals(photo.uuid)) return p.description;
        }
        return null;
    }

    static List<String> shownPaths(SearchPhotoFragment fragment) {
        List<String> paths = new ArrayList<>();
        for (Object row : fragment.photoList) {
            if (row instanceof Photo) paths.add(((Photo) row).path);
        }
        return paths;
    }

    @Test
    public void typedAndSpokenQueriesShowTheMatchingPhotos() throws Exception {
        Photo invoice = uploaded("invoice.png", "INVOICE 2024|Total 12.50", "Paper:0.9,Cat:0.3");
        Photo pet = uploaded("pet.png", "", "Cat:0.8,Dog:0.6");
        assertEquals("INVOICE 2024;Total 12.50;Paper;", description(invoice));
        assertEquals("Cat;Dog;", description(pet));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SearchPhotoFragment fragment = new SearchPhotoFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.edtSearch.setText("invoice");
        fragment.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> !fragment.loading);
        assertEquals(List.of(invoice.path), shownPaths(fragment));
        assertEquals(View.GONE, fragment.emptyFolderView.getVisibility());

        // Voice: the label "Cat" under the threshold on the invoice does not count.
        fragment.getView().findViewById(R.id.imgSpeech).performClick();
        assertTrue(Speech.getInstance().say("cat"));
        until(() -> !fragment.loading);
        assertEquals("cat", fragment.edtSearch.getText().toString());
        assertEquals(List.of(pet.path), shownPaths(fragment));
        assertEquals(View.GONE, fragment.llProcess.getVisibility());

        fragment.photoAdapter.listener.onItemRemoved(1);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(List.of(pet.uuid), viewer.getStringArrayListExtra("KEY_LISTID"));
        assertEquals(0, viewer.getIntExtra("KEY_POSITION", -1));

        // Nothing matches: the empty view shows; nothing is listening any more.
        fragment.edtSearch.setText("zebra");
        fragment.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> !fragment.loading);
        assertTrue(fragment.photoList.isEmpty());
        assertEquals(View.VISIBLE, fragment.emptyFolderView.getVisibility());
        assertFalse(Speech.getInstance().say("dog"));
    }
}
