/*
 * Immutable value type holding four date and time display choices, each a non-null enum, with
 * equals, hashCode and toString over all four. Two shared presets are built once in the static
 * block and differ only in separator. copy builds a new instance from a source and four candidate
 * values, with a mask choosing which fields come from the source.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class DateTimeFormatSettings {
    public static final Companion Companion = new Companion();
    /**
     * DEFAULT uses LITTLE, STROKE, STANDARD and MONDAY; DOT_STYLE is the same but with DOT, so
     * DEFAULT.equals(DOT_STYLE) is false.
     */
    public static final DateTimeFormatSettings DEFAULT;
    public static final DateTimeFormatSettings DOT_STYLE;
    public final EndianFormat endianFormat;
    public final Separator separator;
    public final TimeFormat timeFormat;
    public final WeekStart weekStart;

    static {
        EndianFormat defaultEndianFormat = EndianFormat.LITTLE;
        TimeFormat defaultTimeFormat = TimeFormat.STANDARD;
        WeekStart defaultWeekStart = WeekStart.MONDAY;
        DEFAULT = new DateTimeFormatSettings(defaultEndianFormat, Separator.STROKE, defaultTimeFormat, defaultWeekStart);
        DOT_STYLE = new DateTimeFormatSettings(defaultEndianFormat, Separator.DOT, defaultTimeFormat, defaultWeekStart);
    }

    /**
     * Every argument is checked for null before any field is assigned, so a null throws before the
     * object is built.
     */
    public DateTimeFormatSettings(EndianFormat endianFormat, Separator separator, TimeFormat timeFormat, WeekStart weekStart) {
        Intrinsics.checkNotNullParameter(endianFormat, "endianFormat");
        Intrinsics.checkNotNullParameter(separator, "separator");
        Intrinsics.checkNotNullParameter(timeFormat, "timeFormat");
        Intrinsics.checkNotNullParameter(weekStart, "weekStart");
        this.endianFormat = endianFormat;
        this.separator = separator;
        this.timeFormat = timeFormat;
        this.weekStart = weekStart;
    }

    // A set bit in the mask keeps the source's value for that field.
    public static DateTimeFormatSettings copy(DateTimeFormatSettings dateTimeFormatSettings, EndianFormat endianFormat, Separator separator, TimeFormat timeFormat, WeekStart weekStart, int mask) {
        // Example: mask 13 (1+4+8) keeps endian, time and week from the source and takes the
        // separator argument, so copy(DEFAULT, null, DOT, null, null, 13) equals DOT_STYLE.
        if ((mask & 1) != 0) {
            endianFormat = dateTimeFormatSettings.endianFormat;
        }
        if ((mask & 2) != 0) {
            separator = dateTimeFormatSettings.separator;
        }
        if ((mask & 4) != 0) {
            timeFormat = dateTimeFormatSettings.timeFormat;
        }
        if ((mask & 8) != 0) {
            weekStart = dateTimeFormatSettings.weekStart;
        }
        // The checks run after the mask is applied, so null is accepted for a kept field but
        // throws for any field whose bit is clear.
        Intrinsics.checkNotNullParameter(endianFormat, "endianFormat");
        Intrinsics.checkNotNullParameter(separator, "separator");
        Intrinsics.checkNotNullParameter(timeFormat, "timeFormat");
        Intrinsics.checkNotNullParameter(weekStart, "weekStart");
        return new DateTimeFormatSettings(endianFormat, separator, timeFormat, weekStart);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateTimeFormatSettings)) {
            return false;
        }
        DateTimeFormatSettings dateTimeFormatSettings = (DateTimeFormatSettings) other;
        // Enum fields compare by identity, which matches equality because each constant exists
        // once.
        return this.endianFormat == dateTimeFormatSettings.endianFormat && this.separator == dateTimeFormatSettings.separator && this.timeFormat == dateTimeFormatSettings.timeFormat && this.weekStart == dateTimeFormatSettings.weekStart;
    }

    public int hashCode() {
        // Combines the four hashes with multiplier 31 in field order, so equal instances give
        // equal hashes.
        return (((((this.endianFormat.hashCode() * 31) + this.separator.hashCode()) * 31) + this.timeFormat.hashCode()) * 31) + this.weekStart.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DateTimeFormatSettings(endianFormat=");
        sb.append(this.endianFormat);
        sb.append(", separator=");
        sb.append(this.separator);
        sb.append(", timeFormat=");
        sb.append(this.timeFormat);
        sb.append(", weekStart=");
        sb.append(this.weekStart);
        sb.append(')');
        return sb.toString();
    }

    public enum EndianFormat {
        LITTLE,
        MIDDLE,
        BIG
    }

    public enum Separator {
        STROKE("/"),
        DOT("."),
        DASH("-"),
        SPACE(" ");

        Separator(String value) {
            this.value = value;
        }

        private final String value;

        /**
         * Returns the literal string given to the constant; for example, DOT gives "." and SPACE
         * gives " ".
         */
        public final String getValue() {
            return this.value;
        }
    }

    public enum TimeFormat {
        STANDARD,
        AM_PM
    }

    public enum WeekStart {
        SUNDAY,
        MONDAY
    }

    public static final class Companion {
    }
}
