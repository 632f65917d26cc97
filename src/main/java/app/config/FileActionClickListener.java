/*
 * Replaces the current dialog with a second one built from the play-options layout. Its btnPlay
 * button gets a PlayFileSafeClickListener with the item and movie. Its btnAlternative button gets
 * a DownloadLinkClickListener with the item and preferences. Both listeners also receive the new
 * dialog.
 */
package app.config;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import app.event.MediaItem;

import com.misalio.R;
import com.misalio.model.Movie;

public final class FileActionClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final AlertDialog dialog;
    public final MediaItem file;
    public final Movie movie;
    public final Preferences preferences;

    @Override
    public final void onClick(View view) {
        AlertDialog dialog = this.dialog;
        FragmentActivity activity = this.activity;
        MediaItem file = this.file;
        Movie movie = this.movie;
        Preferences preferences = this.preferences;
        // The first dialog is dismissed before the new one is built, so the two are never shown
        // together.
        dialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogCustom);
        LayoutInflater inflater = activity.getLayoutInflater();
        // With a null parent, root layout attributes that depend on a parent are not applied; the
        // builder places the view as the dialog's content.
        final View view2 = inflater.inflate(R.layout.popup_play_options, null);
        builder.setView(view2);
        Button button = view2.findViewById(R.id.btnPlay);
        Button button2 = view2.findViewById(R.id.btnAlternative);
        AlertDialog alertDialog = builder.create();
        // Showing the dialog before setting the listeners works because the buttons were already
        // found in view2, which exists before show().
        alertDialog.show();
        button.setOnClickListener(new PlayFileSafeClickListener(activity, file, movie, alertDialog));
        button2.setOnClickListener(new DownloadLinkClickListener(activity, file, preferences, alertDialog));
    }

    public FileActionClickListener(AlertDialog alertDialog, FragmentActivity fragmentActivity,
                                   MediaItem file, Movie movie, Preferences preferences) {
        this.dialog = alertDialog;
        this.activity = fragmentActivity;
        this.file = file;
        this.movie = movie;
        this.preferences = preferences;
    }
}
