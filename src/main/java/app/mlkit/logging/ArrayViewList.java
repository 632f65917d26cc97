/*
 * Indexed list whose element at each index is a new MapEntryView over the shared ArrayHolder,
 * built on every access rather than stored.
 */
package app.mlkit.logging;

public final class ArrayViewList extends IndexedListBase {

    public final ArrayHolder source;

    public ArrayViewList(ArrayHolder source) {
        super(source);
        this.source = source;
    }

    @Override
    public final Object elementAt(int index) {
        return new MapEntryView(source, index);
    }
}
