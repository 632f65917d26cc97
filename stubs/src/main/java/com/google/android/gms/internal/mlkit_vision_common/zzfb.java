package com.google.android.gms.internal.mlkit_vision_common;

// Stands in for ML Kit vision-common's obfuscated internal log message class zzfb (package mlkit_vision_common), which no registry serves
// under this name; the bundled logging code only names it as a type.
public abstract class zzfb {
}
