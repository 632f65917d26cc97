/*
 * Opens PlayerVideoActivity for a movie when clicked and then cancels the dialog. The intent
 * carries the Movie under KEY_MOVIE, the file list under KEY_FILE and the selected index under
 * KEY_POSITION.
 */
package app.config;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.misalio.model.Movie;
import com.misalio.view.PlayerVideoActivity;

import java.util.ArrayList;

public final class PlayVideoClickListener implements View.OnClickListener {

    public final FragmentActivity activity;

    public final Movie movie;

    public final ArrayList files;

    public final int position;

    public final AlertDialog dialog;

    public PlayVideoClickListener(FragmentActivity activity, Movie movie, ArrayList files, int position, AlertDialog dialog) {
        this.activity = activity;
        this.movie = movie;
        this.files = files;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.activity;
        Movie movie = this.movie;
        ArrayList files = this.files;
        int position = this.position;
        AlertDialog dialog = this.dialog;
        Intent lIntent = new Intent(activity, PlayerVideoActivity.class);
        lIntent.putExtra("KEY_MOVIE", movie);
        lIntent.putExtra("KEY_FILE", files);
        lIntent.putExtra("KEY_POSITION", position);
        // 1 << 26 is 0x04000000, Intent.FLAG_ACTIVITY_CLEAR_TOP: if a player activity is already
        // in this task, every activity above it is closed before the intent is delivered.
        lIntent.addFlags(1 << 26);
        activity.startActivity(lIntent);
        dialog.cancel();
    }
}
