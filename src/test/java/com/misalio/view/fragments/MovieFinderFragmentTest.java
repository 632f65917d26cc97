package com.misalio.view.fragments;

import static com.misalio.StandInBackend.idleUntil;
import static com.misalio.view.MainScreenSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.misalio.R;
import com.misalio.StandInBackend;
import com.misalio.view.MainActivity;
import com.misalio.view.PlayerVideoActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.config.Preferences;
import app.event.MediaItem;
import app.ui.listeners2.SuggestionHideListener;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MovieFinderFragmentTest {
    Preferences prefs;
    ActivityController<MainActivity> controller;

    @Before
    public void signIn() throws Exception {
        MovieFinderFragment.instance = null;
        prefs = StandInBackend.signIn("demo@example.com", "demo123");
    }

    @After
    public void finish() {
        if (controller != null) controller.pause().stop().destroy();
    }

    static View row(RecyclerView list, int position) {
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void suggestsFindsAMovieAndActsOnItsLinks() throws Exception {
        MainActivity activity = (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
        idleUntil(() -> prefs.getUser() != null);
        activity.navigationView.getMenu().performIdentifierAction(R.id.menuFindMovie, 0);
        idleUntil(() -> MovieFinderFragment.instance != null && MovieFinderFragment.instance.movies != null
                && MovieFinderFragment.instance.movies.size() == 4);
        MovieFinderFragment finder = MovieFinderFragment.instance;
        assertEquals(4, finder.movies.size());

        finder.edtSearch.setText("sin");
        idleUntil(() -> finder.suggestions.size() > 0);
        assertEquals(Arrays.asList("Sintel"), finder.suggestions);
        assertEquals(View.VISIBLE, finder.recyclerSuggestion.getVisibility());
        row(finder.recyclerSuggestion, 0).performClick();
        assertEquals(View.GONE, finder.recyclerSuggestion.getVisibility());
        idleUntil(() -> finder.movies.size() == 1);
        assertEquals("Sintel", finder.movies.get(0).getTitle());

        finder.edtSearch.setText("steel");
        assertEquals(View.VISIBLE, finder.recyclerSuggestion.getVisibility());
        new SuggestionHideListener(finder).onVisibilityChanged(false); // the keyboard goes down
        assertEquals(View.GONE, finder.recyclerSuggestion.getVisibility());
        finder.onEditorAction(finder.edtSearch, EditorInfo.IME_ACTION_SEARCH, null);
        idleUntil(() -> finder.movies.size() == 1 && finder.movies.get(0).getTitle().equals("Tears of Steel"));
        row(finder.recyclerMovie, 0).performClick();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("FragmentChooseLink") != null);
        ChooseLinkFragment links = (ChooseLinkFragment) activity.getSupportFragmentManager().findFragmentByTag("FragmentChooseLink");
        assertEquals(1, links.linkItems.size());
        assertEquals("TEARS00001", links.linkItems.get(0).getKey());

        View first = row(links.recyclerListMovies, 0);
        first.findViewById(R.id.txtCopyLink).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://www.filehost.example/file/TEARS00001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        first.findViewById(R.id.txtPlayVideo).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (prefs.getUser().getLevel() <= 2) {  // a free account is offered an upgrade first; "later" goes on
            dialog.findViewById(R.id.btn_cancel).performClick();
            dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        }
        dialog.findViewById(R.id.btnPlay).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(0, play.getIntExtra("KEY_POSITION", -1));
        assertEquals("TEARS00001", ((ArrayList<MediaItem>) play.getSerializableExtra("KEY_FILE")).get(0).getKey());
        assertTrue(play.getSerializableExtra("KEY_MOVIE") != null);
    }

    @Test
    public void aMovieWhoseFirstLinkIsAFileListsItsFileLinksOnly() throws Exception {
        MainActivity activity = (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
        idleUntil(() -> prefs.getUser() != null);
        activity.navigationView.getMenu().performIdentifierAction(R.id.menuFindMovie, 0);
        idleUntil(() -> MovieFinderFragment.instance != null && MovieFinderFragment.instance.movies != null
                && MovieFinderFragment.instance.movies.size() == 4);
        row(MovieFinderFragment.instance.recyclerMovie, 3).performClick();  // Double Feature: file, folder, file
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("FragmentChooseLink") != null);
        ChooseLinkFragment links = (ChooseLinkFragment) activity.getSupportFragmentManager().findFragmentByTag("FragmentChooseLink");
        assertEquals(2, links.linkItems.size());
        assertEquals(Arrays.asList("SINTEL0001", "TEARS00001"),
                Arrays.asList(links.linkItems.get(0).getKey(), links.linkItems.get(1).getKey()));
    }
}
