/*
 * Reloads the offline storage fragment's file list. Any exception is logged inside run() instead
 * of reaching the thread that runs it.
 */
package app.ui.listeners2;

import com.misalio.view.fragments.StorageOfflineFragment;

public final class OfflineRefreshRunnable implements Runnable {
    public final StorageOfflineFragment fragment;

    public OfflineRefreshRunnable(StorageOfflineFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void run() {
        try {
            fragment.loadOfflineFiles();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
