package com.google.android.gms.internal.mlkit_vision_text;

// Stands in for ML Kit text recognition's obfuscated internal logger wrapper zzkw (package mlkit_vision_text), which no registry serves
// under this name; the bundled code only constructs it from a context, the shared preferences, a logger and a library name.
import android.content.Context;

import com.google.mlkit.common.sdkinternal.SharedPrefManager;

public class zzkw {
    public final Context context;
    public final SharedPrefManager sharedPrefManager;
    public final zzkr logger;
    public final String libraryName;

    public zzkw(Context context, SharedPrefManager sharedPrefManager, zzkr logger, String libraryName) {
        this.context = context;
        this.sharedPrefManager = sharedPrefManager;
        this.logger = logger;
        this.libraryName = libraryName;
    }
}
