package com.google.android.gms.internal.mlkit_vision_common;

// Stands in for ML Kit vision-common's obfuscated internal image log event zzfr (package mlkit_vision_common), which no registry serves
// under this name; the bundled logging code only names it for its seven field getters.
public abstract class zzfr {
    public abstract Long zza();

    public abstract Object zzb();

    public abstract Object zzc();

    public abstract Integer zzd();

    public abstract Integer zze();

    public abstract Integer zzf();

    public abstract Integer zzg();
}
