/*
 * Defines UNSET as zero and requests a class-named logger on load.
 */
package app.vision.logging;

import java.util.logging.Logger;

public final class Logging {
    public static final int UNSET = 0;

    static {
        Logger.getLogger(Logging.class.getName());
    }
}
