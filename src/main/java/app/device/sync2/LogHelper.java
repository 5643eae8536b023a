package app.device.sync2;

import timber.log.Timber;

/**
 * The compiler's outline for consecutive debug logs of the device pairing screen: logs one message
 * and starts the text of the next.
 */
final class LogHelper {
    private LogHelper() {
    }

    /** Logs message (with its format arguments) at debug level and returns a builder holding next. */
    static StringBuilder logAndStart(Timber.Forest logger, String message, Object[] args, String next) {
        logger.d(message, args);
        return new StringBuilder(next);
    }
}
