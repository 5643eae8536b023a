/*
 * Immutable configuration for a date picker dialog: the preselected timestamp, formatting
 * settings, optional lower and upper bounds and a title string resource. The short constructor
 * delegates to the full one with no bounds and the default picker title. equals, hashCode and
 * toString cover all five fields.
 */
package app.bloodpressure4;
import com.obbetia.healthmanager.R;

import app.settings.DateTimeFormatSettings;

import java.util.Objects;

public final class DatePickerDialogData {
    public final long selectedTimestamp;
    public final DateTimeFormatSettings formatSettings;
    /**
     * Null means there is no bound on that side. The bounds are boxed Long so that absence can be
     * expressed, and equals and hashCode handle null through Objects.
     */
    public final Long dateMinTimestamp;
    public final Long dateMaxTimestamp;
    public final int titleResId;

    /**
     * For example, new DatePickerDialogData(t, fmt) equals new DatePickerDialogData(t, fmt, null,
     * null, R.string.picker_default_title).
     */
    public DatePickerDialogData(long selectedTimestamp, DateTimeFormatSettings formatSettings) {
        this(selectedTimestamp, formatSettings, null, null, R.string.picker_default_title);
    }

    @Override
    public final String toString() {
        return new StringBuilder("DatePickerDialogData(selectedTimestamp=").append(selectedTimestamp)
                .append(", formatSettings=").append(formatSettings).append(", dateMinTimestamp=").append(dateMinTimestamp)
                .append(", dateMaxTimestamp=").append(dateMaxTimestamp).append(", titleResId=").append(titleResId)
                .append(')').toString();
    }

    public DatePickerDialogData(long selectedTimestamp, DateTimeFormatSettings formatSettings, Long dateMinTimestamp, Long dateMaxTimestamp, int titleResId) {
        this.selectedTimestamp = selectedTimestamp;
        this.formatSettings = formatSettings;
        this.dateMinTimestamp = dateMinTimestamp;
        this.dateMaxTimestamp = dateMaxTimestamp;
        this.titleResId = titleResId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DatePickerDialogData)) {
            return false;
        }
        DatePickerDialogData other = (DatePickerDialogData) o;
        if (selectedTimestamp != other.selectedTimestamp) {
            return false;
        }
        if (!Objects.equals(formatSettings, other.formatSettings)) {
            return false;
        }
        if (!Objects.equals(dateMinTimestamp, other.dateMinTimestamp)) {
            return false;
        }
        if (!Objects.equals(dateMaxTimestamp, other.dateMaxTimestamp)) {
            return false;
        }
        return titleResId == other.titleResId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit timestamp into 32 bits. formatSettings is dereferenced
        // directly, so unlike the nullable bounds it must be non-null when hashed.
        int result = Long.hashCode(selectedTimestamp);
        result = result * 31 + formatSettings.hashCode();
        result = result * 31 + Objects.hashCode(dateMinTimestamp);
        result = result * 31 + Objects.hashCode(dateMaxTimestamp);
        result = result * 31 + titleResId;
        return result;
    }
}
