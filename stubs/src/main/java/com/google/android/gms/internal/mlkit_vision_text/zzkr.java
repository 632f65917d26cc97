package com.google.android.gms.internal.mlkit_vision_text;

// Stands in for ML Kit text recognition's obfuscated internal Firelog logger zzkr (package mlkit_vision_text), which no registry serves
// under this name; the bundled code only constructs it from a context and its options.
import android.content.Context;

public class zzkr {
    public final Context context;
    public final zzkq options;

    public zzkr(Context context, zzkq options) {
        this.context = context;
        this.options = options;
    }
}
