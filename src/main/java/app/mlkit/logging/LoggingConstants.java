/*
 * Holds a shared zero constant; loading the class also requests a Logger named after it.
 */
package app.mlkit.logging;

import java.util.logging.Logger;

public final class LoggingConstants {
    public static final int ZERO = 0;

    static {
        Logger.getLogger(LoggingConstants.class.getName());
    }
}
