/*
 * Runs shared formatting helpers on fixed inputs under Robolectric. utc() forces the default zone
 * to UTC and restore() puts it back around every test, so "today" and the seconds value give the
 * same text on any machine. The settings helper builds DateTimeFormatSettings from an endian
 * order, a separator and a time format. The tests compare the strings, drop-down items, hour
 * totals and highlight flags those helpers produce.
 */
package app.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import app.chart3.DropDownFactory;
import app.chart3.SeriesValueMapper;
import app.model8.TextDropdownItem;
import app.risk.RiskGoalCard;
import app.settings.DateTimeFormatSettings;
import app.settings.Priority;
import app.sync.SyncInfoData;
import app.ui.item.HighlightableItem;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sleep.DrinkPlan;
import sleep.DrinkPlanEntry;
import sleep.SleepStage;

/**
 * Shared formatters and helpers through the jobs that call them: the "last measured" time of a category
 * (BleHelper.formatRelativeTime with mm.DateFormatter), hour drop-downs, the sleep chart's hours per stage
 * (SeriesValueMapper with SleepStageUtils) and the risk goal card's highlighted row (AppUtils.highlightFirstMatch).
 */
@RunWith(RobolectricTestRunner.class)
public class SharedFormattersTest {
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");
    private TimeZone savedZone;

    @Before
    public void utc() {
        // The old default is kept before it is replaced, so restore() can put it back after each
        // test, even a failing one.
        savedZone = TimeZone.getDefault();
        TimeZone.setDefault(UTC);
    }

    @After
    public void restore() {
        TimeZone.setDefault(savedZone);
    }

    private static DateTimeFormatSettings settings(DateTimeFormatSettings.EndianFormat endian, DateTimeFormatSettings.Separator separator,
                                                   DateTimeFormatSettings.TimeFormat timeFormat) {
        // Week start is fixed at Monday; none of the assertions depend on it.
        return new DateTimeFormatSettings(endian, separator, timeFormat, DateTimeFormatSettings.WeekStart.MONDAY);
    }

    @Test
    public void lastMeasuredShowsTheTimeTodayAndTheDateOnOtherDaysInTheUsersFormat() {
        Context context = RuntimeEnvironment.getApplication();
        Calendar today = Calendar.getInstance(UTC);
        today.set(Calendar.HOUR_OF_DAY, 9);
        today.set(Calendar.MINUTE, 5);
        // Only hour and minute are set, so today's date and the current seconds remain; the
        // expected text shows just 09:05 either way.
        long todayMillis = today.getTimeInMillis();
        BleHelper helper = BleHelper.SECONDS_CONVERTER;

        // Today: the time alone, 24-hour wrapped by hour_value (the time must stay in the text), AM/PM as it is.
        assertEquals("09:05 h", helper.formatRelativeTime(context, DateTimeFormatSettings.DOT_STYLE, todayMillis, true));
        // With AM_PM the hour loses its leading zero and takes the suffix, and the "h" unit is not
        // added.
        assertEquals("9:05 AM", helper.formatRelativeTime(context,
                settings(DateTimeFormatSettings.EndianFormat.LITTLE, DateTimeFormatSettings.Separator.DOT, DateTimeFormatSettings.TimeFormat.AM_PM),
                todayMillis, true));

        // Another day, given in seconds: the date alone, in the endian order and separator chosen; no settings -> DEFAULT.
        Calendar march7 = Calendar.getInstance(UTC);
        march7.clear();
        march7.set(2024, Calendar.MARCH, 7, 14, 30);
        // Dividing by 1000 gives epoch seconds; the 14:30 time of day does not show in the
        // date-only text.
        long seconds = march7.getTimeInMillis() / 1000L;
        assertEquals("07.03.2024", helper.formatRelativeTime(context, DateTimeFormatSettings.DOT_STYLE, seconds, false));
        assertEquals("2024-03-07", helper.formatRelativeTime(context,
                settings(DateTimeFormatSettings.EndianFormat.BIG, DateTimeFormatSettings.Separator.DASH, DateTimeFormatSettings.TimeFormat.STANDARD),
                seconds, false));
        assertEquals("03 07 2024", helper.formatRelativeTime(context,
                settings(DateTimeFormatSettings.EndianFormat.MIDDLE, DateTimeFormatSettings.Separator.SPACE, DateTimeFormatSettings.TimeFormat.STANDARD),
                seconds, false));
        // With null settings the date comes out as day, month and year joined by slashes:
        // 07/03/2024.
        assertEquals("07/03/2024", helper.formatRelativeTime(context, null, seconds, false));
    }

