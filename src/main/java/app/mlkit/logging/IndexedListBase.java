package app.mlkit.logging;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over the slots of an ArrayHolder, in order; subclasses say what a slot yields.
 */
public abstract class IndexedListBase implements Iterator {
    private final ArrayHolder holder;
    private int next;
    private int last = -1;

    public IndexedListBase(ArrayHolder holder) {
        this.holder = holder;
    }

    public abstract Object elementAt(int index);

    @Override
    public boolean hasNext() {
        return this.next < this.holder.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.last = this.next++;
        return elementAt(this.last);
    }

    @Override
    public void remove() {
        if (this.last == -1) {
            throw new IllegalStateException();
        }
        // The later entries move down one slot, so the next one is now at last.
        this.holder.removeEntry(this.holder.keys[this.last]);
        this.next = this.last;
        this.last = -1;
    }
}
