/*
 * Holds a calendar date as separate year, month and day values, with equality by all three. The
 * view model creates one per timestamp and groups them; MonthItem creates one per grid day and
 * hands it to the click action, where toCalendar turns it back into a Calendar for the listener.
 */
package calendar;

import datetime.UtcCalendarHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class TimeData {
    public final YearValue year;
    public final MonthValue month;
    public final DayValue day;

    public TimeData(YearValue year, MonthValue month, DayValue day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final String toString() {
        return "TimeData(year=" + this.year + ", month=" + this.month + ", day=" + this.day + ')';
    }

    @Override
    public final int hashCode() {
        // Example: 2024, month 1, day 15 gives (2024 * 31 + 1) * 31 + 15 = 1945110.
        return (this.year.value * 31 + this.month.value) * 31 + this.day.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TimeData)) {
            return false;
        } else {
            TimeData otherData = (TimeData) other;
            if (!Intrinsics.areEqual(this.year, otherData.year)) {
                return false;
            } else if (!Intrinsics.areEqual(this.month, otherData.month)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.day, otherData.day);
            }
        }
    }

    public final Calendar toCalendar() {
        Calendar nowInLocalTime = Calendar.getInstance();
        Calendar utcCalendar = Calendar.getInstance();
        UtcCalendarHelper.applyUtcTimeZone("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", utcCalendar, nowInLocalTime,
                "nowInLocalTime", utcCalendar, nowInLocalTime);
        // Only the date fields are set; the time of day stays whatever the calendar held before.
        utcCalendar.set(Calendar.YEAR, this.year.value);
        utcCalendar.set(Calendar.MONTH, this.month.value);
        utcCalendar.set(Calendar.DAY_OF_MONTH, this.day.value);
        return utcCalendar;
    }
}
