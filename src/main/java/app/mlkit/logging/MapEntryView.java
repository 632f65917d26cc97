/*
 * Provides a Map.Entry tied to one key of an ArrayHolder, caching the array slot where that key
 * sat when the entry was made. When delegateMap() returns a Map, reads and writes go through that
 * map by key. Otherwise refreshIndex checks the cached slot against the keys array and looks the
 * key up again if the slot is stale, before the values array is read or written.
 */
package app.mlkit.logging;

import com.google.android.gms.internal.mlkit_vision_text.zzw;

import java.util.Map;

public final class MapEntryView extends AbstractMapEntry {
	public final ArrayHolder map;
	public final Object key;

	/**
	 * Cached slot of the key in the holder's arrays; -1 means the key was not found on the last
	 * lookup.
	 */
	public int index;

    public MapEntryView(ArrayHolder compactHashMap, int index) {
        this.map = compactHashMap;
        // The key is captured once, so the entry stays bound to this key even if later changes
        // move it to another slot.
        this.key = compactHashMap.keys[index];
        this.index = index;
    }

	// Looks the key up again if the map has changed since the index was taken.
	public final void refreshIndex() {
        int i = this.index;
        // A slot of -1, a slot past the live size, or a slot now holding another key each trigger
        // a fresh lookup; testing -1 first keeps the keys array from being read at index -1.
        if (i == -1 || i >= this.map.size() || !zzw.zza(this.key, this.map.keys[this.index])) {
            this.index = this.map.indexOf(this.key);
        }
    }

	@Override
	public final Object getKey() {
		return this.key;
	}

	@Override
	public final Object getValue() {

            Map delegate = this.map.delegateMap();
            if (delegate != null) {
                return delegate.get(this.key);
            }

		    refreshIndex();
            int i = this.index;
            // Returns null when the key is no longer in the map.
            return i != -1 ? this.map.values[i] : null;
        }

	@Override
	public final Object setValue(Object value) {

            Map<Object, Object> delegate = this.map.delegateMap();
            if (delegate != null) {
                return (delegate).put(this.key, value) ;
            }

		refreshIndex();
            int i = this.index;
            if (i == -1) {
                // If the key has been removed, setting a value adds it back as a new mapping and
                // reports no previous value.
                this.map.put(this.key, value);
                return null;
            }

            Object[] values = this.map.values;
            Object previous = values [i];

            // The new value is written in place, and the old one is returned, as
            // Map.Entry.setValue requires.
            values[i] = value;
            return previous;
        }
}
