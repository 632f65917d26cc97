/*
 * Shared failure listener that discards the exception, so a failed task is simply ignored.
 */
package app.config;

import com.google.android.gms.tasks.OnFailureListener;

public final class SilentFailureListener implements OnFailureListener {

    public static final SilentFailureListener INSTANCE = new SilentFailureListener();

    @Override
    public final void onFailure(Exception exception) {
    }
}
