/*
 * Holds a JZMediaExo and, when run, tells its jzvd that a seek has finished by calling
 * onSeekComplete.
 */
package app.player.callback;

import com.misalio.player.CustomMedia.JZMediaExo;

public final class SeekCompleteRunnable implements Runnable {
    public final JZMediaExo media;

    public SeekCompleteRunnable(JZMediaExo jZMediaExo) {
        this.media = jZMediaExo;
    }

    @Override
    public final void run() {
        this.media.jzvd.onSeekComplete();
    }
}
