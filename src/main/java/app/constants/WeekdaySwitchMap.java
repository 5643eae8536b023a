package app.constants;

import app.calendar.Weekday;

// Ordinal lookup table for switches over Weekday
public final class WeekdaySwitchMap {

    public static final int[] $SwitchMap$app$calendar$Weekday;

    static {
        // The values 1 to 7 run Monday to Sunday. They are case labels, not ordinals, so Weekday
        // may be reordered without changing them.
        int[] ordinals = new int[Weekday.values().length];
        ordinals[Weekday.MONDAY.ordinal()] = 1;
        ordinals[Weekday.TUESDAY.ordinal()] = 2;
        ordinals[Weekday.WEDNESDAY.ordinal()] = 3;
        ordinals[Weekday.THURSDAY.ordinal()] = 4;
        ordinals[Weekday.FRIDAY.ordinal()] = 5;
        ordinals[Weekday.SATURDAY.ordinal()] = 6;
        ordinals[Weekday.SUNDAY.ordinal()] = 7;
        $SwitchMap$app$calendar$Weekday = ordinals;
    }
}
