package app.ui.interaction;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class BooleanToStringHelper {

    private BooleanToStringHelper() {
    }

    public static String finish(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendBoolean(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendWithSuffix(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String build(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendClosing(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }
}
