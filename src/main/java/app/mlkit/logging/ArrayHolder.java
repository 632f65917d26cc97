package app.mlkit.logging;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Map that keeps its keys and values in two parallel arrays, in insertion order. Its views
 * (KeySetView, ValuesView and the entry set) read and write the arrays directly.
 */
public class ArrayHolder extends AbstractMap<Object, Object> {
    /**
     * What removeEntry returns when the key was not in the map.
     */
    public static final Object absent = new Object();

    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    private int count;

    /**
     * The map that holds the entries instead of the arrays, if any; this one never hands them
     * over, so it is always null.
     */
    public Map<Object, Object> delegateMap() {
        return null;
    }

    @Override
    public int size() {
        return this.count;
    }

    /**
     * The slot of key, or -1.
     */
    public int indexOf(Object key) {
        for (int i = 0; i < this.count; i++) {
            if (key == null ? this.keys[i] == null : key.equals(this.keys[i])) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOf(key) != -1;
    }

    @Override
    public Object get(Object key) {
        int i = indexOf(key);
        return i != -1 ? this.values[i] : null;
    }

    @Override
    public Object put(Object key, Object value) {
        int i = indexOf(key);
        if (i != -1) {
            Object previous = this.values[i];
            this.values[i] = value;
            return previous;
        }
        if (this.count == this.keys.length) {
            this.keys = Arrays.copyOf(this.keys, this.count * 2);
            this.values = Arrays.copyOf(this.values, this.count * 2);
        }
        this.keys[this.count] = key;
        this.values[this.count] = value;
        this.count++;
        return null;
    }

    @Override
    public Object remove(Object key) {
        Object previous = removeEntry(key);
        return previous != absent ? previous : null;
    }

    /**
     * Removes key and returns its value, or absent when the key was not there. The later
     * entries move down one slot.
     */
    public Object removeEntry(Object key) {
        int i = indexOf(key);
        if (i == -1) {
            return absent;
        }
        Object previous = this.values[i];
        System.arraycopy(this.keys, i + 1, this.keys, i, this.count - i - 1);
        System.arraycopy(this.values, i + 1, this.values, i, this.count - i - 1);
        this.count--;
        this.keys[this.count] = null;
        this.values[this.count] = null;
        return previous;
    }

    @Override
    public void clear() {
        Arrays.fill(this.keys, 0, this.count, null);
        Arrays.fill(this.values, 0, this.count, null);
        this.count = 0;
    }

    @Override
    public Set keySet() {
        return new KeySetView(this);
    }

    @Override
    public java.util.Collection values() {
        return new ValuesView(this);
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new ArrayViewList(ArrayHolder.this);
            }

            @Override
            public int size() {
                return ArrayHolder.this.count;
            }
        };
    }
}
