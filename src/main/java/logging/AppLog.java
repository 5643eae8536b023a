/*
 * Each call is forwarded to Timber at a priority fixed by the method called: debug for log, write,
 * logMessage, tag and debug; info; warning for warning and warn; and error for the rest. The
 * static methods all call the one shared Logger, which holds no state of its own, so calls may
 * come in any order and from any thread Timber accepts. The two-argument overloads add a tag to a
 * single message.
 */
package logging;

import timber.log.Timber;

/**
 * The app's logging facade. Everything goes to Timber, so nothing is written unless a tree is
 * planted (the App plants a DebugTree in qa builds only). The static methods are shortcuts to
 * {@link #logger}.
 */
public final class AppLog {

    /**
     * The only Logger instance; its constructor is private, so code outside this class reaches its
     * methods through this field.
     */
    public static final Logger logger = new Logger();

    private AppLog() {
    }

    public static void log(String message) {
        logger.log(message);
    }

    public static void write(String message) {
        logger.write(message);
    }

    public static void info(String message) {
        logger.info(message);
    }

    /**
     * i, d and e are short aliases that log at the same priority as info, debug and error.
     */
    public static void i(String message) {
        logger.info(message);
    }

    public static void debug(String message) {
        logger.debug(message);
    }

    public static void d(String message) {
        logger.debug(message);
    }

    public static void logDebug(String message) {
        logger.debug(message);
    }

    public static void logAsDebug(String message) {
        logger.debug(message);
    }

    public static void error(String message) {
        logger.error(message);
    }

    public static void error(Throwable throwable) {
        logger.error(throwable);
    }

    public static void e(String message) {
        logger.error(message);
    }

    public static void e(Throwable throwable) {
        logger.error(throwable);
    }

    /**
     * The only static shortcut at warning priority; to log a plain warning message, call
     * logger.warning instead.
     */
    public static void w(Throwable throwable) {
        logger.warn(throwable);
    }

    public static void exception(Throwable throwable) {
        logger.error(throwable);
    }

    public static void logError(Throwable throwable) {
        logger.error(throwable);
    }

    public static void logThrowable(Throwable throwable) {
        logger.error(throwable);
    }

    public static final class Logger {

        private Logger() {
        }

        /**
         * log, write, logMessage and tag all end in Timber.d, so they have the same effect.
         */
        public void log(String message) {
            Timber.d(message);
        }

        public void write(String message) {
            Timber.d(message);
        }

        public void logMessage(String message) {
            Timber.d(message);
        }

        /**
         * Logs the name of the step that runs next.
         */
        public void tag(String name) {
            Timber.d(name);
        }

        public void info(String message) {
            Timber.i(message);
        }

        public void info(String tag, String message) {
            // Timber.tag applies only to the next log call on the calling thread, so the tag and
            // the message must go in this one statement.
            Timber.tag(tag).i(message);
        }

        public void debug(String message) {
            Timber.d(message);
        }

        public void debug(String tag, String message) {
            Timber.tag(tag).d(message);
        }

        public void warning(String message) {
            Timber.w(message);
        }

        public void warning(String tag, String message) {
            Timber.tag(tag).w(message);
        }

        public void warn(Throwable throwable) {
            Timber.w(throwable);
        }

        /**
         * The String overloads log the text without a stack trace, while the Throwable overloads
         * pass the throwable itself to Timber.
         */
        public void error(String message) {
            Timber.e(message);
        }

        public void error(Throwable throwable) {
            Timber.e(throwable);
        }

        public void logError(Throwable throwable) {
            Timber.e(throwable);
        }

        public void logException(Throwable throwable) {
            Timber.e(throwable);
        }

        public void logThrowable(Throwable throwable) {
            Timber.e(throwable);
        }

        /**
         * For errors worth reporting beyond the log; here they are logged like any other error.
         */
        public void reportException(Throwable throwable) {
            Timber.e(throwable);
        }
    }
}
