/*
 * Starts playback once the download link arrives. A null response is ignored. A non-200 code shows
 * the server message and closes the activity. A 200 code stores the location as sessionId, builds
 * a JZDataSource from it and the current file's folder, and starts the player with JZMediaExo.
 */
package app.ui.listeners;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import cn.jzvd.JZDataSource;
import com.misalio.model.DownloadLinkResponse;
import com.misalio.player.AGVideo;
import com.misalio.player.CustomMedia.JZMediaExo;
import com.misalio.view.PlayerVideoActivity;

import java.util.Objects;

public final class PlayVideoObserver implements Observer {
    public final PlayerVideoActivity activity;

    public PlayVideoObserver(PlayerVideoActivity playerVideoActivity) {
        this.activity = playerVideoActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PlayerVideoActivity activity = this.activity;
        DownloadLinkResponse downloadLinkResponse = (DownloadLinkResponse) obj;
        Objects.requireNonNull(activity);
        if (downloadLinkResponse != null) {
            if (downloadLinkResponse.getCode() != 200) {
                Toast.makeText(activity.getApplicationContext(), downloadLinkResponse.getMsg(), Toast.LENGTH_LONG).show();
                activity.finish();
                return;
            }
            // sessionId holds the returned location, which the next statement passes as the data
            // source URL.
            activity.sessionId = downloadLinkResponse.getLocation();
            PlayerVideoActivity playerVideoActivity = activity;
            // The second argument is the current file's name, or "" when the item or its name is
            // null.
            playerVideoActivity.dataSource = new JZDataSource(playerVideoActivity.sessionId, playerVideoActivity.fileList.get(playerVideoActivity.position) == null || playerVideoActivity.fileList.get(playerVideoActivity.position).folder == null ? "" : playerVideoActivity.fileList.get(playerVideoActivity.position).folder);
            AGVideo aGVideo = activity.mPlayer;
            // Keeps the player's current screen mode and sets JZMediaExo as the media engine
            // class.
            aGVideo.setUp(playerVideoActivity.dataSource, aGVideo.screen, JZMediaExo.class);
            // setUp must come first, so that startVideo plays the new data source.
            activity.mPlayer.startVideo();
        }
    }
}
