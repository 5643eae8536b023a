package calendar;

import ui.layout.box.NumberFormatter;

/**
 * Zero-based month taken from Calendar.MONTH, so 0 is January and 11 is December.
 */
public final class MonthValue {
    public final int value;

    public MonthValue(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.c_2.b("Month(value=");
        return NumberFormatter.appendAndClose(builder, this.value, ')');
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
