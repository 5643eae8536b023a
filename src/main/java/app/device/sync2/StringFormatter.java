package app.device.sync2;

public final class StringFormatter {
    /**
     * Logs message with args, then returns a new builder holding only prefix. The message is not
     * appended.
     */
    public static StringBuilder logAndAppend(timber.log.Timber.Forest logger, String message, Object[] args, String prefix) {
        logger.d(message, args);
        return new StringBuilder().append(prefix);
    }

    /** The same for the app's logger. */
    public static StringBuilder logAndAppend(logging.AppLog.Logger logger, String message, Object[] args, String prefix) {
        logger.log(args.length == 0 ? message : String.format(message, args));
        return new StringBuilder().append(prefix);
    }

    /** The same as logAndAppend, under the name that SyncTask, StepFunction2 and TokenInterceptor call. */
    public static StringBuilder append4(logging.AppLog.Logger logger, String message, Object[] args, String prefix) {
        return logAndAppend(logger, message, args, prefix);
    }

    /** The same as logAndAppend, under the name that ResponseMapper calls. */
    public static StringBuilder logAndBuild(timber.log.Timber.Forest logger, String message, Object[] args, String prefix) {
        return logAndAppend(logger, message, args, prefix);
    }

    /** The same as logAndAppend, under the name that CreateUserStep calls. */
    public static StringBuilder logAndCreateBuilder(logging.AppLog.Logger logger, String message, Object[] args, String prefix) {
        return logAndAppend(logger, message, args, prefix);
    }
}
