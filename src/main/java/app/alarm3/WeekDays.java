/*
 * Holds the seven weekdays in order, Monday through Sunday, as one shared list.
 */
package app.alarm3;

import alarm2.WeekDay;

import app.protocol.CoroutineUtils;

import java.util.List;

public final class WeekDays {
    public static final List<WeekDay> WEEK_DAYS = CoroutineUtils.listOf(new WeekDay[]{WeekDay.MONDAY, WeekDay.TUESDAY, WeekDay.WEDNESDAY, WeekDay.THURSDAY, WeekDay.FRIDAY, WeekDay.SATURDAY, WeekDay.SUNDAY});

}
