package app.mlkit.logging;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * The asMap view of a MapBackedMultimap: reads and writes go to the backing map.
 */
public class MapWrapper<K, V> extends AbstractMap<K, Collection<V>> {
    public final Map<K, Collection<V>> backingMap;

    public MapWrapper(Map<K, Collection<V>> backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public Collection<V> get(Object key) {
        return this.backingMap.get(key);
    }

    @Override
    public Collection<V> remove(Object key) {
        return this.backingMap.remove(key);
    }

    @Override
    public Set<Map.Entry<K, Collection<V>>> entrySet() {
        return this.backingMap.entrySet();
    }
}
