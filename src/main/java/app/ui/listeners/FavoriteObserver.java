/*
 * Reacts to the response of a favorite toggle. Only a non-null response with code 200 flips
 * isFavorite, shows a success toast and updates the label and icon; any other response changes
 * nothing and shows nothing.
 */
package app.ui.listeners;

import android.content.res.Resources;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.misalio.R;
import com.misalio.model.MessageResponse;
import com.misalio.view.PlayerVideoActivity;

import java.util.Objects;

public final class FavoriteObserver implements Observer {
    public final PlayerVideoActivity activity;

    public FavoriteObserver(PlayerVideoActivity playerVideoActivity) {
        this.activity = playerVideoActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PlayerVideoActivity activity = this.activity;
        MessageResponse messageResponse = (MessageResponse) obj;
        Objects.requireNonNull(activity);
        if (messageResponse != null && messageResponse.getCode() == 200) {
            Toast.makeText(activity, activity.getString(R.string.favorite_success), Toast.LENGTH_SHORT).show();
            // The new state is the opposite of the old one. Example: isFavorite false becomes
            // true, so the label uses string_favorite and the icon ic_favorite_24.
            boolean favorite = !activity.isFavorite;
            activity.isFavorite = favorite;
            TextView textView = activity.txtFavorite;
            Resources resources = activity.getResources();
            textView.setText(resources.getString(favorite ? R.string.string_favorite : R.string.string_unfavorite));
            activity.imgFavorite.setImageResource(activity.isFavorite ? R.drawable.ic_favorite_24 : R.drawable.ic_unfavorite_24);
        }
    }
}
