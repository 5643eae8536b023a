package c0;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class l0_2 {

    private l0_2() {
    }

    public static String b(Object first, Object second) {
        return new StringBuilder().append(first).append(second).toString();
    }
}
