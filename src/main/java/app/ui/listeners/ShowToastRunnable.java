package app.ui.listeners;

import android.widget.Toast;

import com.misalio.R;
import com.misalio.view.MainActivity;

/**
 * Shows the send_to_success message as a short toast; Toast needs a Looper thread, so run this on
 * the main thread.
 */
public final class ShowToastRunnable implements Runnable {
    public final MainActivity activity;

    public ShowToastRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        Toast.makeText(activity, activity.getString(R.string.send_to_success), Toast.LENGTH_SHORT).show();
    }
}
