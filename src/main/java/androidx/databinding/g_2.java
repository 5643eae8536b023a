package androidx.databinding;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class g_2 {

    private g_2() {
    }

    /** The message and the received value, as one string ("The tag for x is invalid. Received: " + tag). */
    public static String a(String message, Object value) {
        return message + value;
    }
}
