/*
 * Shows a short toast with the long-click hint string on the main screen; being a Runnable lets it
 * be posted or delayed.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.misalio.R;
import com.misalio.view.MainActivity;

public final class MainStartupToastRunnable implements Runnable {

    public final MainActivity activity;

    public MainStartupToastRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity a = activity;
        int d = Toast.LENGTH_SHORT;
        Toast.makeText(a, a.getString(R.string.long_click_find), d).show();
    }
}
