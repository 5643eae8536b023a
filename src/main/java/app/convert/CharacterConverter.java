/*
 * Parses a single-character response body as a Character and provides calendar helpers, along with
 * preset DropDownRange values. nowInUtc prepares a calendar through CalendarUtil. calendarAt,
 * calendarAtSeconds and currentCalendar all start from it and only move its time, and toLocalDate
 * reads year, month and day back out.
 */
package app.convert;

import app.billing.CalendarUtil;

import app.settings.DropDownRange;

import java.io.IOException;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import kotlin.Triple;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Converts the text of a server response body to a Character.
 */
public final class CharacterConverter implements Converter {

    public static final CharacterConverter INSTANCE = new CharacterConverter();

    public static final CharacterConverter CALENDAR_HELPER = new CharacterConverter();

    public static final DropDownRange RANGE_70_219 = new DropDownRange(70.0F, 5.0F, 219.1F, .1F);
    public static final DropDownRange RANGE_150_500 = new DropDownRange(150.0F, 10.0F, 500.0F, .1F);
    public static final DropDownRange RANGE_60_219 = new DropDownRange(60.0F, 5.0F, 219.1F, .1F);
    public static final DropDownRange RANGE_130_500 = new DropDownRange(130.0F, 10.0F, 500.0F, .1F);

    public static final DropDownRange RANGE_19_80 = new DropDownRange(19.0F, 3.0F, 80.0F, .1F);
    public static final DropDownRange RANGE_50_75 = new DropDownRange(50.0F, 25.0F, 75.0F, .1F);
    public static final DropDownRange RANGE_40_75 = new DropDownRange(40.0F, 25.0F, 75.0F, .1F);

    public static final DropDownRange RANGE_10_21 = new DropDownRange(10.0F, 1.0F, 21.1F, .1F);

    public static final DropDownRange RANGE_22_46 = new DropDownRange(22.0F, 2.2F, 46.0F, .1F);

    @Override
    public Object convert(final Object asset) throws IOException {
        String text = ((ResponseBody) asset).string();
        // Length is checked before charAt, so an empty body or "ab" becomes an IOException instead
        // of a wrong character or an index error.
        if (text.length() != 1) {
            throw new IOException("Expected body of length 1 for Character conversion but was " + text.length());
        }
        return Character.valueOf(text.charAt(0));
    }

    public Calendar nowInUtc() {
        Calendar now = Calendar.getInstance();
        Calendar utc = Calendar.getInstance();
        CalendarUtil.configureCalendars("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", utc, now, "nowInLocalTime", utc, now);
        return utc;
    }

    public static Calendar currentCalendar() {
        CharacterConverter helper = CharacterConverter.CALENDAR_HELPER;
        // Takes the current instant from one configured calendar and sets it on a second, so the
        // result carries the same setup as nowInUtc.
        return helper.calendarAt(helper.nowInUtc().getTime().getTime());
    }

    public Calendar calendarAt(final long millis) {
        Calendar now = nowInUtc();
        now.setTimeInMillis(millis);
        return now;
    }

    public Calendar calendarAtSeconds(final long seconds) {
        // Seconds become milliseconds first; for example, 90 gives 90000.
        return calendarAt(TimeUnit.SECONDS.toMillis(seconds));
    }

    public Triple<Integer, Integer, Integer> toLocalDate(final Calendar calendar) {
        // Calendar months count from zero, hence the +1: January is read as 0 and returned as 1.
        return new Triple<>(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }
}
