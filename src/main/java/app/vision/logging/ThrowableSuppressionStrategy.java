/*
 * Hook for attaching a suppressed throwable to a primary; subclasses decide where, if anywhere, it
 * is kept.
 */
package app.vision.logging;

public abstract class ThrowableSuppressionStrategy {
    public abstract void addSuppressed(Throwable throwable, Throwable suppressed);
}
