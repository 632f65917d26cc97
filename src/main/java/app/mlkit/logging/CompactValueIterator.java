package app.mlkit.logging;

/**
 * Iterates the values of an ArrayHolder, in order.
 */
public final class CompactValueIterator extends IndexedListBase {
    public final ArrayHolder source;

    public CompactValueIterator(ArrayHolder source) {
        super(source);
        this.source = source;
    }

    @Override
    public final Object elementAt(int index) {
        return this.source.values[index];
    }
}
