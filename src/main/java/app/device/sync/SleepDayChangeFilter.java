package app.device.sync;

import app.settings2.DateTimeUtilsKt;
import ex.f0_2;

/**
 * Two-argument predicate that returns true when two consecutive SleepData samples fall on
 * different days, marking a boundary between them.
 */
public final class SleepDayChangeFilter extends tw.j_2 implements sw.p_2 {

    public static final SleepDayChangeFilter INSTANCE = new SleepDayChangeFilter();

    public SleepDayChangeFilter() {
        super(2);
    }

    @Override
    public final Object e0(Object previous, Object current) {
        SleepActivityRepository.SleepData previousElement = (SleepActivityRepository.SleepData) previous;
        f0_2.j(previousElement, "previousElement");
        SleepActivityRepository.SleepData nextElement = (SleepActivityRepository.SleepData) current;
        f0_2.j(nextElement, "currentElement");
        return !DateTimeUtilsKt.isSameDay(previousElement.calendar, nextElement.calendar);
    }

}
