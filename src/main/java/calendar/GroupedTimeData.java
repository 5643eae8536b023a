/*
 * Holds the marked days of one year and month; MonthItem turns it into a grid. The view model
 * builds one per month that has data and an empty one per gap month. Equality and hashing cover
 * year, month and the ordered day list, so the same days in another order are unequal.
 */
package calendar;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GroupedTimeData {
    public final YearValue year;
    public final MonthValue month;
    public final List<DayValue> days;

    public GroupedTimeData(YearValue year, MonthValue month, List<DayValue> days) {
        this.year = year;
        this.month = month;
        this.days = days;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GroupedTimeData(year=");
        return builder.append(this.year).append(", month=").append(this.month).append(", days=").append(this.days).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Example: year 2024 and month 0 give (2024 * 31 + 0) * 31 = 1945064, to which the list's
        // hash is added.
        int yearAndMonth = (this.year.value * 31 + this.month.value) * 31;
        return this.days.hashCode() + yearAndMonth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GroupedTimeData)) {
            return false;
        } else {
            GroupedTimeData otherData = (GroupedTimeData) other;
            if (!Intrinsics.areEqual(this.year, otherData.year)) {
                return false;
            } else if (!Intrinsics.areEqual(this.month, otherData.month)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.days, otherData.days);
            }
        }
    }
}
