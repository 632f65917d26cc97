package com.google.android.gms.internal.mlkit_translate;

// Stands in for ML Kit translate's obfuscated internal enum verifier interface zzabg (package mlkit_translate), which no registry serves
// under this name; the bundled logging code only names it (protobuf Internal.EnumVerifier) as a type its classes implement.
public interface zzabg {
}
