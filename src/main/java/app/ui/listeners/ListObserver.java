/*
 * Appends each emitted list to movieList and refreshes movieAdapter; a null emission is ignored.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.misalio.view.PlayerVideoActivity;

import java.util.List;
import java.util.Objects;

public final class ListObserver implements Observer {
    public final PlayerVideoActivity activity;

    public ListObserver(PlayerVideoActivity playerVideoActivity) {
        this.activity = playerVideoActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PlayerVideoActivity activity = this.activity;
        List list = (List) obj;
        Objects.requireNonNull(activity);
        if (list != null) {
            // addAll appends and does not replace, so two emissions of 10 movies leave 20 entries.
            activity.movieList.addAll(list);
            // tell the adapter's observers that the data changed
            activity.movieAdapter.notifyDataSetChanged();
        }
    }
}
