package app.device.sync;

import app.settings2.DateTimeUtilsKt;
import ex.f0_2;

/**
 * Two-argument predicate that returns true when two consecutive ActivityData records fall on
 * different days. A true result marks a boundary between them.
 */
public final class ActivityDayChangeFilter extends tw.j_2 implements sw.p_2 {

    public static final ActivityDayChangeFilter INSTANCE = new ActivityDayChangeFilter();

    public ActivityDayChangeFilter() {
        super(2);
    }

    @Override
    public final Object e0(Object previous, Object current) {
        SleepActivityRepository.ActivityData currentElement = (SleepActivityRepository.ActivityData) previous;
        f0_2.j(currentElement, "previousElement");
        SleepActivityRepository.ActivityData nextElement = (SleepActivityRepository.ActivityData) current;
        f0_2.j(nextElement, "currentElement");
        return !DateTimeUtilsKt.isSameDay(currentElement.calendar, nextElement.calendar);
    }
}
