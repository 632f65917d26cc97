package com.google.android.gms.internal.mlkit_vision_text;

// Stands in for ML Kit text recognition's obfuscated internal log message class zzjp (package mlkit_vision_text), which no registry serves
// under this name; the bundled logging code only names it as a type.
public abstract class zzjp {
}
