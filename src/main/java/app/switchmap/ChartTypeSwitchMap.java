/*
 * Maps each ScaleProtocolType ordinal to a fixed case label, TYPE_1 to 1, TYPE_2_3 to 2 and
 * TYPE_710 to 3; any other constant stays 0.
 */
package app.switchmap;

import bt.scale.model.ScaleProtocolType;

// Ordinal lookup table for switches over ChartType
public final class ChartTypeSwitchMap {

    public static final int[] $SwitchMap$app$chart$ChartType;

    static {
        int[] ordinals = new int[ScaleProtocolType.values().length];
        ordinals[ScaleProtocolType.TYPE_1.ordinal()] = 1;
        ordinals[ScaleProtocolType.TYPE_2_3.ordinal()] = 2;
        ordinals[ScaleProtocolType.TYPE_710.ordinal()] = 3;
        $SwitchMap$app$chart$ChartType = ordinals;
    }
}
