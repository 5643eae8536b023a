package androidx.fragment.app;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class a_2 {

    private a_2() {
    }

    /** Realm proxies' toString: appends the last value and the two closing marks, gives the text. */
    public static String a(StringBuilder builder, Object value, String close, String end) {
        builder.append(value);
        builder.append(close);
        builder.append(end);
        return builder.toString();
    }
}
