/*
 * Makes the splash progress bar visible; being a Runnable lets the change be posted to the main
 * thread or delayed.
 */
package app.ui.listeners;

import android.view.View;

import com.misalio.view.SplashActivity;

public final class SplashProgressRunnable implements Runnable {

    public final SplashActivity activity;

    public SplashProgressRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progressBar.setVisibility(View.VISIBLE);
    }
}
