package com.google.android.gms.internal.mlkit_vision_text;

// Stands in for ML Kit text recognition's obfuscated internal logging options value zzkq (package mlkit_vision_text), which no registry serves
// under this name; the bundled logging code only names it as the base of its options with libraryName, enableFirelog and firelogEventType.
public abstract class zzkq {
    public abstract int zza();

    public abstract String zzb();

    public abstract boolean zzc();
}
