package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.misalio.model.FileFavoriteResponse;
import com.misalio.view.PlayerVideoActivity;

import java.util.Objects;

/**
 * Applies a favourite-status response to the player screen. A null response or one without success
 * leaves the current state and views unchanged.
 */
public final class FavoriteResponseHandler implements Observer {
    public final PlayerVideoActivity activity;

    @Override
    public final void onChanged(Object obj) {
        PlayerVideoActivity playerVideoActivity = this.activity;
        FileFavoriteResponse fileFavoriteResponse = (FileFavoriteResponse) obj;
        Objects.requireNonNull(playerVideoActivity);
        if (fileFavoriteResponse != null) {
            try {
                // isFavorite is stored before the views change because the text and icon both read
                // it. An exception here is printed and dropped, so isFavorite can already hold the
                // new value while a view keeps its old one.
                if (fileFavoriteResponse.getSuccess()) {
                    playerVideoActivity.isFavorite = fileFavoriteResponse.getIsFavorite();
                    playerVideoActivity.txtFavorite.setText(!playerVideoActivity.isFavorite ? playerVideoActivity.getResources().getString(2131886369) : playerVideoActivity.getResources().getString(2131886633));
                    playerVideoActivity.imgFavorite.setImageResource(playerVideoActivity.isFavorite ? 2131231022 : 2131231124);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public FavoriteResponseHandler(PlayerVideoActivity playerVideoActivity) {
        this.activity = playerVideoActivity;
    }
}
