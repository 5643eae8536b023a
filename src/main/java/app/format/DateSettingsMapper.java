/*
 * Builds four date and time display settings from the user's stored choices, and uses a default
 * for each one left null. Each setting is resolved separately, so a user can fix the separator
 * while the order still follows the locale. The switches over stored enums map each constant one
 * to one and throw NoWhenBranchMatchedException for any constant they do not list.
 */
package app.format;

import app.ble2.BleUtilsKt;
import app.settings.DateTimeFormatSettings;
import kotlin.NoWhenBranchMatchedException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import settings3.DateOrder;
import settings3.DateSeparator;
import settings3.FirstDayOfWeek;
import settings3.TimeFormat;
import settings3.UserSettingsData;
import text.regex.DatePatternUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.text.StringsKt;

public final class DateSettingsMapper {
    /**
     * A null userSettingsData is treated like one with every field null, so all four settings come
     * from defaults.
     */
    @NotNull
    public static final DateTimeFormatSettings createDateSettings(@Nullable UserSettingsData userSettingsData) {
        char findDateField;
        DateTimeFormatSettings.Separator separator;
        DateTimeFormatSettings.TimeFormat standard;
        DateTimeFormatSettings.WeekStart sunday;
        DateTimeFormatSettings.EndianFormat middle;
        boolean contains;
        DateOrder dateOrder = userSettingsData != null ? userSettingsData.dateOrder : null;
        if (dateOrder == null) {
            // No user choice: derive the order from the locale's short date pattern
            DateFormat dateInstance = DateFormat.getDateInstance(3, Locale.getDefault());
            if (dateInstance instanceof SimpleDateFormat) {
                String pattern = ((SimpleDateFormat) dateInstance).toPattern();
                Intrinsics.checkNotNullExpressionValue(pattern, "dateFormat.toPattern()");
                // Style 3 is DateFormat.SHORT. The char from findDateField picks the order: 'M'
                // gives MIDDLE, 'y' gives BIG, and any other char, such as 'd', gives LITTLE.
                findDateField = DatePatternUtils.findDateField(pattern);
                middle = findDateField == 'M' ? DateTimeFormatSettings.EndianFormat.MIDDLE : findDateField == 'y' ? DateTimeFormatSettings.EndianFormat.BIG : DateTimeFormatSettings.EndianFormat.LITTLE;
            } else {
                // A formatter that is not a SimpleDateFormat exposes no pattern, so LITTLE is the
                // fallback.
                middle = DateTimeFormatSettings.EndianFormat.LITTLE;
            }
        } else {
            switch (dateOrder) {
                case LITTLE_ENDIAN:
                    middle = DateTimeFormatSettings.EndianFormat.LITTLE;
                    break;
                case MIDDLE_ENDIAN:
                    middle = DateTimeFormatSettings.EndianFormat.MIDDLE;
                    break;
                case BIG_ENDIAN:
                    middle = DateTimeFormatSettings.EndianFormat.BIG;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        DateSeparator dateSeparator = userSettingsData != null ? userSettingsData.dateSeparator : null;
        if (dateSeparator == null) {
            // With no stored separator the stroke is used, not one taken from the locale. Below,
            // HYPHEN maps to the differently named DASH.
            separator = DateTimeFormatSettings.Separator.STROKE;
        } else {
            switch (dateSeparator) {
                case STROKE:
                    separator = DateTimeFormatSettings.Separator.STROKE;
                    break;
                case DOT:
                    separator = DateTimeFormatSettings.Separator.DOT;
                    break;
                case HYPHEN:
                    separator = DateTimeFormatSettings.Separator.DASH;
                    break;
                case SPACE:
                    separator = DateTimeFormatSettings.Separator.SPACE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        TimeFormat timeFormat = userSettingsData != null ? userSettingsData.timeFormat : null;
        if (timeFormat == null) {
            // No user choice: use AM/PM when the locale's time pattern contains a marker
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            boolean usesAmPm = false;
            // Style 0 is DateFormat.FULL, the most detailed time pattern, which is the one checked
            // for the marker.
            DateFormat timeInstance = DateFormat.getTimeInstance(0, locale);
            if (timeInstance instanceof SimpleDateFormat) {
                String pattern2 = ((SimpleDateFormat) timeInstance).toPattern();
                Intrinsics.checkNotNullExpressionValue(pattern2, "dateFormat.toPattern()");
                // "a" is the SimpleDateFormat letter for the AM/PM marker; a formatter without a
                // pattern leaves usesAmPm false, giving STANDARD.
                contains = StringsKt.contains(pattern2, "a", false);
                usesAmPm = contains;
            }
            standard = usesAmPm ? DateTimeFormatSettings.TimeFormat.AM_PM : DateTimeFormatSettings.TimeFormat.STANDARD;
        } else {
            // TWELVE_HOURS maps to AM_PM and TWENTY_FOUR_HOURS to STANDARD; any other constant
            // throws.
            if (timeFormat == TimeFormat.TWELVE_HOURS) {
                standard = DateTimeFormatSettings.TimeFormat.AM_PM;
            } else if (timeFormat != TimeFormat.TWENTY_FOUR_HOURS) {
                throw new NoWhenBranchMatchedException();
            } else {
                standard = DateTimeFormatSettings.TimeFormat.STANDARD;
            }
        }
        FirstDayOfWeek firstDayOfWeek = userSettingsData != null ? userSettingsData.firstDayOfWeek : null;
        // Only MONDAY and SUNDAY are taken from the user; null or any other value falls back to
        // the calendar.
        if (firstDayOfWeek == FirstDayOfWeek.MONDAY) {
            sunday = DateTimeFormatSettings.WeekStart.MONDAY;
        } else if (firstDayOfWeek == FirstDayOfWeek.SUNDAY) {
            sunday = DateTimeFormatSettings.WeekStart.SUNDAY;
        } else {
            // Both calendars come from Calendar.getInstance with the default locale. The first-day
            // value is read from the UTC one after copyDate runs.
            Calendar nowInLocalTime = Calendar.getInstance();
            Calendar calendar = Calendar.getInstance();
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
            calendar.setTimeZone(timeZone);
            Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
            BleUtilsKt.copyDate(calendar, nowInLocalTime);
            // Calendar.SUNDAY is 1. Any other first day, for example 2 for Monday or 7 for
            // Saturday, gives MONDAY, because only two week starts exist here.
            sunday = calendar.getFirstDayOfWeek() == 1 ? DateTimeFormatSettings.WeekStart.SUNDAY : DateTimeFormatSettings.WeekStart.MONDAY;
        }
        // The argument order is date order, separator, time format, then week start.
        return new DateTimeFormatSettings(middle, separator, standard, sunday);
    }
}
