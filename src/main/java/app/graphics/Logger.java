package app.graphics;

import timber.log.Timber;

/**
 * The sink behind LogHelper: each message goes to Timber as a warning, with the error when one
 * is given.
 */
public final class Logger {

    public final void log(String message, Throwable error) {
        if (error == null) {
            Timber.Forest.w(message, new Object[0]);
        } else {
            Timber.Forest.w(error, message, new Object[0]);
        }
    }
}
