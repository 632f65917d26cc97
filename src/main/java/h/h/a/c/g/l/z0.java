/*
 * Implements the d0 interface that z.b returns, supplying zza, zzb and zzc.
 */
package h.h.a.c.g.l;

import com.google.android.gms.internal.mlkit_translate.zzack;

public final class z0 implements d0 {
    @Override
    public final boolean zza() {
        throw null;
    }

    @Override
    public final zzack zzb() {
        throw null;
    }

    @Override
    public final int zzc() {
        throw null;
    }
}
