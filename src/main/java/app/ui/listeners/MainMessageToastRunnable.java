/*
 * Shows a short toast for a FileItem result. The path field serves as the message text, and the
 * failure string is used when path is null. Being a Runnable lets it be posted to the main thread.
 */
package app.ui.listeners;

import android.widget.Toast;

import app.event.FileItem;

import com.misalio.R;
import com.misalio.view.MainActivity;

public final class MainMessageToastRunnable implements Runnable {

    public final MainActivity activity;
    public final FileItem result;

    public MainMessageToastRunnable(MainActivity activity, FileItem result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        MainActivity a = activity;
        FileItem r = result;
        Toast.makeText(a, (r.path == null ? a.getString(R.string.mess_failed)
                : r.path), Toast.LENGTH_SHORT).show();
    }
}
