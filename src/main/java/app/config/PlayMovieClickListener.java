/*
 * Starts the player with a movie, its full file list and the index to begin at, then cancels the
 * dialog. Unlike the single-file listeners every extra is set unconditionally and no exception is
 * caught, so a failure to start propagates out of onClick.
 */
package app.config;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.misalio.model.Movie;
import com.misalio.view.PlayerVideoActivity;

import java.util.ArrayList;

public final class PlayMovieClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final Movie movie;
    public final ArrayList files;
    public final int position;
    public final AlertDialog dialog;
    public PlayMovieClickListener(FragmentActivity activity, Movie movie, ArrayList files, int position, AlertDialog dialog) {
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
        Intent intent = new Intent(activity, PlayerVideoActivity.class);
        intent.putExtra("KEY_MOVIE", movie);
        intent.putExtra("KEY_FILE", files);
        // The position is forwarded as given, with no check against the size of the files list.
        intent.putExtra("KEY_POSITION", position);
        intent.addFlags(67108864);
        activity.startActivity(intent);
        dialog.cancel();
    }
}
