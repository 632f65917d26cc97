package com.misalio.view.fragments;

import static com.misalio.StandInBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.misalio.R;
import com.misalio.StandInBackend;
import com.misalio.model.ChangeFollowBody;
import com.misalio.view.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import app.api.FileApi;
import app.config.Preferences;
import app.event.MediaItem;
import app.util.FileUtils;

@RunWith(RobolectricTestRunner.class)
public class FollowingFragmentTest {
    ActivityController<MainActivity> controller;

    @After
    public void closeMainScreen() {
        if (controller != null) controller.pause().stop().destroy();
    }

    static String names(List<?> items) {
        StringBuilder sb = new StringBuilder();
        for (Object o : items) if (o instanceof MediaItem) sb.append(((MediaItem) o).folder).append(',');
        return sb.toString();
    }

    static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @Test
    public void listsOpensPagesAndUnfollowsFollowedFolders() throws Exception {
        Preferences prefs = StandInBackend.signIn("demo@example.com", "demo123");
        prefs.setDisplayFile(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.followingFragmentMenu, 0);
        FollowingFragment following = activity.followingFragment;
        idleUntil(() -> names(following.files).equals("Wallpapers,")
                && following.recyclerFollowing.findViewHolderForAdapterPosition(1) != null
                && following.badgeView != null && following.badgeView.getVisibility() == View.VISIBLE);
        Integer.parseInt(following.badgeView.getText().toString());

        // The folder opens on its detail list; scrolling while its first page loads asks for no
        // page a second time.
        following.recyclerFollowing.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FollowingDetailFragment detail = FollowingDetailFragment.instance;
        assertSame(detail, activity.getSupportFragmentManager().findFragmentByTag(FollowingDetailFragment.TAG));
        for (Object l : (List<?>) field(detail.recyclerFollowing, RecyclerView.class, "mScrollListeners"))
            for (int i = 0; i < 3; i++) ((RecyclerView.OnScrollListener) l).onScrolled(detail.recyclerFollowing, 0, 40);
        idleUntil(() -> detail.pageIndex == 1);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("aurora.png,sunset.png,forest.png,", names(detail.folders));
        assertEquals(3, detail.items.size());

        // Unfollowed from its sheet, it leaves the list.
        activity.onBackPressed();
        idleUntil(() -> following.isVisible() && following.recyclerFollowing.findViewHolderForAdapterPosition(1) != null);
        following.recyclerFollowing.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgMore).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.rlUnfollow).performClick();
        idleUntil(() -> names(following.files).isEmpty());
        assertEquals(View.VISIBLE, following.emptyFolderView.getVisibility());

        // Followed again elsewhere, it is back on a pull to refresh.
        ChangeFollowBody body = new ChangeFollowBody();
        body.setToken(prefs.getToken());
        body.setLink(StandInBackend.server().baseUrl() + "folder/WALLS00001");
        FileUtils.createService(FileApi.class).changeFollow("session_id=" + prefs.getSessionId(), body).execute();
        ((SwipeRefreshLayout.OnRefreshListener) field(following.swipeRefresh, SwipeRefreshLayout.class, "mListener")).onRefresh();
        idleUntil(() -> names(following.files).equals("Wallpapers,"));
    }
}
