/*
 * Signals a failed fetch, with either a fixed message about a null Firebase instance id or a
 * caller-supplied message and cause.
 */
package com.google.mlkit.translate.encoders;

public final class FetchFailedException extends FetchException {
    public FetchFailedException() {
        super("Fetch failed: Firebase instance id is null.");
    }

    public FetchFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
