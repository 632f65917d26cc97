/*
 * Records suppressed throwables in a side table instead of on the primary throwable. addSuppressed
 * first purges entries whose primary was garbage collected. It then finds or creates the list for
 * the primary in the registry, keyed by a weak identity reference, and appends to it.
 */
package app.vision.logging;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;

public final class RegistrySuppressionStrategy extends ThrowableSuppressionStrategy {
    public final SuppressionRegistry registry;

    public RegistrySuppressionStrategy() {
        SuppressionRegistry suppressionRegistry = new SuppressionRegistry();
        this.registry = suppressionRegistry;
    }

    @Override // app.vision.logging.ThrowableSuppressionStrategy
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
        List<Throwable> putIfAbsent;
        // Mirrors the platform rule that a throwable cannot suppress itself.
        if (suppressed == throwable) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        }
        // Drop entries whose throwables have been garbage collected.
        while (true) {
            ReferenceQueue<Throwable> referenceQueue = this.registry.referenceQueue;
            Reference<? extends Throwable> poll = referenceQueue.poll();
            if (poll == null) {
                break;
            }
            // Works because equals returns true for the very same reference object, even after its
            // referent is cleared.
            this.registry.suppressedMap.remove(poll);
        }
        // This lookup key has no queue, so it is never enqueued; it matches a stored key for the
        // same throwable object.
        List<Throwable> suppressedList = this.registry.suppressedMap.get(new ThrowableIdentityReference(throwable, null));
        // If another thread stored a list first, putIfAbsent returns it and that list is used
        // instead of the new Vector.
        if (suppressedList == null && (putIfAbsent = this.registry.suppressedMap.putIfAbsent(new ThrowableIdentityReference(throwable, this.registry.referenceQueue), (suppressedList = new Vector<>(2)))) != null) {
            suppressedList = putIfAbsent;
        }
        // Vector synchronizes add, so concurrent appends for one primary are serialized.
        suppressedList.add(suppressed);
    }
}
