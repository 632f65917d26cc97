/*
 * Copies the emitted Movie's title and description into activity.movie and shows them in the title
 * and description views.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.misalio.model.Movie;
import com.misalio.view.PlayerVideoActivity;

import java.util.Objects;

public final class MovieObserver implements Observer {
    public final PlayerVideoActivity activity;

    public MovieObserver(PlayerVideoActivity playerVideoActivity) {
        this.activity = playerVideoActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PlayerVideoActivity activity = this.activity;
        Movie movie = (Movie) obj;
        Objects.requireNonNull(activity);
        // A null movie throws inside the try; the error is printed and the texts already shown
        // stay as they are.
        try {
            activity.movie.setDescription(movie.getDescription());
            activity.movie.setTitle(movie.getTitle());
            activity.txtDescription.setText(activity.movie.getDescription());
            activity.txtTitle.setText(movie.getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
