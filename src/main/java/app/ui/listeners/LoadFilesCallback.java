package app.ui.listeners;

import com.misalio.view.MainActivity;

import java.util.List;

public final class LoadFilesCallback implements e.r.r {
    public final MainActivity activity;

    public LoadFilesCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(Object obj) {
        MainActivity mainActivity = this.activity;
        new SyncPhotosTask(mainActivity, (List) obj).execute(new Void[0]);
    }
}
