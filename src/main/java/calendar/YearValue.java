/*
 * Wraps a calendar year with equality by value and hashCode equal to the year; the view model
 * collects these into a set to find the distinct years, so equal years must collapse.
 */
package calendar;

public final class YearValue {
    public final int value;

    public YearValue(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Year(value=");
        return builder.append(this.value).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof YearValue)) {
            return false;
        } else {
            YearValue otherYear = (YearValue) other;
            return this.value == otherYear.value;
        }
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
