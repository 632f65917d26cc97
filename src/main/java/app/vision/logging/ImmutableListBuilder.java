/*
 * Collects non-null elements into a growable Object array, with size counting the filled slots
 * from index 0. Before each add, ensureCapacity enlarges the array or, while shared is set, copies
 * it, so the write lands in a fresh array.
 */
package app.vision.logging;

import com.google.android.gms.internal.mlkit_vision_common.zzj;

import java.util.Arrays;
import java.util.Objects;

public class ImmutableListBuilder<E> extends zzj<E> {
    public boolean shared;
    public Object[] elements = new Object[4];
    public int size = 0;

    // The capacity argument is ignored; the array always starts with four slots.
    public ImmutableListBuilder(int capacity) {
    }

    private final void ensureCapacity(int n) {
        if(this.elements.length < n) {
            // Grows by half plus one, so 4 slots become 7. If n still exceeds that, the new length
            // is twice highestOneBit(n - 1), so n = 20 gives 32.
            int length = this.elements.length + (this.elements.length >> 1) + 1;
            if(length < n) {
                length = Integer.highestOneBit(n - 1);
                length *= 2;
            }
            this.elements = Arrays.copyOf(this.elements, length < 0 ? 0x7FFFFFFF : length);
            this.shared = false;
            return;
        }

        if(this.shared) {
            this.elements = this.elements.clone();
            this.shared = false;
        }
    }

    public final ImmutableListBuilder<E> add(E e) {
        Objects.requireNonNull(e);
        this.ensureCapacity(this.size + 1);
        Object[] object = this.elements;
        int size = this.size;
        this.size = (size + 1);
        object[size] = e;
        return this;
    }
}
