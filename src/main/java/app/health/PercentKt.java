package app.health;

import ex.f0_2;

/**
 * Значение пересчитывается в % внутри диапазона [valueMin, valueMax].
 */


public final class PercentKt {
    /**
     * Null gives 0. For example, 5 in [0, 20] gives 25. Values outside the range go below 0 or
     * above 100, and equal bounds give Infinity or NaN.
     */
    public static final double toPercentOfRange(Double $this$toPercentOfRange, float valueMin, float valueMax) {
        if ($this$toPercentOfRange != null) {
            return ((100f * ($this$toPercentOfRange - valueMin)) / (valueMax - valueMin));
        }
        return 0.0d;
    }

    public static final String orDash(Float $this$orDash, String fallback) {
        return f0_2.c($this$orDash) || fallback == null ? " - " : fallback;
    }
}
