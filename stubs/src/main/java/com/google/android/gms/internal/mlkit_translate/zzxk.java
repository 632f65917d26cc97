package com.google.android.gms.internal.mlkit_translate;

// Stands in for ML Kit translate's obfuscated internal translator component zzxk (package mlkit_translate), which no registry serves
// under this name; the bundled code only constructs it from a context and a zzxi.
import android.content.Context;

public class zzxk {
    public final Context context;
    public final zzxi options;

    public zzxk(Context context, zzxi options) {
        this.context = context;
        this.options = options;
    }
}
