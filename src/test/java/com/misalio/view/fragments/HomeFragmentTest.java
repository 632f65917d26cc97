package com.misalio.view.fragments;

import static com.misalio.view.MainScreenSupport.idleUntil;
import static com.misalio.view.MainScreenSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.misalio.R;
import com.misalio.model.UserRespone;
import com.misalio.view.LoginActivity;
import com.misalio.view.MainActivity;
import com.misalio.view.MainScreenSupport;
import com.misalio.view.bottomsheet.DialogSortType;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import app.api.FileApi;
import app.config.Preferences;
import app.data.ShareRepository;
import app.event.FileItem;
import app.event.MediaItem;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeFragmentTest {
    Preferences prefs;
    ActivityController<MainActivity> controller;
    MainActivity activity;
    HomeFragment home;

    @Before
    public void signIn() throws Exception {
        prefs = MainScreenSupport.signInNewAccount("home");
        UserRespone user = new UserRespone();
        user.setId(MainScreenSupport.server.userId(MainScreenSupport.email));
        prefs.setUser(user);
        prefs.setDisplayFile(true);
    }

    @After
    public void finish() {
        // The bus outlives the test: the screen leaves it as it does when closed.
        if (controller != null) controller.pause().stop().destroy();
    }

    void start() throws Exception {
        activity = (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
        home = activity.homeFragment;
        idleUntil(() -> names().size() > 0);
        settle();
    }

    /** The names of the rows the list shows, headers left out. */
    List<String> names() {
        List<Object> rows = prefs.isDisplayFile() ? (home.listAdapter == null ? null : home.listAdapter.files)
                : (home.gridAdapter == null ? null : home.gridAdapter.items);
        List<String> names = new ArrayList<>();
        if (rows != null) for (Object row : rows) if (row instanceof MediaItem) names.add(((MediaItem) row).folder);
        return names;
    }

    View row(String name) {
        for (int i = 0; i < home.files.size(); i++) {
            if (home.files.get(i) instanceof MediaItem && ((MediaItem) home.files.get(i)).folder.equals(name)) {
                home.recyclerFolder.scrollToPosition(i);
                settle();
                return home.recyclerFolder.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    void createFolder(String name) throws Exception {
        MainScreenSupport.createFolder(prefs, "0", name);
    }

    void createFolders() throws Exception {
        for (String name : new String[] {"Documents", "Photos", "Videos"}) createFolder(name);
        MainScreenSupport.createFolder(prefs, "Photos", "Beach");
        MainScreenSupport.createFolder(prefs, "Photos", "Mountain");
    }

    @Test
    public void listsFoldersOpensOneAndGoesBack() throws Exception {
        createFolders();
        start();
        assertEquals(List.of("Documents", "Photos", "Videos"), names());

        row("Photos").performClick();
        idleUntil(() -> names().contains("Beach"));
        assertEquals(List.of("Beach", "Mountain"), names());
        assertEquals("Photos", activity.getSupportActionBar().getTitle().toString());
        assertFalse(home.isRootLevel);

        activity.onBackPressed();
        idleUntil(() -> names().contains("Videos"));
        assertTrue(home.isRootLevel);
        assertEquals(3, names().size());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        // The drawer slides in as it is drawn; the host draws nothing, so the test steps it.
        for (int i = 0; i < 10 && !activity.drawer.isDrawerOpen(GravityCompat.START); i++) {
            settle();
            activity.drawer.computeScroll();
        }
        assertTrue(activity.drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void scrollingLoadsTheNextPageAndPullingRefreshes() throws Exception {
        for (int i = 0; i < 31; i++) createFolder(String.format("Batch %02d", i));
        start();
        assertEquals(30, names().size());

        RecyclerView list = home.recyclerFolder;
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        for (RecyclerView.OnScrollListener l : scrollListeners(list)) l.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        idleUntil(() -> names().size() == 31);
        assertEquals(31, names().size());
        assertEquals("Batch 30", names().get(30));

        createFolder("Aardvark");
        refreshListener(home.parentRefresh).onRefresh();
        idleUntil(() -> names().size() == 30);
        assertFalse(home.parentRefresh.isRefreshing());
        assertEquals("Aardvark", names().get(0));
    }

    @Test
    public void switchesViewSortsFiltersAndSelects() throws Exception {
        createFolders();
        start();
        shadowOf(activity).clickMenuItem(R.id.action_change_dimension);
        assertFalse(prefs.isDisplayFile());
        assertEquals(home.gridAdapter, home.recyclerFolder.getAdapter());
        shadowOf(activity).clickMenuItem(R.id.action_change_dimension);
        assertTrue(prefs.isDisplayFile());
        assertEquals(home.listAdapter, home.recyclerFolder.getAdapter());
        settle();

        // The folders header: its arrow turns the order, its caption opens the sort dialog.
        View header = home.recyclerFolder.findViewHolderForAdapterPosition(0).itemView;
        header.findViewById(R.id.imgSort).performClick();
        assertTrue(prefs.isSortByNameDescend());
        // Music and Photos stay ahead of the other folders, which turn to Z to A.
        assertEquals(List.of("Photos", "Videos", "Documents"), names());
        header.findViewById(R.id.txtSortedBy).performClick();
        settle();
        DialogSortType dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof DialogSortType) dialog = (DialogSortType) f;
        assertNotNull(dialog);
        dialog.getView().findViewById(R.id.rl_sort_by_create_date).performClick();
        settle();
        assertEquals(1, prefs.getSortType());
        assertEquals(activity.getString(R.string.modified), ((TextView) home.recyclerFolder
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtSortedBy)).getText().toString());

        home.searchViewOnQueryText.onQueryTextChange("pho");
        idleUntil(() -> names().size() == 1);
        assertEquals(List.of("Photos"), names());
        home.searchViewOnQueryText.onQueryTextChange("");
        idleUntil(() -> names().size() == 3);

        // "Photos" is one of the entries the code never selects.
        row("Videos").performLongClick();
        assertEquals(1, home.selectedCount);
        assertNotNull(home.optionsMenu.findItem(R.id.action_select_foldfile));
        shadowOf(activity).clickMenuItem(R.id.action_select_foldfile);
        assertEquals(2, home.selectedCount);
        shadowOf(activity).clickMenuItem(R.id.action_select_foldfile);
        assertEquals(0, home.selectedCount);
    }

    @Test
    public void aRowOfAFilteredListOpensItsFolder() throws Exception {
        createFolders();
        start();
        home.searchViewOnQueryText.onQueryTextChange("pho");
        idleUntil(() -> names().size() == 1);
        settle();
        home.recyclerFolder.findViewHolderForAdapterPosition(1).itemView.performClick();
        idleUntil(() -> names().contains("Beach"));
        assertEquals(List.of("Beach", "Mountain"), names());
    }

    @Test
    public void aSelectionClearedWhileFilteredLeavesNoHiddenItemChecked() throws Exception {
        createFolders();
        start();
        row("Videos").performLongClick();
        home.searchViewOnQueryText.onQueryTextChange("pho");
        idleUntil(() -> names().size() == 1);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        home.searchViewOnQueryText.onQueryTextChange("");
        idleUntil(() -> names().size() == 3);
        for (Object item : home.files) assertFalse(item instanceof MediaItem && ((MediaItem) item).checked);
    }

    @Test
    public void twoStepsBackMakeNewFoldersInTheFolderShown() throws Exception {
        createFolder("A");
        MainScreenSupport.createFolder(prefs, "A", "B");
        MainScreenSupport.createFolder(prefs, "A/B", "C");
        start();
        String a = null;
        for (Object item : home.files) if (item instanceof MediaItem) a = ((MediaItem) item).getKey();
        row("A").performClick();
        idleUntil(() -> names().contains("B"));
        row("B").performClick();
        idleUntil(() -> names().contains("C"));
        row("C").performClick();
        idleUntil(() -> names().isEmpty() && !home.isLoadingPage);
        activity.onBackPressed();
        idleUntil(() -> names().contains("C"));
        activity.onBackPressed();
        idleUntil(() -> names().contains("B"));
        assertEquals(a, home.currentFolderId);
    }

    @Test
    public void badgeShowsTheUnreadCount() throws Exception {
        MainScreenSupport.server.addNotification(prefs.getUser().getId(), "One");
        MainScreenSupport.server.addNotification(prefs.getUser().getId(), "Two");
        createFolder("Documents");
        start();
        TextView badge = home.selectionCountView;
        idleUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());
    }

    @Test
    public void uploadDoneAndRefreshEventsReloadTheList() throws Exception {
        createFolder("Documents");
        start();
        createFolder("Uploaded");
        FileItem done = new FileItem();
        done.count = 6;
        done.selected = true;
        EventBus.getDefault().post(done);
        idleUntil(() -> names().contains("Uploaded"));
        assertTrue(names().contains("Uploaded"));

        createFolder("Edited");
        FileItem refresh = new FileItem();
        refresh.count = 8;
        EventBus.getDefault().post(refresh);
        idleUntil(() -> names().contains("Edited"));
        assertTrue(names().contains("Edited"));
    }

    @Test
    public void expiredSessionLogsOut() throws Exception {
        MainScreenSupport.server.expireSession(prefs.getSessionId());
        activity = (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
        idleUntil(() -> activity.isFinishing());
        assertTrue(com.misalio.view.MainActivityTest.started(activity, LoginActivity.class.getName()));
    }

    @Test
    public void networkFailureIsNotAnExpiredSession() throws Exception {
        createFolder("Documents");
        start();
        // The folder service now answers from a port where nothing listens.
        home.fileViewModel.repository = new ShareRepository();
        home.fileViewModel.repository.api = new Retrofit.Builder().baseUrl("http://127.0.0.1:9/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build().create(FileApi.class);
        home.reloadFolder();
        idleUntil(() -> !home.isLoadingPage);
        assertFalse(home.isLoadingPage);
        assertFalse(activity.isFinishing());
        assertTrue(home.files.isEmpty());
    }

    @SuppressWarnings("unchecked")
    static List<RecyclerView.OnScrollListener> scrollListeners(RecyclerView list) throws Exception {
        Field f = RecyclerView.class.getDeclaredField("mScrollListeners");
        f.setAccessible(true);
        return new ArrayList<>((List<RecyclerView.OnScrollListener>) f.get(list));
    }

    static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout layout) throws Exception {
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        return (SwipeRefreshLayout.OnRefreshListener) f.get(layout);
    }
}
