/*
 * Holds the same ScaleProtocolType table as ChartTypeSwitchMap: TYPE_1, TYPE_2_3 and TYPE_710 give
 * labels 1 to 3, and any other constant gives 0.
 */
package app.switchmap;

import bt.scale.model.ScaleProtocolType;

// Ordinal lookup table for switches over ChartType
public final class ChartTypeSwitchMapAlt {

    public static final int[] $SwitchMap$app$chart$ChartType;

    static {
        int[] ordinals = new int[ScaleProtocolType.values().length];
        ordinals[ScaleProtocolType.TYPE_1.ordinal()] = 1;
        ordinals[ScaleProtocolType.TYPE_2_3.ordinal()] = 2;
        ordinals[ScaleProtocolType.TYPE_710.ordinal()] = 3;
        $SwitchMap$app$chart$ChartType = ordinals;
    }
}
