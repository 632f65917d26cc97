/*
 * Declares a class that implements zzabf for zzafu and adds no members of its own.
 */
package h.h.a.c.g.l;

import com.google.android.gms.internal.mlkit_translate.zzabf;
import com.google.android.gms.internal.mlkit_translate.zzafu;

public final class z1 implements zzabf<zzafu> {
}
