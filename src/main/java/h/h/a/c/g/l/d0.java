package h.h.a.c.g.l;

import com.google.android.gms.internal.mlkit_translate.zzack;

/**
 * What a message class is made of: whether it uses the message-set wire format, its default
 * instance and its syntax.
 */
public interface d0 {
    boolean zza();

    zzack zzb();

    int zzc();
}
