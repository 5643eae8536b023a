/*
 * Finishes strings for callers that pass in a StringBuilder already holding some text: each method
 * appends its arguments in order and returns the whole buffer as a String. The caller's builder
 * keeps the appended text afterwards, and a null argument is appended as "null".
 */
package util;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class ToStringHelper {

    private ToStringHelper() {
    }

    public static String appendAndClose(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    /**
     * Same body as appendField, appendAll and append: four parts after whatever the builder
     * already holds, where appendAndClose takes two.
     */
    public static String appendParts(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }

    public static String appendField(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }

    public static String appendAll(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }

    public static String append(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }
}
