package com.google.android.gms.internal.mlkit_vision_common;

// Stands in for ML Kit vision-common's obfuscated internal list builder base zzj (package mlkit_vision_common), which no registry serves
// under this name; the bundled logging code only names it as the base of its array-based list builder (Guava ImmutableCollection.Builder).
public class zzj<E> {
}
