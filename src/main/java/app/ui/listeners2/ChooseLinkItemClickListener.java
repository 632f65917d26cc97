package app.ui.listeners2;

import android.app.AlertDialog;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.misalio.FAppConfig;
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
     * Shows one of two dialogs for the item at index i, chosen by account level.
     */
    @Override
    public final void onItemRemoved(int i) {
        FragmentActivity activity = fragment.getActivity();
        ArrayList<MediaItem> items = fragment.linkItems;
        Movie movie = fragment.movie;
        Preferences preferences = FAppConfig.instance.dataStore;
        // Level 2 or below gets the options and payment dialog; any higher level gets play and
        // download.
        if (preferences.getUser().getLevel() <= 2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, 2131951903);
            View view = activity.getLayoutInflater().inflate(2131558491, null);
            builder.setView(view);
            TextView message = (TextView) view.findViewById(2131362826);
            Button button = (Button) view.findViewById(2131361939);
            Button button1 = (Button) view.findViewById(2131361948);
            message.setText(Html.fromHtml(activity.getResources().getString(2131886653)));
            AlertDialog dialog = builder.create();
            // Listeners are attached after show, and each receives the dialog so it can close it.
            dialog.show();
            button.setOnClickListener(new ShowOptionsClickListener(dialog, activity, movie, items, i, preferences));
            button1.setOnClickListener(new app.config.PaymentClickListener(activity, dialog));
        } else {
            // Only this branch catches exceptions. A failure here is printed and swallowed. The
            // same failure in the lower-level branch reaches the caller.
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, 2131951903);
                View view = activity.getLayoutInflater().inflate(2131558657, null);
                builder.setView(view);
                Button button = (Button) view.findViewById(2131361938);
                Button button1 = (Button) view.findViewById(2131361930);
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
