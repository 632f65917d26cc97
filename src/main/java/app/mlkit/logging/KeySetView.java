/*
 * Gives a live set of the keys of an ArrayHolder, so changes through the view change the map
 * itself and the reverse. Size, membership and clear forward straight to the map. Iteration and
 * removal first ask delegateMap(): when it returns a Map, that map's key set does the work;
 * otherwise the view walks the holder's own arrays through ArrayValueList or removeEntry.
 */
package app.mlkit.logging;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class KeySetView extends AbstractSet {
	public final ArrayHolder map;

	public KeySetView(ArrayHolder compactHashMap) {
		this.map = compactHashMap;
	}

	@Override
	public final void clear() {
		this.map.clear();
	}

	@Override
	public final boolean contains(Object object) {
		return this.map.containsKey(object);
	}

	@Override
	public final Iterator iterator() {

        ArrayHolder compactHashMap = this.map;
        Map delegate = compactHashMap.delegateMap();
        // The choice is made each time iterator() is called, so an iterator follows whichever
        // storage the map uses at that moment.
        return delegate != null?delegate.keySet().iterator() : new ArrayValueList(compactHashMap);
    }

	@Override
	public final boolean remove(Object object) {

        Map delegate = this.map.delegateMap();
        if (delegate != null) {
            // Set.remove on a key set also drops the mapping from its map, so the delegate stays
            // in step with the view.
            return delegate.keySet().remove(object);
        }

        ArrayHolder compactHashMap = this.map;

        // removeEntry hands back the "absent" marker when the key was not present
        object = compactHashMap.removeEntry(object);
        return object != ArrayHolder.absent;
    }

	@Override
	public final int size() {
		return this.map.size();
	}
}
