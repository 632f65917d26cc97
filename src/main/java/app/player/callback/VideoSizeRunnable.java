/*
 * Captures a video size and, when run, reports it to the media's jzvd with the width scaled by the
 * pixel ratio.
 */
package app.player.callback;

import com.misalio.player.CustomMedia.JZMediaExo;

public final class VideoSizeRunnable implements Runnable {
    public final JZMediaExo media;
    public final int width;
    public final float pixelRatio;
    public final int height;

    public VideoSizeRunnable(JZMediaExo jZMediaExo, int width, float pixelRatio, int height) {
        this.media = jZMediaExo;
        this.width = width;
        this.pixelRatio = pixelRatio;
        this.height = height;
    }

    @Override
    public final void run() {
        // Example: width 1280, ratio 1.5 and height 720 give 1920 by 720; the int cast truncates,
        // so 101 times 1.5 is 151.5 and becomes 151.
        this.media.jzvd.onVideoSizeChanged((int) (((float) this.width) * this.pixelRatio), this.height);
    }
}
