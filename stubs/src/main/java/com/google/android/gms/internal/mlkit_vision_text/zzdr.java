package com.google.android.gms.internal.mlkit_vision_text;

// Stands in for ML Kit text recognition's obfuscated internal detection log event zzdr (package mlkit_vision_text), which no registry serves
// under this name; the bundled logging code only names it for its errorCode (zza) and isColdCall (zzb) getters.
public abstract class zzdr {
    public abstract Object zza();

    public abstract Boolean zzb();
}
