/*
 * Failure listener whose shared, stateless instance drops every exception it receives.
 */
package app.config;

import com.google.android.gms.tasks.OnFailureListener;

public final class ErrorIgnoreListener implements OnFailureListener {

    public static final ErrorIgnoreListener instance = new ErrorIgnoreListener();

    @Override
    public final void onFailure(Exception e) {
    }
}
