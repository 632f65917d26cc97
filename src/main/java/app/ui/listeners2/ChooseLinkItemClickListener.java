/*
 * Responds to a tap on a link row in the link chooser by opening one of two custom dialogs, chosen
 * by the user level in the shared preferences store. Users at level 2 or below get an upgrade
 * prompt whose buttons go to ShowOptionsClickListener and a payment listener. Everyone else gets
 * play options whose buttons go to PlayMovieClickListener and DownloadClickListener. Each button
 * listener receives the same dialog so it can close it, along with the row index where needed.
 */
package app.ui.listeners2;

import android.app.AlertDialog;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.model.Movie;
import com.misalio.view.fragments.ChooseLinkFragment;

import app.config.DownloadClickListener;
import app.config.PlayMovieClickListener;
import app.config.Preferences;
import app.config.ShowOptionsClickListener;
import app.event.MediaItem;
import app.ui.callbacks.ItemRemoveListener;

import java.util.ArrayList;

public final class ChooseLinkItemClickListener implements ItemRemoveListener {
    public final ChooseLinkFragment fragment;

    public ChooseLinkItemClickListener(ChooseLinkFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * i is the tapped row's index in fragment.linkItems. The list itself is not changed here.
     */
    @Override
    public final void onItemRemoved(int i) {
        FragmentActivity activity = fragment.getActivity();
        ArrayList<MediaItem> items = fragment.linkItems;
        Movie movie = fragment.movie;
        Preferences preferences = FAppConfig.instance.dataStore;
        // A level of 2, 1 or 0 gets the upgrade dialog, and 3 or more gets the play dialog.
        if (preferences.getUser().getLevel() <= 2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogCustom);
            View view = activity.getLayoutInflater().inflate(R.layout.dialog_upgrade, null);
            builder.setView(view);
            TextView message = (TextView) view.findViewById(R.id.txtMessage);
            Button button = (Button) view.findViewById(R.id.btn_cancel);
            Button button1 = (Button) view.findViewById(R.id.btn_download);
            // The message resource is parsed as HTML, so markup in it is rendered rather than
            // shown as text.
            message.setText(Html.fromHtml(activity.getResources().getString(R.string.vip_upgrade_message)));
            // create() must run before the listeners are built, because each listener takes the
            // dialog so it can close it.
            AlertDialog dialog = builder.create();
            dialog.show();
            button.setOnClickListener(new ShowOptionsClickListener(dialog, activity, movie, items, i, preferences));
            // This is the PaymentClickListener from app.config, not the one in this package that
            // takes a PhotoSettingFragment.
            button1.setOnClickListener(new app.config.PaymentClickListener(activity, dialog));
        } else {
            // Any exception while building the play dialog is only printed to the stack trace
            // output.
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogCustom);
                View view = activity.getLayoutInflater().inflate(R.layout.popup_play_options, null);
                builder.setView(view);
                Button button = (Button) view.findViewById(R.id.btnPlay);
                Button button1 = (Button) view.findViewById(R.id.btnAlternative);
                AlertDialog dialog = builder.create();
                dialog.show();
                button.setOnClickListener(new PlayMovieClickListener(activity, movie, items, i, dialog));
                button1.setOnClickListener(new DownloadClickListener(activity, items, i, preferences, dialog));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
