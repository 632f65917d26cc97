/*
 * Declares a class that implements zzabf for zzja and adds no members of its own.
 */
package h.h.a.c.g.l;

import com.google.android.gms.internal.mlkit_translate.zzabf;
import com.google.android.gms.internal.mlkit_translate.zzja;

public final class z4 implements zzabf<zzja> {
}
