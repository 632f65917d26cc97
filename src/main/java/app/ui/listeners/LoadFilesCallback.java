/*
 * Starts a new SyncPhotosTask for MainActivity with each list the observed data emits, so every
 * emission launches a separate task.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.misalio.view.MainActivity;

import java.util.List;

public final class LoadFilesCallback implements Observer {
    public final MainActivity activity;

    public LoadFilesCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        new SyncPhotosTask(mainActivity, (List) obj).execute(new Void[0]);
    }
}
