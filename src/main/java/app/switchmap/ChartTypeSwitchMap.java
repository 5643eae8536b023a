package app.switchmap;

import app.chart.ChartType;

// Ordinal lookup table for switches over ChartType
public final class ChartTypeSwitchMap {

    public static final int[] $SwitchMap$app$chart$ChartType;

    static {
        // Sized to every constant. Constants not listed stay 0, which matches no case label and
        // falls to the default branch.
        int[] ordinals = new int[ChartType.values().length];
        ordinals[ChartType.TYPE_1.ordinal()] = 1;
        ordinals[ChartType.TYPE_2_3.ordinal()] = 2;
        ordinals[ChartType.TYPE_710.ordinal()] = 3;
        $SwitchMap$app$chart$ChartType = ordinals;
    }
}
