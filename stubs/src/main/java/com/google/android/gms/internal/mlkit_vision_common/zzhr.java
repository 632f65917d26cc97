package com.google.android.gms.internal.mlkit_vision_common;

// Stands in for ML Kit vision-common's obfuscated internal logging options value zzhr (package mlkit_vision_common), which no registry serves
// under this name; the bundled logging code only names it as the base of its options with libraryName, enableFirelog and firelogEventType.
public abstract class zzhr {
    public abstract String zza();

    public abstract boolean zzb();

    public abstract int zzc();
}
