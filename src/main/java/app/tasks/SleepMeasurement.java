package app.tasks;

import kotlin.jvm.internal.Intrinsics;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class SleepMeasurement {

    private SleepMeasurement() {
    }

    public static StringBuilder startMessage(String prefix, Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return new StringBuilder(prefix);
    }
}
