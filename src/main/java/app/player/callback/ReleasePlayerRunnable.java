/*
 * When run, releases the given SimpleExoPlayer and then quits the HandlerThread. quit ends the
 * thread's looper without processing messages still queued on it.
 */
package app.player.callback;

import android.os.HandlerThread;

import com.google.android.exoplayer2.SimpleExoPlayer;

public final class ReleasePlayerRunnable implements Runnable {
    public final SimpleExoPlayer player;
    public final HandlerThread handlerThread;

    public ReleasePlayerRunnable(SimpleExoPlayer simpleExoPlayer, HandlerThread handlerThread) {
        this.player = simpleExoPlayer;
        this.handlerThread = handlerThread;
    }

    @Override
    public final void run() {
        this.player.release();
        this.handlerThread.quit();
    }
}