    @Test
    public void amPmHourDropDownLabelsMidnightAndNoonAsTwelve() {
        // Under AM_PM hours 0 and 12 both show as 12, one with AM and one with PM; 11 stays 11 AM
        // and 13 becomes 1 PM.
        List<TextDropdownItem<Integer>> items = DropDownFactory.formatHourLabels(Arrays.asList(0, 11, 12, 13),
                settings(DateTimeFormatSettings.EndianFormat.MIDDLE, DateTimeFormatSettings.Separator.STROKE, DateTimeFormatSettings.TimeFormat.AM_PM));
        assertEquals(4, items.size());
        String[] expected = {"12 AM", "11 AM", "12 PM", "1 PM"};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], items.get(i).textValue);
        }
        // The item's value keeps the 24-hour number 13; only its text uses the 12-hour form.
        assertEquals(Integer.valueOf(13), items.get(3).value);
    }

    @Test
    public void sleepChartSumsOnlyTheStagesOwnSecondsAsHours() {
        // Each entry gives a start and a duration in seconds with its stage: DEEP has 1800 + 5400
        // = 7200 s, which is 2 hours, LIGHT has 3600 s, which is 1 hour, and AWAKE has 900 s,
        // which is 0.25 hours.
        List<DrinkPlanEntry> entries = Arrays.asList(
                new DrinkPlanEntry(0L, 1800, SleepStage.DEEP),
                new DrinkPlanEntry(1800L, 3600, SleepStage.LIGHT),
                new DrinkPlanEntry(5400L, 5400, SleepStage.DEEP),
                new DrinkPlanEntry(10800L, 900, SleepStage.AWAKE));
        DrinkPlan night = new DrinkPlan("night", 11700, 900, entries, new SyncInfoData(null, 0L, 1), null);
        assertEquals(2.0f, new SeriesValueMapper(SleepStage.DEEP).invoke(night), 1e-6f);
        assertEquals(1.0f, new SeriesValueMapper(SleepStage.LIGHT).invoke(night), 1e-6f);
        assertEquals(0.25f, new SeriesValueMapper(SleepStage.AWAKE).invoke(night), 1e-6f);
        // With only the first DEEP entry there is no AWAKE time, and the zero delta demands an
        // exact 0 rather than a nearby value.
        DrinkPlan noAwake = new DrinkPlan("short", 1800, null, entries.subList(0, 1), new SyncInfoData(null, 0L, 1), null);
        assertEquals(0f, new SeriesValueMapper(SleepStage.AWAKE).invoke(noAwake), 0f);
    }

    @Test
    public void riskGoalCardHighlightsOnlyTheRowOfTheUsersPriority() {
        // The same value 85 is used with three priorities: HIGH marks the second row, NORMAL the
        // first and LOW neither.
        boolean[] below = highlighted(new RiskGoalCard(Priority.HIGH, 85));
        assertFalse(below[0]);
        assertTrue(below[1]);
        boolean[] above = highlighted(new RiskGoalCard(Priority.NORMAL, 85));
        assertTrue(above[0]);
        assertFalse(above[1]);
        boolean[] neither = highlighted(new RiskGoalCard(Priority.LOW, 85));
        assertFalse(neither[0]);
        assertFalse(neither[1]);
    }

    private static boolean[] highlighted(RiskGoalCard card) {
        // Checking the size first makes a card with another row count fail here with a clear
        // message instead of an index error below.
        assertEquals(2, card.items.size());
        boolean[] flags = new boolean[2];
        for (int i = 0; i < 2; i++) {
            flags[i] = ((HighlightableItem) card.items.get(i)).highlightState.isHighlighted;
        }
        return flags;
    }
}
