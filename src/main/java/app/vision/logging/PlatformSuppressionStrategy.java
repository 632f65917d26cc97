/*
 * Suppression strategy that passes the pair straight to Throwable.addSuppressed, which itself
 * rejects self-suppression and null.
 */
package app.vision.logging;

public final class PlatformSuppressionStrategy extends ThrowableSuppressionStrategy {
    @Override // app.vision.logging.ThrowableSuppressionStrategy
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
        throwable.addSuppressed(suppressed);
    }
}
