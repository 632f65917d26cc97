package com.google.mlkit.translate.encoders;

/**
 * A failed fetch of the remote configuration.
 */
public class FetchException extends Exception {
    public FetchException(String message) {
        super(message);
    }

    public FetchException(String message, Throwable cause) {
        super(message, cause);
    }
}
