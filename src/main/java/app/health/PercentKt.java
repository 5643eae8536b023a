/*
 * Scales a value to a percent of a range, and chooses between a dash and a fallback text.
 */
package app.health;

import kotlin.jvm.internal.Intrinsics;

/**
 * Значение пересчитывается в % внутри диапазона [valueMin, valueMax].
 */


public final class PercentKt {
    /**
     * The result is not clamped: 15 in 10..20 gives 50 and 25 gives 150; a null value gives 0.
     */
    public static final double toPercentOfRange(Double $this$toPercentOfRange, float valueMin, float valueMax) {
        if ($this$toPercentOfRange != null) {
            return ((100f * ($this$toPercentOfRange - valueMin)) / (valueMax - valueMin));
        }
        return 0.0d;
    }

    public static final String orDash(Float $this$orDash, String fallback) {
        return Intrinsics.areEqual($this$orDash, 0.0f) || fallback == null ? " - " : fallback;
    }
}
