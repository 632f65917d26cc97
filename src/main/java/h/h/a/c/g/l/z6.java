/*
 * Declares a class that implements zzmy without adding any fields or methods.
 */
package h.h.a.c.g.l;

import com.google.android.gms.internal.mlkit_translate.zzmy;

public final class z6 implements zzmy {
}
