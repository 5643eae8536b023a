package app.switchmap;

import app.priority.Priority;

// Ordinal lookup table for switches over Priority
public final class PriorityLevelSwitchMap {

    public static final int[] $SwitchMap$app$priority$Priority;

    static {
        // Indexed by ordinal, so reordering Priority keeps lookups right. A newly added constant
        // maps to 0 until it is listed here.
        int[] ordinals = new int[Priority.values().length];
        ordinals[Priority.NONE.ordinal()] = 1;
        ordinals[Priority.LOW.ordinal()] = 2;
        ordinals[Priority.MIDDLE.ordinal()] = 3;
        ordinals[Priority.HIGH.ordinal()] = 4;
        ordinals[Priority.VERY_HIGH.ordinal()] = 5;
        $SwitchMap$app$priority$Priority = ordinals;
    }
}
