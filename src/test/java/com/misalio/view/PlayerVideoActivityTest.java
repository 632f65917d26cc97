package com.misalio.view;

import static com.misalio.StandInBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;

import cn.jzvd.Jzvd;

import com.google.gson.Gson;
import com.misalio.R;
import com.misalio.StandInBackend;
import com.misalio.model.Movie;
import com.misalio.player.CustomMedia.JZMediaExo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.event.MediaItem;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PlayerVideoActivityTest {
    ActivityController<PlayerVideoActivity> controller;

    @Before
    public void signIn() throws Exception {
        StandInBackend.signIn("demo@example.com", "demo123");
    }

    @After
    public void finish() {
        if (controller != null) controller.pause().stop().destroy();
    }

    static MediaItem file(String name, String code) {
        MediaItem item = new MediaItem();
        item.folder = name;
        item.key = code;
        return item;
    }

    PlayerVideoActivity open(Movie movie, MediaItem... files) {
        Intent intent = new Intent().putExtra("KEY_MOVIE", movie)
                .putExtra("KEY_FILE", new ArrayList<>(java.util.Arrays.asList(files))).putExtra("KEY_POSITION", 0);
        return (controller = Robolectric.buildActivity(PlayerVideoActivity.class, intent).setup()).get();
    }

    /** Waits for the player to take the download link of the file, and the host to give it a texture. */
    static void playing(PlayerVideoActivity activity, String code) throws Exception {
        idleUntil(() -> activity.downloadViewModel.downloadLink.getValue() != null);
        assertTrue(activity.mPlayer.jzDataSource.getCurrentUrl().toString(),
                activity.mPlayer.jzDataSource.getCurrentUrl().toString().contains("/dl/" + code));
        activity.mPlayer.textureView.getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new SurfaceTexture(false), 320, 180);
        idleUntil(() -> activity.mPlayer.state >= Jzvd.STATE_PREPARED);
        assertTrue("state " + activity.mPlayer.state, activity.mPlayer.state == Jzvd.STATE_PREPARED
                || activity.mPlayer.state == Jzvd.STATE_PLAYING);
    }

    @Test
    public void playsTheFilesLinksStepsThroughTheListAndChangesSpeed() throws Exception {
        Movie movie = new Gson().fromJson("{\"id\":\"2\",\"title\":\"Sintel\"}", Movie.class);
        PlayerVideoActivity activity = open(movie, file("big-buck-bunny.mp4", "BUNNY00001"),
                file("sintel.mp4", "SINTEL0001"));
        playing(activity, "BUNNY00001");
        idleUntil(() -> activity.movieList.size() == 4 && activity.txtDescription.length() > 0);
        assertEquals("A lonely young woman searches for her baby dragon.", activity.txtDescription.getText().toString());
        assertEquals(4, activity.movieList.size());

        activity.findViewById(R.id.next).performClick();
        playing(activity, "SINTEL0001");
        activity.findViewById(R.id.next).performClick();
        assertEquals(1, activity.position);
        playing(activity, "SINTEL0001");
        activity.findViewById(R.id.previous).performClick();
        playing(activity, "BUNNY00001");
        activity.findViewById(R.id.previous).performClick();
        assertEquals(0, activity.position);
        playing(activity, "BUNNY00001");

        activity.findViewById(R.id.speed).performClick();
        assertTrue(activity.speedPopup.isShowing());
        activity.speedPopup.getContentView().findViewById(R.id.speed_1_5).performClick();
        assertFalse(activity.speedPopup.isShowing());
        assertEquals(1.5f, ((JZMediaExo) activity.mPlayer.mediaInterface).simpleExoPlayer.getPlaybackParameters().speed, 0f);
        assertEquals("1.5X", activity.mPlayer.speed.getText().toString());
        assertEquals(1.5f, activity.dataSource.objects[0]);

        activity.findViewById(R.id.rl_favorite).performClick();
        idleUntil(() -> activity.isFavorite);
        assertEquals(activity.getString(R.string.string_favorite), activity.txtFavorite.getText().toString());
        activity.findViewById(R.id.rl_clone_to_folder).performClick();
        Intent clone = shadowOf(activity).getNextStartedActivity();
        assertEquals("BUNNY00001", clone.getStringExtra("KEY_LINK_CODE"));
        shadowOf(Looper.getMainLooper()).idle(); // the clicks are debounced until the next message
        activity.findViewById(R.id.rl_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.filehost.example/file/BUNNY00001", share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.fullscreen).performClick();
        assertEquals(Jzvd.SCREEN_FULLSCREEN, activity.mPlayer.screen);
        activity.onBackPressed();
        assertEquals(Jzvd.SCREEN_NORMAL, activity.mPlayer.screen);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFileWithoutLinkSaysSoAndCloses() throws Exception {
        PlayerVideoActivity activity = open(null, file("gone.mp4", "NOSUCHFILE"));
        idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
    }
}
