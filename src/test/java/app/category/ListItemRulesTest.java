package app.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.databinding.ObservableBoolean;
import app.device.model.DeviceType;
import app.measure.Goal;
import app.measure.StepSpeed;
import app.model8.TextValidationItem;
import app.profile.items2.GoalItem;
import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import app.response.CommentData;
import app.sleep2.SleepTimeItem;
import app.store2.ReportRecordStore;
import app.sync.SyncInfoData;
import app.ui.item.HighlightableItem;
import app.weight.WeightUserMode;
import calendar.DayValue;
import calendar.GroupedTimeData;
import calendar.MonthItem;
import calendar.MonthValue;
import calendar.PlaceholderItem;
import calendar.YearValue;
import io.realm.Realm;
import app.temperature.overlay.TemperatureOverlayItem;
import java.lang.reflect.Proxy;
import kotlin.Pair;
import org.robolectric.RuntimeEnvironment;
import settings3.TemperatureFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import settings3.WeightFormat;

/**
 * List items with rules: stored comments (ReportRecordStore on the user realm, as the component builds it), the
 * calendar month grid, the weight goal progress, the sleep-goal and temperature rows, the feedback form check, the date-time picker and the date filter.
 */
@RunWith(RobolectricTestRunner.class)
public class ListItemRulesTest {
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));

    @After
    public void delete() {
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    /** Stored comments: a second save of a stored id is skipped (key read from the stored row); sync marks the row's update time. */
    @Test
    public void storedCommentsKeepTheirKeyAndTakeTheSyncTime() {
        ReportRecordStore comments = new ReportRecordStore(database);
        CommentData first = new CommentData("c1", "after the run", new SyncInfoData(10L, 20L));
        assertEquals(Collections.singletonList(first), comments.replaceAll(Collections.singletonList(first)));
        CommentData second = new CommentData("c2", "before bed", new SyncInfoData(30L, 40L));
        assertEquals("only the id not stored yet is inserted", Collections.singletonList(second),
                comments.replaceAll(Arrays.asList(first, second)));
        comments.markSynced(Collections.singletonList("c1"), 99L);
        CommentData synced = comments.getByIds(Collections.singletonList("c1")).get(0);
        assertEquals(Long.valueOf(99L), synced.syncInfo.itemUpdateInSeconds);
        assertEquals("after the run", synced.comment);
    }

    private static int placeholders(MonthItem month) {
        int count = 0;
        for (Object item : month.days) if (item instanceof PlaceholderItem) count++;
        return count;
    }

    /** Month grid: day 1 sits in its weekday column for both week starts (September 2024 starts on a Sunday). */
    @Test
    public void monthGridPutsDayOneInItsWeekdayColumn() {
        GroupedTimeData september = new GroupedTimeData(new YearValue(2024), new MonthValue(Calendar.SEPTEMBER),
                Collections.singletonList(new DayValue(3)));
        MonthItem sundayFirst = new MonthItem(september, true, day -> null);
        assertEquals(0, placeholders(sundayFirst));
        assertEquals(30, sundayFirst.days.size());
        assertEquals("Sunday is the last column when the week starts on Monday", 6,
                placeholders(new MonthItem(september, false, day -> null)));
        GroupedTimeData february = new GroupedTimeData(new YearValue(2024), new MonthValue(Calendar.FEBRUARY), new ArrayList<>());
        MonthItem leap = new MonthItem(february, false, day -> null);
        assertEquals("1 Feb 2024 is a Thursday", 3, placeholders(leap));
        assertEquals(3 + 29, leap.days.size());
    }

    /** Weight goal: progress is the share of the way from start to target; moving away gives 0. */
    @Test
    public void weightGoalProgressCountsTowardsTheTarget() {
        Goal lose = new Goal("g1", true, 80f, 70f, StepSpeed.values()[0], new SyncInfoData());
        GoalItem item = new GoalItem(WeightFormat.METRIC, 75f, lose, WeightUserMode.NONE, () -> null);
        assertEquals(50, item.progress.get());
        assertTrue(item.syncNone);
        assertEquals(0, item.toProgress(85f));
        Goal gain = new Goal("g2", true, 60f, 70f, StepSpeed.values()[0], new SyncInfoData());
        assertEquals(20, new GoalItem(WeightFormat.METRIC, 62f, gain, WeightUserMode.PREGNANCY, () -> null).progress.get());
    }

    private static Object highlighted(List<?> items) {
        for (Object item : items) if (item instanceof HighlightableItem && ((HighlightableItem) item).highlightState.isHighlighted) return item;
        return null;
    }

    /** Sleep card: meeting the goal exactly highlights the reached row, one minute less the missed row. */
    @Test
    public void sleepGoalHighlightsReachedOrMissed() {
        SleepTimeItem reached = new SleepTimeItem(480, 480);
        assertEquals(reached.primaryItems.get(0), highlighted(reached.primaryItems));
        SleepTimeItem missed = new SleepTimeItem(479, 480);
        assertEquals(missed.primaryItems.get(1), highlighted(missed.primaryItems));
    }

    /** Temperature card: without a goal the band the reading falls in is highlighted, bounds shown in the user's unit; with a goal, outside it is "not reached". */
    @Test
    public void temperatureHighlightsItsBandInTheUsersUnit() {
        TemperatureOverlayItem bands = new TemperatureOverlayItem(37.6f, null, TemperatureFormat.FAHRENHEIT, null);
        assertEquals(5, bands.items.size());
        assertEquals("37.5-37.9 is the above-normal band", bands.items.get(1), highlighted(bands.items));
        String fever = ((HighlightableItem) bands.items.get(0)).valueTextProvider.invoke(RuntimeEnvironment.getApplication());
        assertTrue(fever, fever.startsWith("100.4 - 108"));
        TemperatureOverlayItem goal = new TemperatureOverlayItem(37.6f, new Pair<>(36.0f, 37.0f), TemperatureFormat.CELSIUS, null);
        assertEquals(goal.items.get(0), highlighted(goal.items));
    }

    /** Feedback form: 50 characters make it valid; with the device flag on, a device must be chosen too. */
    @Test
    public void feedbackNeedsLengthAndWithFlagADevice() {
        ObservableBoolean valid = new ObservableBoolean(false);
        TextValidationItem form = new TextValidationItem(null, valid, () -> null);
        String fifty = new String(new char[50]).replace('\0', 'x');
        form.noteText.set(fifty.substring(1));
        assertFalse(valid.get());
        form.noteText.set(fifty);
        assertTrue(valid.get());
        form.flagEnabled.set(true);
        assertFalse("no device chosen", valid.get());
        form.selectedDevices.add(DeviceType.values()[0]);
        form.updateValidity();
        assertTrue(valid.get());
    }

    /** Date and time picker: opens on the initial time of its day; picking another day lists that day's times and reports the last. */
    @Test
    public void dateTimeSelectorFollowsThePickedDay() {
        List<Date> picked = new ArrayList<>();
        Date day1 = new Date(1_700_006_400_000L), day2 = new Date(day1.getTime() + 86_400_000L);
        Date morning = new Date(day1.getTime() + 8 * 3_600_000L), evening = new Date(day1.getTime() + 20 * 3_600_000L);
        Date next = new Date(day2.getTime() + 9 * 3_600_000L);
        java.util.Map<Date, List<Date>> times = new java.util.LinkedHashMap<>();
        times.put(day1, Arrays.asList(morning, evening));
        times.put(day2, Collections.singletonList(next));
        DateTimeSelectorItem selector = new DateTimeSelectorItem(app.settings.DateTimeFormatSettings.DEFAULT, times, picked::add, morning);
        assertEquals(day1, selector.selectedDate.get());
        assertEquals(morning, picked.get(picked.size() - 1));
        assertEquals(2, selector.getTimeItems().size());
        selector.dateSelectorItem.getOnPositionChanged().invoke(1);
        assertEquals(day2, selector.selectedDate.get());
        assertEquals(1, selector.getTimeItems().size());
        assertEquals(next, picked.get(picked.size() - 1));
    }

    /** With no dated entries (no reports, no pulse records) the selector is built, and a built one reloaded, without picking a time. */
    @Test
    public void dateTimeSelectorWithNoDatesPicksNothing() {
        List<Date> picked = new ArrayList<>();
        Date day1 = new Date(1_700_006_400_000L), morning = new Date(day1.getTime() + 8 * 3_600_000L);
        DateTimeSelectorItem empty = new DateTimeSelectorItem(app.settings.DateTimeFormatSettings.DEFAULT, Collections.emptyMap(), picked::add, morning);
        assertEquals(0, empty.getDateItems().size());
        assertEquals(Collections.emptyList(), picked);

        DateTimeSelectorItem selector = new DateTimeSelectorItem(app.settings.DateTimeFormatSettings.DEFAULT,
                Collections.singletonMap(day1, Collections.singletonList(morning)), picked::add, morning);
        selector.setTimesByDate(Collections.emptyMap());
        assertEquals(Collections.singletonList(morning), picked);
    }

    /** Date filter: starts on the last date; picking an index selects that date, moves the picker and tells the listener. */
    @Test
    public void dateFilterSelectsThePickedDate() {
        List<Date> picked = new ArrayList<>();
        List<Date> dates = Arrays.asList(new Date(1_700_000_000_000L), new Date(1_700_086_400_000L));
        DateFilterItem filter = new DateFilterItem(app.settings.DateTimeFormatSettings.DEFAULT, dates, picked::add);
        assertEquals(dates.get(1), filter.dateField.get());
        assertEquals(2, filter.observableDates.size());
        filter.picker.positionCallback.invoke(0);
        assertEquals(dates.get(0), filter.dateField.get());
        assertEquals(dates.get(0), filter.datePicker.date);
        assertEquals(Collections.singletonList(dates.get(0)), picked);
    }
}
