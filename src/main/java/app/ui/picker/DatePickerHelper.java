package app.ui.picker;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import app.settings.DateTimeFormatSettings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Orders a spinner date picker's columns as the user's date format reads: day, month, year
 * (LITTLE), month, day, year (MIDDLE) or year, month, day (BIG). The columns are the platform's
 * "day", "month" and "year" pickers inside the picker's column row; a picker without them (the
 * calendar mode) is left as it is.
 */
public final class DatePickerHelper {
    private DatePickerHelper() {
    }

    public static void applyFormat(DatePicker datePicker, DateTimeFormatSettings.EndianFormat endianFormat) {
        Intrinsics.checkNotNullParameter(datePicker, "datePicker");
        Intrinsics.checkNotNullParameter(endianFormat, "endianFormat");
        Resources system = Resources.getSystem();
        View day = datePicker.findViewById(system.getIdentifier("day", "id", "android"));
        View month = datePicker.findViewById(system.getIdentifier("month", "id", "android"));
        View year = datePicker.findViewById(system.getIdentifier("year", "id", "android"));
        if (day == null || month == null || year == null || !(day.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup columns = (ViewGroup) day.getParent();
        if (month.getParent() != columns || year.getParent() != columns) {
            return;
        }
        View[] order;
        switch (endianFormat) {
            case LITTLE:
                order = new View[]{day, month, year};
                break;
            case MIDDLE:
                order = new View[]{month, day, year};
                break;
            default:
                order = new View[]{year, month, day};
                break;
        }
        columns.removeView(day);
        columns.removeView(month);
        columns.removeView(year);
        for (View column : order) {
            columns.addView(column);
        }
    }
}
