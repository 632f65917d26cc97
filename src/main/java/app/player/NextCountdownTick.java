/*
 * Runs one step of the "next episode" countdown. While nextTimerDate is above zero, it shows the
 * number and decrements it. When it reaches zero, it hides the next view, cancels the timer and
 * calls nextClick. Starting at 3, the runs show 3, 2 and 1, and the fourth run advances.
 */
package app.player;

import com.misalio.player.AGVideo;

public final class NextCountdownTick implements Runnable {
    public final AGVideo.DismissNextViewTimerTask task;

    @Override
    public final void run() {

        AGVideo.DismissNextViewTimerTask task = this.task;
        if (task.video.nextTimerDate <= 0) {
            task.video.dismissNextView();
            task.video.cancelDismissNextViewTimer();
            if (task.video.jzVideoListener != null) {
                task.video.jzVideoListener.nextClick();
            }
        } else {
            task.video.next_set.setText(task.video.nextTimerDate + "Play next episode in seconds");
            task.video.nextTimerDate--;
        }
    }

    public NextCountdownTick(AGVideo.DismissNextViewTimerTask task) {
        this.task = task;
    }
}
