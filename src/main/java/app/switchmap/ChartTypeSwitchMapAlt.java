package app.switchmap;

import app.chart.ChartType;

// Ordinal lookup table for switches over ChartType
public final class ChartTypeSwitchMapAlt {

    public static final int[] $SwitchMap$app$chart$ChartType;

    static {
        // Holds the same values as ChartTypeSwitchMap. Any constant left unlisted maps to 0 and
        // takes the default branch.
        int[] ordinals = new int[ChartType.values().length];
        ordinals[ChartType.TYPE_1.ordinal()] = 1;
        ordinals[ChartType.TYPE_2_3.ordinal()] = 2;
        ordinals[ChartType.TYPE_710.ordinal()] = 3;
        $SwitchMap$app$chart$ChartType = ordinals;
    }
}
