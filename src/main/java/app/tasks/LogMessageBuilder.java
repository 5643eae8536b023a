package app.tasks;

import kotlin.jvm.internal.Intrinsics;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class LogMessageBuilder {

    private LogMessageBuilder() {
    }

    public static StringBuilder build(String prefix, Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return new StringBuilder(prefix);
    }
}
