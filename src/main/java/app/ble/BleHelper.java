package app.ble;

import android.bluetooth.le.ScanSettings;
import android.content.Context;

import com.obbetia.healthmanager.R;

import androidx.compose.runtime.Composer;
import kotlin.Pair;
import app.billing.CalendarUtil;
import mm.DateFormatter;
import androidx.compose.ui.graphics.Color;
import java.io.IOException;
import com.airbnb.lottie.parser.moshi.JsonReader;
import androidx.compose.material.RadioButtonColors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.Colors;
import com.airbnb.lottie.parser.IntegerParser;
import com.juul.kable.AndroidScanner;
import com.juul.kable.ScannerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.settings.DateTimeFormatSettings;
import app.ble2.BleUtilsKt;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Three shared instances of one stateless class. Each behaves the same.
 */
public final class BleHelper {
    public static final BleHelper INSTANCE = new BleHelper();
    public static final BleHelper PARSER = new BleHelper();
    public static final BleHelper FORMATTER = new BleHelper();
    public static final BleHelper SECONDS_CONVERTER = FORMATTER;

    public final Object parse(JsonReader reader, float scale) throws IOException {
        // Scales the value read by scale and rounds to the nearest int. For example, 2.5 with scale = 3
        // gives 7.5, which rounds to 8.
        return IntegerParser.INSTANCE.parse(reader, scale);
    }

    /**
     * Set bits in mask replace arguments with defaults. Bit 1 uses the theme default for selectedColor, and bit 2
     * uses the content color at 60% alpha for unselectedColor. Bit 4 uses the content color with the themed
     * alpha; without it, the third color is 0.
     */
    public static final RadioButtonColors rememberColor(long selectedColor, long unselectedColor, Composer composer, int mask) {
        return RadioColorsKt.radioButtonColors(selectedColor, unselectedColor, 0L, mask, composer, 0);
    }

    public String formatSeconds(long timeMillis) {
        return String.valueOf(BleUtilsKt.millisToSeconds(timeMillis));
    }

    public static AndroidScanner createScanner() {
        ScanSettings scanSettingsBuild = new ScanSettings.Builder().build();
        Intrinsics.checkNotNullExpressionValue(scanSettingsBuild, "Builder().build()");
        return ScannerKt.Scanner(builder -> {
            builder.setScanSettings(scanSettingsBuild);
            return Unit.INSTANCE;
        });
    }

    public String formatRelativeTime(Context context, DateTimeFormatSettings dateTimeFormatSettings, long time, boolean isMillis) {
        Intrinsics.checkNotNullParameter(context, "context");
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        CalendarUtil.configureCalendars("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", calendar2, calendar, "nowInLocalTime", calendar2, calendar);
        // When isMillis is true, time is already in milliseconds. Otherwise time is in seconds, so 90 becomes
        // 90000.
        calendar2.setTimeInMillis(isMillis ? time : TimeUnit.SECONDS.toMillis(time));
        Calendar calendar3 = Calendar.getInstance();
        Calendar calendar4 = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
        calendar4.setTimeZone(timeZone);
        Intrinsics.checkNotNullExpressionValue(calendar3, "nowInLocalTime");
        BleUtilsKt.copyDate(calendar4, calendar3);
        // Fields 6 and 1 are DAY_OF_YEAR and YEAR. If the day and year match, only the time is
        // shown; for any other day, only the date is shown.
        if (calendar4.get(6) == calendar2.get(6) && calendar4.get(1) == calendar2.get(1)) {
            String timeText = DateFormatter.INSTANCE.formatTime(dateTimeFormatSettings, calendar2);
            // The hour_value string wraps the time only when settings exist and the format is not
            // AM_PM.
            return (dateTimeFormatSettings == null || dateTimeFormatSettings.timeFormat == DateTimeFormatSettings.TimeFormat.AM_PM) ? timeText : context.getString(R.string.hour_value, timeText);
        }
        return DateFormatter.INSTANCE.formatDate(dateTimeFormatSettings, calendar2);
    }

    /**
     * Splits a duration in minutes into whole hours and the minutes left over: 450 gives (7, 30).
     */
    public Pair splitHoursAndMinutes(int minutes) {
        return new Pair(Integer.valueOf(minutes / 60), Integer.valueOf(minutes % 60));
    }

    public Pair toHourMinute(long epochSeconds) {
        // epochSeconds is in epoch seconds. Fields 11 and 12 are HOUR_OF_DAY and MINUTE in UTC, so 3660 gives
        // hour 1 and minute 1.
        long millis = TimeUnit.SECONDS.toMillis(epochSeconds);
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
        calendar2.setTimeZone(timeZone);
        Intrinsics.checkNotNullExpressionValue(calendar, "nowInLocalTime");
        BleUtilsKt.copyDate(calendar2, calendar);
        // setTimeInMillis overwrites every field, so the result depends only on millis and the UTC
        // zone.
        calendar2.setTimeInMillis(millis);
        calendar2.setTimeZone(TimeZone.getTimeZone("UTC"));
        return new Pair(Integer.valueOf(calendar2.get(11)), Integer.valueOf(calendar2.get(12)));
    }

    public static final String formatDate(Context context, long timeMillis, boolean inUtc) {
        TimeZone timeZone;
        Date date = new Date(timeMillis);
        java.text.DateFormat localized = android.text.format.DateFormat.getDateFormat(context);
        // When inUtc is true the date is formatted in UTC. Otherwise the formatter keeps the default
        // zone. timeMillis is in milliseconds.
        if (inUtc) {
            timeZone = TimeZone.getTimeZone("UTC");
        } else {
            timeZone = null;
        }
        if (timeZone != null) {
            localized.setTimeZone(timeZone);
        }
        String dateFormat = localized.format(date);
        Intrinsics.checkNotNullExpressionValue(dateFormat, "formatter.format(this)");
        return dateFormat;
    }
}
