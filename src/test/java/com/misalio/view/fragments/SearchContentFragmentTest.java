package com.misalio.view.fragments;

import static com.misalio.StandInBackend.idleUntil;
import static com.misalio.view.MainScreenSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import com.misalio.R;
import com.misalio.StandInBackend;
import com.misalio.view.FolderSharedActivity;
import com.misalio.view.MainActivity;
import com.misalio.view.bottomsheet.AddLinkBottomSheet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;


@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SearchContentFragmentTest {
    ActivityController<MainActivity> controller;
    MainActivity activity;
    SearchContentFragment search;

    @Before
    public void open() throws Exception {
        StandInBackend.signIn("demo@example.com", "demo123");
        activity = (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
        activity.navigationView.getMenu().performIdentifierAction(R.id.searchFragmentMenu, 0);
        idleUntil(() -> activity.searchContentFragment != null && activity.searchContentFragment.isResumed());
        search = activity.searchContentFragment;
    }

    @After
    public void finish() {
        if (controller != null) controller.pause().stop().destroy();
    }

    void searchFor(String text) throws Exception {
        search.edtSearch.setText(text);
        search.onEditorAction(search.edtSearch, EditorInfo.IME_ACTION_SEARCH, null);
        idleUntil(() -> search.progressLoading.getVisibility() == View.GONE);
        settle();
    }

    @Test
    public void searchesSuggestsAndOpensResults() throws Exception {
        search.edtSearch.setText("bunny");
        idleUntil(() -> search.suggestionList.size() > 0);
        assertTrue(search.suggestionList.toString(), search.suggestionList.contains("Big Buck Bunny"));
        assertEquals(View.VISIBLE, search.recyclerSuggestion.getVisibility());

        searchFor("bunny");
        assertEquals(2, search.fileList.size());
        assertEquals(View.GONE, search.rlFolder.getVisibility());
        assertEquals("big-buck-bunny.mp4", search.fileList.get(0).folder);
        search.imgSort.performClick();
        settle();
        assertEquals(search.sortSettings.isSortByNameDescend() ? "big-buck-bunny.png" : "big-buck-bunny.mp4",
                search.fileList.get(0).folder);
        search.recyclerFiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        boolean shown = false;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) shown |= f instanceof AddLinkBottomSheet;
        assertTrue(shown);

        searchFor("open movies");
        assertEquals(1, search.folderList.size());
        assertEquals(View.VISIBLE, search.rlFolder.getVisibility());
        search.recyclerFolder.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent folder = shadowOf(activity).getNextStartedActivity();
        assertEquals(FolderSharedActivity.class.getName(), folder.getComponent().getClassName());
        assertTrue(folder.getStringExtra("KEY_LINK_CODE").endsWith("/folder/MOVIES0001"));
    }

    @Test
    public void aSearchWithoutResultsShowsTheEmptyView() throws Exception {
        searchFor("");
        assertEquals(View.VISIBLE, search.emptyFolderView.getVisibility());
        searchFor("no such thing");
        assertEquals(View.VISIBLE, search.emptyFolderView.getVisibility());
        assertEquals(0, search.fileList.size() + search.folderList.size());
    }
}
