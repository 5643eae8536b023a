package c0;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class l0_2 {

    private l0_2() {
    }

    public static String b(Object v0, Object v1) {
        return new StringBuilder().append(v0).append(v1).toString();
    }
}
