package com.misalio.view;

import static com.misalio.view.FileOpsSupport.idleUntil;
import static com.misalio.view.FileOpsSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misalio.R;
import com.misalio.adapters.FollowingDetailColumnAdapter;
import com.misalio.view.bottomsheet.AddLinkBottomSheet;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import app.config.DownloadFileConnection;
import app.config.Preferences;
import app.event.MediaItem;

/** Another user's shared folder, opened by its link, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FolderSharedActivityTest {
    Preferences prefs;
    ActivityController<FolderSharedActivity> controller;
    FolderSharedActivity activity;
    JSONObject sharer;

    String code(String path) {
        return FileOpsSupport.server.linkCode(sharer.optString("email"), path);
    }

    @Before
    public void start() throws Exception {
        prefs = FileOpsSupport.signIn();
        // Another account shares Wallpapers: 61 folders and 3 files, more than the 60 of one page.
        sharer = FileOpsSupport.newAccount("sharer");
        FileOpsSupport.folder(sharer, "0", "Wallpapers");
        for (int i = 0; i < 61; i++) FileOpsSupport.folder(sharer, "Wallpapers", String.format("Set %02d", i));
        for (String name : new String[]{"aurora.png", "forest.png", "sunset.png"}) FileOpsSupport.file(sharer, "Wallpapers", name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FolderSharedActivity.class)
                .putExtra("KEY_LINK_CODE", "https://www.filehost.example/folder/" + code("/Wallpapers"));
        activity = (controller = Robolectric.buildActivity(FolderSharedActivity.class, intent).setup()).get();
    }

    @After
    public void finish() {
        controller.pause().stop().destroy();
    }

    View row(int position) {
        activity.recyclerFollowing.scrollToPosition(position);
        settle();
        return activity.recyclerFollowing.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheLinkPageByPageSearchesSwitchesViewAndOpensItsItems() throws Exception {
        idleUntil(() -> activity.items.size() == 60 && "Wallpapers".equals(String.valueOf(activity.actionBar.getTitle())));
        assertEquals("Wallpapers", activity.actionBar.getTitle().toString());
        RecyclerView list = activity.recyclerFollowing;
        scrollToEnd();
        idleUntil(() -> activity.items.size() == 64);
        scrollToEnd();
        settle();
        assertEquals(64, activity.items.size());
        assertEquals("sunset.png", activity.items.get(63).folder);

        activity.searchListener.onQueryTextChange("sun");
        idleUntil(() -> activity.followingAdapter.getItemCount() == 1);
        activity.searchListener.onQueryTextChange("");
        idleUntil(() -> activity.followingAdapter.getItemCount() == 64);

        shadowOf(activity).clickMenuItem(R.id.action_switch);
        assertTrue(list.getAdapter() instanceof FollowingDetailColumnAdapter);
        shadowOf(activity).clickMenuItem(R.id.action_switch);
        assertEquals(activity.followingAdapter, list.getAdapter());

        row(0).performClick();
        Intent sub = shadowOf(activity).getNextStartedActivity();
        assertEquals(FolderSharedActivity.class.getName(), sub.getComponent().getClassName());
        assertTrue(sub.getStringExtra("KEY_LINK_CODE").endsWith("/folder/" + activity.items.get(0).getKey()));

        MediaItem sunset = activity.items.get(63);
        row(63).performClick();
        idleUntil(() -> sunset.extension != null);
        assertEquals(FileOpsSupport.server.baseUrl() + "dl/" + code("/Wallpapers/sunset.png") + "/sunset.png", sunset.extension);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().stream()
                .anyMatch(c -> c instanceof DownloadFileConnection && ((DownloadFileConnection) c).item == sunset));

        row(63).findViewById(R.id.imgMore).performClick();
        settle();
        AddLinkBottomSheet sheet = FileOpsSupport.shown(activity, AddLinkBottomSheet.class);
        assertEquals(sunset, sheet.fileInfo);
        assertTrue(sheet.linkText.endsWith("/file/" + code("/Wallpapers/sunset.png")));
    }

    /** Scrolls to the end and tells the list's scroll listeners that the scroll came to rest. */
    void scrollToEnd() throws Exception {
        RecyclerView list = activity.recyclerFollowing;
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        // RecyclerView keeps its listeners to itself; this is how it tells them of a state change.
        java.lang.reflect.Method dispatch = RecyclerView.class.getDeclaredMethod("dispatchOnScrollStateChanged", int.class);
        dispatch.setAccessible(true);
        dispatch.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
    }
}
