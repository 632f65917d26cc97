package com.google.android.gms.internal.mlkit_translate;

// Stands in for ML Kit translate's obfuscated internal log message class zztv (package mlkit_translate), which no registry serves
// under this name; the bundled logging code only names it as a type.
public abstract class zztv {
}
