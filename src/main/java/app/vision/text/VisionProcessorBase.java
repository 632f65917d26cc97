/*
 * A shared base for the ML Kit processors. Each instance owns a frame counter and starts its own
 * daemon timer in the constructor, which clears that counter on a fixed schedule.
 */
package app.vision.text;

import android.app.ActivityManager;
import android.content.Context;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class VisionProcessorBase<T> {

    /**
     * The true argument makes this a daemon timer, so it does not keep the process alive on its
     * own.
     */
    public final Timer fpsTimer = new Timer(true);
    public int frameCount = 0;

    public VisionProcessorBase(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        Executor fetchExecutor = TaskExecutors.MAIN_THREAD;
        AtomicBoolean shouldThrottle = new AtomicBoolean(false);
        // Resets the frame counter once per second.
        fpsTimer.scheduleAtFixedRate(
                new TimerTask() {
                    @Override
                    public void run() {

                        int currentFrameCount = frameCount;

                        frameCount = 0;
                    }
                },
                0,
                1000);
    }
}
