/*
 * Launches the player for one media item the same way as the other single-file listener, but on an
 * exception it only prints the stack trace and leaves the dialog open. The movie extra is set only
 * for a non-null movie.
 */
package app.config;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.misalio.model.Movie;
import com.misalio.view.PlayerVideoActivity;

import app.event.MediaItem;

import java.util.ArrayList;

public final class PlayFileSafeClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final MediaItem file;
    public final Movie movie;
    public final AlertDialog dialog;
    public PlayFileSafeClickListener(FragmentActivity activity, MediaItem file, Movie movie, AlertDialog dialog) {
        this.activity = activity;
        this.file = file;
        this.movie = movie;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.activity;
        MediaItem file = this.file;
        Movie movie = this.movie;
        AlertDialog dialog = this.dialog;
        try {
            Intent intent = new Intent(activity, PlayerVideoActivity.class);
            ArrayList files = new ArrayList();
            // Wrapping keeps the extra shape the player is given: a list of items and a start
            // index of 0.
            files.add(file);
            if(movie != null) intent.putExtra("KEY_MOVIE", movie);
            intent.addFlags(67108864);
            intent.putExtra("KEY_FILE", files);
            intent.putExtra("KEY_POSITION", 0);
            activity.startActivity(intent);
            // Reached only when startActivity returns normally; an exception skips this cancel.
            dialog.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
