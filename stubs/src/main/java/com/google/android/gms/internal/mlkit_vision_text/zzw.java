package com.google.android.gms.internal.mlkit_vision_text;

// Stands in for ML Kit text recognition's obfuscated internal helper class zzw (package mlkit_vision_text), which no registry serves
// under this name; the bundled logging code only names it for its null-safe equality check (Guava Objects.equal).
public final class zzw {
    private zzw() {
    }

    public static boolean zza(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
