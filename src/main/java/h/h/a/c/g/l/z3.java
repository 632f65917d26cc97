/*
 * Exposes one shared zzabg instance through the static field a; the class adds nothing else.
 */
package h.h.a.c.g.l;

import com.google.android.gms.internal.mlkit_translate.zzabg;

public final class z3 implements zzabg {
    public static final zzabg a = new z3();
}
