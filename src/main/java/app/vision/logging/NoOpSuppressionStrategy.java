/*
 * Suppression strategy whose addSuppressed ignores both arguments, so nothing is ever recorded.
 */
package app.vision.logging;

public final class NoOpSuppressionStrategy extends ThrowableSuppressionStrategy {
    @Override // app.vision.logging.ThrowableSuppressionStrategy
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
    }
}
