/*
 * Extends the mapped iterator to list iterators, adding backward steps and index queries that pass
 * through to the wrapped iterator; previous is mapped through transform just like next.
 */
package app.mlkit.logging;

import java.util.ListIterator;

public abstract class TransformedListIterator<F, T> extends TransformedIterator<F, T> implements ListIterator<T> {
    public TransformedListIterator(ListIterator<? extends F> backingIterator) {
        super(backingIterator);
    }

    @Override
    public final boolean hasPrevious() {
        // The cast always holds because the only constructor accepts a ListIterator.
        return ((ListIterator<? extends F>) this.delegate).hasPrevious();
    }

    @Override
    public final T previous() {
        F previousElement = ((ListIterator<? extends F>) this.delegate).previous();
        return this.transform(previousElement);
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator<? extends F>) this.delegate).nextIndex();
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator<? extends F>) this.delegate).previousIndex();
    }

    @Override
    public final void set(T element) {
        // set and add always throw UnsupportedOperationException, so remove is the only way to
        // change the underlying list through this iterator.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(T element) {
        throw new UnsupportedOperationException();
    }
}
