package app.ui.listeners2;

import com.misalio.view.fragments.PhotoFragment;

/**
 * Shared single instance. Running it has no visible effect.
 */
public final class EmptyRunnable implements Runnable {

    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override
    public final void run() {
        // Only reads a static field of PhotoFragment; does no other work
        String str = PhotoFragment.TAG;
    }
}
