/*
 * Map key for a throwable that uses object identity, never the throwable's own equals or hashCode.
 * The referent is held weakly.
 */
package app.vision.logging;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** Weak reference to a throwable that is compared by identity. */
public final class ThrowableIdentityReference extends WeakReference<Throwable> {
    /**
     * Cached at construction, so the hash stays stable after the referent is collected.
     */
    public final int identityHash;

    public ThrowableIdentityReference(Throwable throwable, ReferenceQueue<Throwable> referenceQueue) {
        super(throwable, referenceQueue);
        this.identityHash = System.identityHashCode(throwable);
    }

    public final boolean equals(Object obj) {
        if (obj != null && obj.getClass() == ThrowableIdentityReference.class) {
            if (this == obj) {
                return true;
            }
            ThrowableIdentityReference throwableIdentityReference = (ThrowableIdentityReference) obj;
            // Two distinct keys whose referents are both cleared compare equal when their cached
            // hashes match, since get() returns null for both.
            return this.identityHash == throwableIdentityReference.identityHash && get() == throwableIdentityReference.get();
        }
        return false;
    }

    public final int hashCode() {
        return this.identityHash;
    }
}
