/*
 * Wraps a day of the month with equality by value, so equal days compare equal in lists and hashed
 * collections; hashCode is the raw value, for instance 15 for the 15th.
 */
package calendar;

public final class DayValue {
    public final int value;

    public DayValue(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Day(value=");
        return builder.append(this.value).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DayValue)) {
            return false;
        } else {
            DayValue otherDay = (DayValue) other;
            return this.value == otherDay.value;
        }
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
