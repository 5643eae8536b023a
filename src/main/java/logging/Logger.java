package logging;

/**
 * The app's shared logger object ({@link #INSTANCE}, also reachable as {@link #shared}); it writes
 * through {@link AppLog}. Classes that log implement it to pick up {@link #log(String)}.
 */
public interface Logger {

    Logger INSTANCE = new Logger() {
    };

    Logger shared = INSTANCE;

    default void log(String message) {
        AppLog.log(message);
    }
}
