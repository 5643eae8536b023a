package app.constants;

import alarm2.WeekDay;

// Ordinal lookup table for switches over WeekDay
public final class WeekdaySwitchMap {

    public static final int[] $SwitchMap$app$calendar$Weekday;

    static {
        // The values 1 to 7 run Monday to Sunday. They are case labels, not ordinals, so WeekDay
        // may be reordered without changing them.
        int[] ordinals = new int[WeekDay.values().length];
        ordinals[WeekDay.MONDAY.ordinal()] = 1;
        ordinals[WeekDay.TUESDAY.ordinal()] = 2;
        ordinals[WeekDay.WEDNESDAY.ordinal()] = 3;
        ordinals[WeekDay.THURSDAY.ordinal()] = 4;
        ordinals[WeekDay.FRIDAY.ordinal()] = 5;
        ordinals[WeekDay.SATURDAY.ordinal()] = 6;
        ordinals[WeekDay.SUNDAY.ordinal()] = 7;
        $SwitchMap$app$calendar$Weekday = ordinals;
    }
}
