/*
 * Gives a live collection of the values of an ArrayHolder: size and clear go to the map, and
 * iteration uses the delegate map's values when delegateMap() returns one, or a
 * CompactValueIterator over the holder otherwise.
 */
package app.mlkit.logging;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class ValuesView extends AbstractCollection {

	public final ArrayHolder map;

    public ValuesView(ArrayHolder compactHashMap) {
        this.map = compactHashMap;
    }

	@Override
	public final void clear() {
		this.map.clear();
	}

	@Override
	public final Iterator iterator() {

            ArrayHolder compactHashMap = this.map;
            Map delegate = compactHashMap.delegateMap();
            // Storage is checked on every iterator() call, so each iterator matches the map's
            // current layout.
            return delegate != null?delegate.values().iterator():new CompactValueIterator(compactHashMap);
        }

	@Override
	public final int size() {
		return this.map.size();
	}
}
