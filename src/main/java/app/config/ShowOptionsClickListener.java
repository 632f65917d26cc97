/*
 * Replaces one dialog with a play-options popup: the old dialog is dismissed, a new one is
 * inflated from the options layout and shown, and its two buttons get listeners built from the
 * stored movie, file list, position and preferences. Both listeners receive the new dialog, not
 * the old one.
 */
package app.config;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.misalio.R;
import com.misalio.model.Movie;

import java.util.ArrayList;

public final class ShowOptionsClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final FragmentActivity activity;
    public final Movie movie;
    public final ArrayList files;
    public final int position;
    public final Preferences request;
    public ShowOptionsClickListener(AlertDialog dialog, FragmentActivity activity, Movie movie, ArrayList files, int position, Preferences request) {
        this.dialog = dialog;
        this.activity = activity;
        this.movie = movie;
        this.files = files;
        this.position = position;
        this.request = request;
    }

    @Override
    public final void onClick(View view) {
        //Dismiss older dialog
        dialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogCustom);
        LayoutInflater inflater = this.activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.popup_play_options, null);
        builder.setView(dialogView);
        Button buttonPlay = dialogView.findViewById(R.id.btnPlay);

        Button buttonDownload = dialogView.findViewById(R.id.btnAlternative);
        // Listeners are attached after show; clicks are handled later on the same main thread, so
        // no click can reach the buttons before their listeners are set.
        AlertDialog newDialog = builder.create();
        newDialog.show();
        buttonPlay.setOnClickListener(new PlayVideoClickListener(activity, movie, files, position, newDialog));
        buttonDownload.setOnClickListener(new AltDownloadClickListener(activity, files, position, request, newDialog));
    }
}
