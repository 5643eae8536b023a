package w;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class a1_2 {

    private a1_2() {
    }

    public static String a(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }
}
