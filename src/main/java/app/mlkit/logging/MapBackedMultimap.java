package app.mlkit.logging;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Multimap that keeps the values of each key in a list, in a map from key to list.
 */
public class MapBackedMultimap<K, V> extends AbstractMultimap<K, V> {
    private final Map<K, Collection<V>> map;

    public MapBackedMultimap(Map<K, Collection<V>> map) {
        this.map = map;
    }

    @Override
    public boolean zzo(K key, V value) {
        Collection<V> collection = this.map.get(key);
        if (collection == null) {
            collection = new ArrayList<>();
            this.map.put(key, collection);
        }
        return collection.add(value);
    }

    @Override
    public Map<K, Collection<V>> createAsMap() {
        return new MapWrapper<>(this.map);
    }

    @Override
    public Set<K> createKeySet() {
        return this.map.keySet();
    }
}
