/*
 * Appends two values to a builder the caller passes in and returns the builder's full contents as
 * a string. All eight methods have the same body and differ only in name, so any of them gives the
 * same result.
 */
package ui.layout.box;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class NumberFormatter {

    private NumberFormatter() {
    }

    /**
     * The builder is changed in place: if it holds "a=" and is given 5 and ")", it ends as "a=5)"
     * and that string is returned; a null value is appended as "null".
     */
    public static String appendLast(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String format(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendLong(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String build(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String finishWithNumber(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendAndClose(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendInt(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    /**
     * A second call with the same builder keeps the earlier text, so its result also holds
     * everything appended before.
     */
    public static String appendIntAndClose(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }
}
