/*
 * An abstract hook for attaching one throwable to another as suppressed; each subclass chooses how
 * to do it.
 */
package h.h.a.c.g.vision;

public abstract class ThrowableSuppressor {
    public abstract void suppress(Throwable target, Throwable suppressed);
}
