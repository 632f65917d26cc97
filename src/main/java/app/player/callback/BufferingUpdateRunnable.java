/*
 * Captures a buffering percentage and, when run, hands it to setBufferProgress on the jzvd of the
 * media held by the given onBufferingUpdate.
 */
package app.player.callback;

import com.misalio.player.CustomMedia.JZMediaExo;

public final class BufferingUpdateRunnable implements Runnable {
    public final JZMediaExo.onBufferingUpdate bufferingUpdate;
    public final int percent;

    public BufferingUpdateRunnable(JZMediaExo.onBufferingUpdate onbufferingupdate, int percent) {
        this.bufferingUpdate = onbufferingupdate;
        this.percent = percent;
    }

    @Override
    public final void run() {
        this.bufferingUpdate.media.jzvd.setBufferProgress(this.percent);
    }
}
