/*
 * Reports a success flag with a message, and completion separately through onDone.
 */
package app.config;

public interface ResultCallback {
    void onResult(boolean isSuccess, String message);

    void onDone();
}
