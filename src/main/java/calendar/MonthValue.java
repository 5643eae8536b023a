/*
 * Wraps a month number as Calendar uses it, zero-based from January, with equality by value; the
 * view model uses it as a LinkedHashMap key to group entries by month, relying on hashCode being
 * the value.
 */
package calendar;

public final class MonthValue {
    public final int value;

    public MonthValue(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Month(value=");
        return builder.append(this.value).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MonthValue)) {
            return false;
        } else {
            MonthValue otherMonth = (MonthValue) other;
            return this.value == otherMonth.value;
        }
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
