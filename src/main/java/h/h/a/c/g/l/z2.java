/*
 * Declares a class that implements zzabi, typed from Integer to zzcd, and adds no members.
 */
package h.h.a.c.g.l;

import com.google.android.gms.internal.mlkit_translate.zzabi;
import com.google.android.gms.internal.mlkit_translate.zzcd;

public final class z2 implements zzabi<Integer, zzcd> {
}
