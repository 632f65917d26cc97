/*
 * When run, reports an error to the media's jzvd by calling onError with 1000 for both arguments.
 */
package app.player.callback;

import com.misalio.player.CustomMedia.JZMediaExo;

public final class PlaybackErrorRunnable implements Runnable {
    public final JZMediaExo media;

    public PlaybackErrorRunnable(JZMediaExo jZMediaExo) {
        this.media = jZMediaExo;
    }

    @Override
    public final void run() {
        this.media.jzvd.onError(1000, 1000);
    }
}
