/*
 * Holds the state RegistrySuppressionStrategy shares across calls: identity-keyed lists of
 * suppressed throwables, and the queue where collected keys are posted.
 */
package app.vision.logging;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class SuppressionRegistry {
    public final ConcurrentHashMap<ThrowableIdentityReference, List<Throwable>> suppressedMap = new ConcurrentHashMap<>(16, 0.75f, 10);
    public final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();
}
