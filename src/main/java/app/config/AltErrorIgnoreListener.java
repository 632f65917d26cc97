/*
 * Failure listener that discards the exception; one shared instance is enough since it holds no
 * state.
 */
package app.config;

import com.google.android.gms.tasks.OnFailureListener;

public final class AltErrorIgnoreListener implements OnFailureListener {

    public static final AltErrorIgnoreListener instance = new AltErrorIgnoreListener();

    @Override
    public final void onFailure(Exception e) {
    }
}
