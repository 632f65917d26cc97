package com.google.android.gms.internal.mlkit_vision_text;

// Stands in for ML Kit text recognition's obfuscated internal multimap interface zzca (package mlkit_vision_text), which no registry serves
// under this name; the bundled logging code only names it for put, asMap and keySet (Guava Multimap).
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public interface zzca<K, V> {
    boolean zzo(K key, V value);

    Map<K, Collection<V>> zzp();

    Set<K> zzq();
}
