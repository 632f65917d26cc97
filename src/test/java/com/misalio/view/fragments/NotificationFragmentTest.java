package com.misalio.view.fragments;

import static com.misalio.StandInBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.misalio.R;
import com.misalio.StandInBackend;
import com.misalio.adapters.NotiAdapter;
import com.misalio.model.NotiResponse;
import com.misalio.view.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.api.NotificationApi;
import app.config.Preferences;
import app.util.FileUtils;

@RunWith(RobolectricTestRunner.class)
public class NotificationFragmentTest {
    ActivityController<MainActivity> controller;

    @After
    public void closeMainScreen() {
        if (controller != null) controller.pause().stop().destroy();
    }

    static NotiResponse fromServer(Preferences prefs) throws Exception {
        return FileUtils.createService(NotificationApi.class).getNotifications(prefs.getUser().getId(), 1000, "apikey").execute().body();
    }

    static int indexOf(List<NotiResponse.Result> list, String message) {
        for (int i = 0; i < list.size(); i++) if (list.get(i).getData().getMessage().getEn().equals(message)) return i;
        return -1;
    }

    @Test
    public void listsCountsAndOpensNotifications() throws Exception {
        Preferences prefs = StandInBackend.signIn("demo@example.com", "demo123");
        StandInBackend.server().addNotification(prefs.getUser().getId(), "Your upload is done");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.favoFragmentMenu, 0);
        FavoriteFragment favorite = FavoriteFragment.instance;
        int unread = fromServer(prefs).getUnread();
        idleUntil(() -> favorite.getActivity() == activity && favorite.isResumed() && favorite.countView.getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(unread), favorite.countView.getText().toString());

        // The bell opens the list: category, message and date of each.
        ((View) favorite.countView.getParent()).performClick();
        NotificationFragment noti = NotificationFragment.getInstance();
        idleUntil(() -> noti.getActivity() == activity && noti.isResumed() && noti.notiAdapter.getItemCount() > 0 && noti.recyclerNoti.getChildCount() > 0);
        int upload = indexOf(noti.notiAdapter.notifications, "Your upload is done");
        NotiAdapter.NotiViewholder row = (NotiAdapter.NotiViewholder) noti.recyclerNoti.findViewHolderForAdapterPosition(upload);
        assertEquals("system", row.txtEventName.getText().toString());
        assertEquals("Your upload is done", row.txtTitle.getText().toString());
        assertTrue(row.txtCreateDate.getText().toString().matches("\\d\\d-\\d\\d-\\d{4}"));
        assertEquals(View.GONE, noti.progressLoading.getVisibility());

        // Opening one opens its link and marks it read on the server.
        int follow = indexOf(noti.notiAdapter.notifications, "New files in Wallpapers");
        String id = noti.notiAdapter.notifications.get(follow).getId();
        noti.recyclerNoti.scrollToPosition(follow);
        idleUntil(() -> noti.recyclerNoti.findViewHolderForAdapterPosition(follow) != null);
        noti.recyclerNoti.findViewHolderForAdapterPosition(follow).itemView.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().endsWith("/folder/WALLS00001"));
        idleUntil(() -> {
            try {
                List<NotiResponse.Result> now = fromServer(prefs).getResult();
                return now.get(indexOf(now, "New files in Wallpapers")).getStatus() == 1 && id.equals(now.get(indexOf(now, "New files in Wallpapers")).getId());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // A reply after an empty one is still shown.
        noti.notiViewModel.notiResult.setValue(null);
        NotiResponse again = fromServer(prefs);
        noti.notiViewModel.notiResult.setValue(again);
        assertEquals(again.getResult(), noti.notiAdapter.notifications);
    }
}
