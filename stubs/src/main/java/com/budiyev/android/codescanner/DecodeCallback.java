package com.budiyev.android.codescanner;

import com.google.zxing.Result;

/**
 * Stand-in for the budiyev code-scanner library's DecodeCallback (not served by any registry):
 * told of each decoded code, on the decoder's thread.
 */
public interface DecodeCallback {
    void onDecoded(Result result);
}
