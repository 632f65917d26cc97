package app.mlkit.logging;

import java.util.Collection;
import java.util.Map;

/**
 * Basic implementation of {@code Multimap<K, V>} backed by an instance of {@code Map<K,
 * Collection<V>>}.
 */
public class MapMultimap<K, V> extends MapBackedMultimap<K, V> {
  /**
   * Creates a new multimap that uses the provided map.
   *
   * @param map place to store the mapping from each key to its corresponding values
   */
  public MapMultimap(Map<K, Collection<V>> map) {
    // Hands map straight to MapBackedMultimap and adds no state of its own.
    super(map);
  }
}
