/*
 * Skeleton multimap in which subclasses supply only an asMap view and a key-set view; each view is
 * built on first request and then cached, and equality, hashing and printing all go through the
 * asMap view.
 */
package app.mlkit.logging;

import com.google.android.gms.internal.mlkit_vision_text.zzca;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Basic implementation of the {@link com.google.android.gms.internal.mlkit_vision_text.zzca} interface.
 */
public abstract class AbstractMultimap<K, V> implements zzca<K, V> {
    /**
     * Transient, so after deserialization both caches are null and the views are rebuilt on the
     * next access.
     */
    private transient Set<K> keySetCache;
    private transient Map<K, Collection<V>> asMapCache;

    @Override
    public abstract boolean zzo(K key, V value);

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other == this) {
            result = true;
        } else {
            if (other instanceof zzca) {
                zzca otherMultimap = (zzca)other;
                // Two multimaps are equal when their asMap views are equal, whatever their
                // concrete classes.
                return this.zzp().equals(otherMultimap.zzp());
            }

            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.zzp().hashCode();
    }

    @Override
    public final String toString() {
        // Requires createAsMap to return a MapWrapper; any other map type makes this cast throw
        // ClassCastException.
        return ((MapWrapper) this.zzp()).backingMap.toString();
    }

    @Override
    public final Map<K, Collection<V>> zzp() {
        Map<K, Collection<V>> asMap = this.asMapCache;
        if (asMap == null) {
            asMap = this.createAsMap();
            this.asMapCache = asMap;
        }

        return asMap;
    }

    public abstract Map<K, Collection<V>> createAsMap();

    @Override
    public final Set<K> zzq() {
        Set<K> keySet = this.keySetCache;
        if (keySet == null) {
            keySet = this.createKeySet();
            this.keySetCache = keySet;
        }

        return keySet;
    }

    public abstract Set<K> createKeySet();
}
