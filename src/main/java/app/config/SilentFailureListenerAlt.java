/*
 * A second shared no-op failure listener; exceptions passed to it are dropped without logging.
 */
package app.config;

import com.google.android.gms.tasks.OnFailureListener;

public final class SilentFailureListenerAlt implements OnFailureListener {

    public static final SilentFailureListenerAlt INSTANCE = new SilentFailureListenerAlt();

    @Override
    public final void onFailure(Exception exception) {
    }
}
