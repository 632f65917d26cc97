package com.misalio.view.fragments;

import static com.misalio.StandInBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.misalio.R;
import com.misalio.StandInBackend;
import com.misalio.model.TurnFavoriteBody;
import com.misalio.view.FolderSharedActivity;
import com.misalio.view.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import app.api.FavoriteApi;
import app.config.Preferences;
import app.event.MediaItem;
import app.util.FileUtils;

@RunWith(RobolectricTestRunner.class)
public class FavoriteFragmentTest {
    Preferences prefs;
    ActivityController<MainActivity> controller;
    MainActivity activity;
    FavoriteFragment fragment;

    void openFavourites() throws Exception {
        prefs = StandInBackend.signIn("demo@example.com", "demo123");
        prefs.setDisplayFile(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        NavigationView nav = activity.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.favoFragmentMenu, 0);
        fragment = FavoriteFragment.instance;
        idleUntil(() -> fragment.getActivity() == activity && fragment.isResumed() && names().contains("beach.png") && fragment.recyclerFolder.findViewHolderForAdapterPosition(indexOf("beach.png")) != null);
    }

    @After
    public void closeMainScreen() {
        // The fragment is a static single instance: it can join the next main screen only once
        // this one is gone, as in the app.
        if (controller != null) controller.pause().stop().destroy();
    }

    int indexOf(String name) {
        for (int i = 0; i < fragment.items.size(); i++)
            if (fragment.items.get(i) instanceof MediaItem && ((MediaItem) fragment.items.get(i)).folder.equals(name)) return i;
        return -1;
    }

    String names() {
        StringBuilder sb = new StringBuilder();
        for (Object o : fragment.items) sb.append(o instanceof MediaItem ? ((MediaItem) o).folder : "[" + o + "]").append(',');
        return sb.toString();
    }

    void removeFromFavouritesAt(int position) throws Exception {
        fragment.recyclerFolder.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imgMore).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.rlRemoveFavorite).performClick();
    }

    @Test
    public void listsOpensRemovesAndRefreshesFavourites() throws Exception {
        openFavourites();
        // Folders under their header first, then files under theirs (other tests may favour more).
        assertEquals(activity.getString(R.string.folder), fragment.items.get(0));
        int files = fragment.items.indexOf(activity.getString(R.string.file));
        assertTrue(0 < indexOf("Photos") && indexOf("Photos") < files && files < indexOf("beach.png"));

        // A folder opens on the shared-folder screen with its link.
        fragment.recyclerFolder.findViewHolderForAdapterPosition(indexOf("Photos")).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(FolderSharedActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("KEY_LINK_CODE").endsWith("/folder/PHOTOS0001"));

        // Removing it from its sheet asks the server, then the list is loaded again without it.
        removeFromFavouritesAt(indexOf("beach.png"));
        idleUntil(() -> !names().contains("beach.png"));
        assertEquals(activity.getString(R.string.remove_favorite_success), ShadowToast.getTextOfLatestToast());

        // Favoured again elsewhere, it comes back on a pull to refresh.
        TurnFavoriteBody body = new TurnFavoriteBody();
        body.setToken(prefs.getToken());
        body.setStatus(1);
        body.setItems(new String[]{"BEACH00001"});
        FileUtils.createService(FavoriteApi.class).turnFavorite("session_id=" + prefs.getSessionId(), body).execute();
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(fragment.swipeRefresh)).onRefresh();
        idleUntil(() -> names().contains("beach.png"));
        assertFalse(fragment.swipeRefresh.isRefreshing());
    }

    @Test
    public void removalRefusedWhenTheSessionHasEnded() throws Exception {
        openFavourites();
        StandInBackend.server().expireSession(prefs.getSessionId());
        removeFromFavouritesAt(indexOf("beach.png"));
        idleUntil(() -> activity.getString(R.string.remove_favorite_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(names().contains("beach.png"));
    }
}
