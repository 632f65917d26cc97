package app.mlkit.logging;

public final class ArrayValueList extends IndexedListBase {
    public final ArrayHolder source;

    public ArrayValueList(ArrayHolder source) {
        super(source);
        this.source = source;
    }

    @Override
    public final Object elementAt(int index) {
        // Returns the stored key as is. Any bounds check is the array's own.
        return this.source.keys[index];
    }
}
