/*
 * Applies a favorite-toggle result to an open video player screen. On a successful response it
 * stores the new favorite flag on the activity, then redraws the favorite label and icon from that
 * stored flag.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.misalio.R;
import com.misalio.model.FileFavoriteResponse;
import com.misalio.view.PlayerVideoActivity;

import java.util.Objects;

public final class FavoriteResponseHandler implements Observer {
    public final PlayerVideoActivity activity;

    @Override
    public final void onChanged(Object obj) {
        PlayerVideoActivity playerVideoActivity = this.activity;
        FileFavoriteResponse fileFavoriteResponse = (FileFavoriteResponse) obj;
        Objects.requireNonNull(playerVideoActivity);
        // A null response or an unsuccessful one leaves the flag, label and icon as they were.
        if (fileFavoriteResponse != null) {
            try {
                if (fileFavoriteResponse.getSuccess()) {
                    playerVideoActivity.isFavorite = fileFavoriteResponse.getIsFavorite();
                    // Label and icon both read the flag just written, so they match the response.
                    // A flag of false picks string_unfavorite and ic_unfavorite_24.
                    playerVideoActivity.txtFavorite.setText(!playerVideoActivity.isFavorite ? playerVideoActivity.getResources().getString(R.string.string_unfavorite) : playerVideoActivity.getResources().getString(R.string.string_favorite));
                    playerVideoActivity.imgFavorite.setImageResource(playerVideoActivity.isFavorite ? R.drawable.ic_favorite_24 : R.drawable.ic_unfavorite_24);
                }
            } catch (Exception ex) {
                // Any exception thrown while updating is only printed, and the views keep whatever
                // was already set.
                ex.printStackTrace();
            }
        }
    }

    public FavoriteResponseHandler(PlayerVideoActivity playerVideoActivity) {
        this.activity = playerVideoActivity;
    }
}
