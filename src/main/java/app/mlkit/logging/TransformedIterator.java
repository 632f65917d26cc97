/*
 * Lazily maps each element of a wrapped iterator through transform as next is called; hasNext and
 * remove pass straight to the wrapped iterator.
 */
package app.mlkit.logging;

import java.util.Iterator;
import java.util.Objects;

public abstract class TransformedIterator<F, T> implements Iterator<T> {
    public final Iterator<? extends F> delegate;

    public abstract T transform(F input);
    
    public TransformedIterator(Iterator<? extends F> delegate) {
        // Rejects a null iterator when the object is built rather than at first use.
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final T next() {
        return this.transform(this.delegate.next());
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
