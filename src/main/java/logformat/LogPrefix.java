package logformat;

import kotlin.jvm.internal.Intrinsics;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class LogPrefix {

    private LogPrefix() {
    }

    public static StringBuilder of(String prefix, Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return new StringBuilder(prefix);
    }
}
