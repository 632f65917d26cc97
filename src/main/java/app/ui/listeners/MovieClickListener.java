/*
 * On onItemRemoved, opens MainActivity with the movie at index i of movieList passed as the
 * KEY_MOVIE extra. Nothing is removed here.
 */
package app.ui.listeners;

import android.content.Intent;

import app.ui.callbacks.ItemRemoveListener;
import com.misalio.view.MainActivity;
import com.misalio.view.PlayerVideoActivity;

import java.util.Objects;

public final class MovieClickListener implements ItemRemoveListener {
    public final PlayerVideoActivity activity;

    public MovieClickListener(PlayerVideoActivity playerVideoActivity) {
        this.activity = playerVideoActivity;
    }

    @Override
    public final void onItemRemoved(int i) {
        PlayerVideoActivity activity = this.activity;
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, MainActivity.class);
        // i must be a valid index into movieList, or get throws IndexOutOfBoundsException before
        // any activity starts.
        intent.putExtra("KEY_MOVIE", activity.movieList.get(i));
        activity.startActivity(intent);
    }
}
