package app.device.sync2;

public final class StringFormatter {
    /**
     * Logs message with args, then returns a new builder holding only prefix. The message is not
     * appended.
     */
    public static StringBuilder logAndAppend(hy.a_2.b_2 logger, String message, Object[] args, String prefix) {
        logger.a(message, args);
        return new StringBuilder().append(prefix);
    }
}
