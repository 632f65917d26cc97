/*
 * Opens the video player for a single media item from a dialog button. The item is wrapped in a
 * one-element list under the file key with position 0, the movie is attached only when present,
 * and the dialog is cancelled whether or not launching succeeds.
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

public final class PlayFileClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final MediaItem file;
    public final Movie movie;
    public final AlertDialog dialog;
    public PlayFileClickListener(FragmentActivity activity, MediaItem file, Movie movie, AlertDialog dialog) {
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
            // The player is given a list plus an index, so a single file becomes the list [file]
            // with index 0.
            ArrayList files = new ArrayList();
            files.add(file);
            if (movie != null) {
                intent.putExtra("KEY_MOVIE", movie);
            }
            intent.addFlags(67108864);
            intent.putExtra("KEY_FILE", files);
            intent.putExtra("KEY_POSITION", 0);
            activity.startActivity(intent);
            dialog.cancel();
        }catch (Exception e) {
            e.printStackTrace();
            dialog.cancel();
        }
    }
}
