/*
 * Holds one formatted instant: the format settings, the time in milliseconds and two display
 * flags, with value equality so that equal instances compare and hash the same.
 */
package app.datetime;

import app.settings.DateTimeFormatSettings;

/**
 * An instant with the user's date and time format, as shown by a text view: combined shows
 * "date | time", timeOnly just the time, otherwise just the date.
 */
public final class DateTimeFormatData {
    /**
     * Not checked for null; equals and hashCode both handle a null format.
     */
    public final DateTimeFormatSettings dateFormat;
    public final long timeMillis;
    public final boolean combined;
    public final boolean timeOnly;

    public DateTimeFormatData(DateTimeFormatSettings dateFormat, long timeMillis, boolean combined, boolean timeOnly) {
        this.dateFormat = dateFormat;
        this.timeMillis = timeMillis;
        this.combined = combined;
        this.timeOnly = timeOnly;
    }

    public DateTimeFormatData(DateTimeFormatSettings dateFormat, long timeMillis) {
        this(dateFormat, timeMillis, false, false);
    }

    /** Bits of mask tell which of the flags fall back to false: 4 combined, 8 timeOnly. */
    public DateTimeFormatData(DateTimeFormatSettings dateFormat, long timeMillis, boolean combined, int mask) {
        // Only bit 4 of mask is read, and timeOnly is always false here whatever the mask.
        // Example: mask 4 with combined true gives combined false; mask 0 keeps it true; mask 8
        // changes nothing.
        this(dateFormat, timeMillis, (mask & 4) != 0 ? false : combined, false);
    }

    public final DateTimeFormatSettings getFormat() {
        return this.dateFormat;
    }

    public final long getTimeInMillis() {
        return this.timeMillis;
    }

    public final boolean getCombined() {
        return this.combined;
    }

    public final boolean getTimeOnly() {
        return this.timeOnly;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateTimeFormatData)) {
            return false;
        }
        DateTimeFormatData data = (DateTimeFormatData) other;
        // Objects.equals makes two null formats equal; the other three fields are compared by
        // value.
        return java.util.Objects.equals(this.dateFormat, data.dateFormat) && this.timeMillis == data.timeMillis
                && this.combined == data.combined && this.timeOnly == data.timeOnly;
    }

    public int hashCode() {
        // Example: null format, timeMillis 0, combined true, timeOnly false gives result 0, then
        // (0*31+1)*31+0 = 31.
        int result = (this.dateFormat == null ? 0 : this.dateFormat.hashCode()) * 31 + Long.hashCode(this.timeMillis);
        return ((result * 31) + (this.combined ? 1 : 0)) * 31 + (this.timeOnly ? 1 : 0);
    }

    public String toString() {
        return "DateTimeFormatData(dateFormat=" + this.dateFormat + ", timeMillis=" + this.timeMillis + ", combined="
                + this.combined + ", timeOnly=" + this.timeOnly + ')';
    }
}
