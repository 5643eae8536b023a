/*
 * Maps ActivityLevel ordinals to case labels 1 to 5, NONE through VERY_HIGH, so switches keep
 * their labels if the enum order changes.
 */
package app.switchmap;

import app.weight.ActivityLevel;

// Ordinal lookup table for switches over Priority
public final class PriorityLevelSwitchMap {

    public static final int[] $SwitchMap$app$priority$Priority;

    static {
        // Sized by values().length, so every ordinal is in range.
        int[] ordinals = new int[ActivityLevel.values().length];
        ordinals[ActivityLevel.NONE.ordinal()] = 1;
        ordinals[ActivityLevel.LOW.ordinal()] = 2;
        ordinals[ActivityLevel.MIDDLE.ordinal()] = 3;
        ordinals[ActivityLevel.HIGH.ordinal()] = 4;
        ordinals[ActivityLevel.VERY_HIGH.ordinal()] = 5;
        $SwitchMap$app$priority$Priority = ordinals;
    }
}
