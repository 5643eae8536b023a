package app.device.sync2;

import timber.log.Timber;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. a logs the finished message at debug level and starts the next message's builder.
 */
public final class i_2 {
    private i_2() {
    }

    public static StringBuilder a(Timber.Forest log, String message, Object[] args, String nextMessageStart) {
        log.d(message, args);
        return new StringBuilder(nextMessageStart);
    }
}
