package com.misalio.view.fragments;

import static com.misalio.StandInBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.misalio.R;
import com.misalio.StandInBackend;
import com.misalio.model.ChangeFollowBody;
import com.misalio.model.CreateFolderBody;
import com.misalio.model.LoginRequestBody;
import com.misalio.model.LoginRespone;
import com.misalio.model.SignUpBody;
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

import app.api.AuthApi;
import app.api.FileApi;
import app.api.PaymentApi;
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

    /** Another account shares a folder "Album" holding 61 folders (more than a page of 60); its link. */
    static String sharedAlbum() throws Exception {
        String email = "sharer" + System.nanoTime() + "@example.com";
        FileUtils.createService(PaymentApi.class).signUp(new SignUpBody(email, "secret1")).execute();
        LoginRespone login = FileUtils.createService(AuthApi.class).login("test", new LoginRequestBody(email, "secret1", "")).execute().body();
        FileApi files = FileUtils.createService(FileApi.class);
        for (int i = 0; i <= 61; i++) {
            CreateFolderBody body = new CreateFolderBody();
            body.setName(i == 0 ? "Album" : String.format("part%02d", i));
            body.setIn_dir(i == 0 ? "0" : "/Album");
            body.setToken(login.getToken());
            files.createFolder("session_id=" + login.getSession_id(), body).execute();
        }
        return StandInBackend.server().baseUrl() + "folder/" + StandInBackend.server().linkCode(email, "/Album");
    }

    int position(FollowingFragment following, String name) {
        for (int i = 0; i < following.files.size(); i++)
            if (following.files.get(i) instanceof MediaItem && ((MediaItem) following.files.get(i)).folder.equals(name)) return i;
        return -1;
    }

    @Test
    public void listsRefreshesOpensPagesAndUnfollowsFollowedFolders() throws Exception {
        Preferences prefs = StandInBackend.signIn("demo@example.com", "demo123");
        prefs.setDisplayFile(true);
        String album = sharedAlbum();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.followingFragmentMenu, 0);
        FollowingFragment following = activity.followingFragment;
        idleUntil(() -> following.files != null && names(following.files).contains("Wallpapers,")
                && following.badgeView != null && following.badgeView.getVisibility() == View.VISIBLE);
        Integer.parseInt(following.badgeView.getText().toString());

        // Followed elsewhere, the album shows on a pull to refresh.
        ChangeFollowBody follow = new ChangeFollowBody();
        follow.setToken(prefs.getToken());
        follow.setLink(album);
        FileUtils.createService(FileApi.class).changeFollow("session_id=" + prefs.getSessionId(), follow).execute();
        ((SwipeRefreshLayout.OnRefreshListener) field(following.swipeRefresh, SwipeRefreshLayout.class, "mListener")).onRefresh();
        idleUntil(() -> names(following.files).contains("Album,") && following.recyclerFollowing.findViewHolderForAdapterPosition(position(following, "Album")) != null);

        // It opens on its detail list, 60 a page; scrolling while the next page loads asks for
        // no page twice.
        following.recyclerFollowing.findViewHolderForAdapterPosition(position(following, "Album")).itemView.performClick();
        FollowingDetailFragment[] detail = new FollowingDetailFragment[1];
        while (detail[0] == null || detail[0].pageIndex < 1) {
            shadowOf(Looper.getMainLooper()).idle();
            detail[0] = FollowingDetailFragment.instance != null && FollowingDetailFragment.instance.isAdded() ? FollowingDetailFragment.instance : null;
            Thread.sleep(5);
        }
        // The list's own first layout may already have asked for the second page.
        assertEquals(detail[0].pageIndex == 1 ? 60 : 61, detail[0].folders.size());
        for (Object l : (List<?>) field(detail[0].recyclerFollowing, RecyclerView.class, "mScrollListeners"))
            for (int i = 0; i < 3; i++) ((RecyclerView.OnScrollListener) l).onScrolled(detail[0].recyclerFollowing, 0, 40);
        idleUntil(() -> detail[0].pageIndex >= 2);
        Thread.sleep(300);
        idleUntil(() -> true);
        assertEquals(61, detail[0].folders.size());
        assertEquals(61, detail[0].items.size());
        assertFalse(detail[0].hasMore);

        // Unfollowed from its sheet, it leaves the list.
        activity.onBackPressed();
        idleUntil(() -> following.isVisible() && following.recyclerFollowing.findViewHolderForAdapterPosition(position(following, "Album")) != null);
        following.recyclerFollowing.findViewHolderForAdapterPosition(position(following, "Album")).itemView.findViewById(R.id.imgMore).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.rlUnfollow).performClick();
        idleUntil(() -> !names(following.files).contains("Album,"));
        assertTrue(names(following.files).contains("Wallpapers,"));
        assertEquals(following.files.size(), following.recyclerFollowing.getAdapter().getItemCount());
    }
}
