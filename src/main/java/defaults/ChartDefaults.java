package defaults;

/**
 * Values the chart code falls back to. ChartAxisScaler reads FALLBACK in the branch for categories with no axis
 * rule of their own, which leave the axis as it is.
 */
public final class ChartDefaults {
    public static final int FALLBACK = 0;

    private ChartDefaults() {
    }
}
