/*
 * Stores measurements through the repository that the manual entry screen is given, opens each
 * category from the dashboard's fragment, and reads what its chart or presenter then holds. Every
 * test first takes that repository with repository(), which opens and finishes two screens of its
 * own. It then saves measurements and opens the category, so that each nextStartedActivity call
 * picks up the screen started just before it. chartValues drives the main looper until some chart
 * under a view has entries, and views walks the view tree for it. freshStores runs before and
 * after every test.
 */
package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.StartAppTest.fragment;
import static com.obbetia.healthmanager.start.StartAppTest.nextStartedActivity;
import static com.obbetia.healthmanager.start.StartAppTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import androidx.appcompat.widget.AppCompatImageView;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.google.android.material.tabs.TabLayout;

import activity.model.ActivityData;
import activity.model.ActivityPulseMeasurement;
import addmeasurement.AddUpdateMeasurementFragment;
import app.animation.Period;
import app.ble2.BleUtilsKt;
import app.bloodpressure4.MainMenuItem;
import app.category.DateTimeSelectorItem;
import app.category.details.CategoryDetailsFragment;
import app.category.details.DashboardFragment;
import app.ecg.EcgRecord;
import app.fenreria.TalvoMexDashboardFragment;
import app.fenreria.TalvoMexUserReportFragment;
import app.glucose3.GlucoseMeasurementData;
import app.measure.StepSpeed;
import app.measurement.MeasurementRepository;
import app.measurement.ui.MeasurementSelectionFragment;
import app.presenter.callbacks.ReportInfoPresenter;
import app.selection.FilterItem;
import app.selection.RecordItem;
import app.sync.SyncInfoData;
import app.sync.SyncableModel;
import app.talvomex.ReportParameterType;
import app.talvomex.TalvoMexReportData;
import app.talvomex.TalvoMexReportParameterData;
import app.temperature.TemperatureData;
import app.temperature.TemperatureSite;
import app.userprofile2.UserMigrationManager;
import app.water.model.WaterData;
import app.weight.WeightMeasurement;
import app.weight.WeightUserMode;
import bloodpressure2.SingleBloodPressureMeasurement;
import calendar.CalendarPickerViewModel;
import calendar.DayItem;
import calendar.MonthItem;
import com.obbetia.healthmanager.presenter.fragment.category.water.WaterDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.weight.WeightFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.talvomex.TalvoMexDashboardFragmentPresenter;
import com.obbetia.healthmanager.ui.activity.DashboardActivity;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import com.obbetia.healthmanager.ui.view.BottomSheetLayout;
import measurement.types.MeasurementType;
import quavinex.QuavinexMeasurementData;
import settings3.FluidFormat;
import settings3.UserSettingsData;
import sleep.DrinkPlan;
import sleep.DrinkPlanEntry;
import sleep.SleepStage;

/**
 * The category charts from the start: a measurement of each category is stored through the program's repository (as
 * the manual entry's screen is given it), the category opens from the dashboard as the user opens it, and the chart
 * of its screen (the MPAndroidChart stand-in) receives the stored values.
 */
@RunWith(StartAppTest.Runner.class)
public class CategoryChartsTest {

    /** Each test starts as a newly installed app and leaves no stores or session behind (see AuthJobsTest). */
    @Before
    @After
    public void freshStores() throws ReflectiveOperationException {
        // Each static Map field of these two Realm classes is emptied, so no test starts with
        // entries that the previous test's Realm use left there.
        for (Class<?> holder : new Class<?>[]{io.realm.internal.OsSharedRealm.class, io.realm.Realm.class}) {
            for (java.lang.reflect.Field field : holder.getDeclaredFields()) {
                // Only static fields can be read with field.get(null), and only Map-typed ones can
                // be cleared through the Map cast below.
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && Map.class.isAssignableFrom(field.getType())) {
                    // Needed because the fields are not assumed to be public; without it field.get
                    // throws IllegalAccessException.
                    field.setAccessible(true);
                    ((Map<?, ?>) field.get(null)).clear();
                }
            }
        }
        // Realm is initialised again after the maps were cleared, so the test (or the next one,
        // when this runs as @After) can open Realm.
        io.realm.Realm.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void eachCategoryChartShowsTheStoredMeasurement() throws Exception {
        // The same application instance later gives the intents of the screens that the dashboard
        // starts.
        Application application = RuntimeEnvironment.getApplication();
        // The repository is taken from the entry screen before any category is opened, so its two
        // screens are already consumed from the started-activity queue.
        Activity dashboard = CategoryScreensTest.dashboard();
        MeasurementRepository measurements = repository(application, dashboard);
        // one measurement per category at noon today, so it falls into the chart's current period
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 0);
        noon.set(Calendar.SECOND, 0);
        // Integer division drops the milliseconds, so the id is whole epoch seconds; for example
        // 1_700_000_000_999 ms gives the id "1700000000".
        long seconds = noon.getTimeInMillis() / 1000;
        String id = String.valueOf(seconds);
        // A single sync record is shared by all the category measurements below.
        SyncInfoData sync = new SyncInfoData(null, 1L);
        // One entry, keyed 0, of 500.0; the same map is passed twice to WaterData.
        Map<Integer, Double> water = Collections.singletonMap(0, 500.0);
        // the category, its measurement, and the values its chart shows
        Object[][] categories = {
                {MeasurementType.WEIGHT, new WeightMeasurement(id, 72.5f, null, null, null, null, null, null, null, null,
                        WeightUserMode.NONE, null, null, null, sync, null), new float[]{72.5f}},
                {MeasurementType.BLOOD_PRESSURE, new SingleBloodPressureMeasurement(id, 128, 82, null, 66, null, null, null, 1,
                        null, sync, null), new float[]{128, 82, 66}},
                // stored in mmol/L, shown in the default unit mg/dL
                {MeasurementType.BLOOD_GLUCOSE, new GlucoseMeasurementData(id, 5.4f, app.glucose3.MeasurementType.BEFORE_MEAL,
                        null, null, null, null, sync, null), new float[]{97}},
                {MeasurementType.TEMPERATURE, new TemperatureData(id, 37.2, TemperatureSite.FOREHEAD, null, sync, null), new float[]{37.2f}},
                {MeasurementType.PULSE_OXY, new QuavinexMeasurementData(id, 99, 91, 95, 64, seconds, seconds + 600, sync, null), new float[]{95}},
                {MeasurementType.ACTIVITY, new ActivityData(id, 5000, 30, 20, 3000, 200, 1600, Collections.emptyList(), null, sync), new float[]{5000}},
                // average and maximum pulse
                {MeasurementType.ACTIVITY_PULSE, new ActivityPulseMeasurement(id, 60, 150, 90, 5400, null, sync), new float[]{90, 150}},
                // 8 hours of sleep (minutes), half of them deep
                {MeasurementType.SLEEP, new DrinkPlan(id, 28800, 600, Arrays.asList(new DrinkPlanEntry(seconds, 14400, SleepStage.LIGHT),
                        new DrinkPlanEntry(seconds + 14400, 14400, SleepStage.DEEP)), sync, null), new float[]{480, 240}},
                {MeasurementType.DRINK, new WaterData(id, water, water, sync, null), new float[]{500}},
                // the recording's samples at 250 Hz
                {MeasurementType.ECG, new EcgRecord(id, 72, Arrays.asList(1, 2, 3, 2, 1), 250, Collections.emptyList(), sync, null),
                        new float[]{1, 2, 3, 2, 1}},
        };
        // Each row is { type, measurement, expected values }: the measurement is saved, the
        // category opened, and every expected value must turn up among the chart's y values.
        for (Object[] category : categories) {
            MeasurementType type = (MeasurementType) category[0];
            // The cast is needed because the row is an Object[]; every measurement in the table is
            // passed to save as a SyncableModel.
            measurements.save(type, (SyncableModel) category[1]);
            fragment(dashboard, DashboardFragment.class).showCategory(type);
            Activity screen = open(nextStartedActivity(application));
            // chartValues returns as soon as any chart holds entries, so the list holds whatever
            // the first loaded chart data contains.
            List<Float> shown = chartValues(fragment(screen, CategoryDetailsFragment.class).getView());
            for (float value : (float[]) category[2]) {
                boolean found = false;
                for (float y : shown) {
                    // The 0.05 tolerance lets values such as 37.2, given as a double, match the
                    // chart's float entries; any one matching y is enough.
                    found |= Math.abs(y - value) < 0.05f;
                }
                assertTrue(type + "'s chart shows " + value + " (it shows " + shown + ")", found);
            }
            // An open screen shows the category stayed up with its measurement; a screen that
            // finishes on its own would fail here.
            assertFalse(type + "'s screen stays open", screen.isFinishing());
            // Finishing the screen lets the next row open its own category from the dashboard.
            screen.finish();
        }
    }

    /** A fluid-ounce user's water total is measured against the goal in fl oz too: 0.5 l of the default 2 l is a quarter. */
    @Test
    public void waterProgressInFluidOuncesIsTheShareOfTheGoal() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity dashboard = CategoryScreensTest.dashboard();
        MeasurementRepository measurements = repository(app, dashboard);
        UserMigrationManager profile = ((DashboardActivity) dashboard).userProfileLogic;
        UserSettingsData settings = profile.getUserSettings();
        // The fluid format is saved before the drink is stored and the screen opened, so the
        // screen reads fluid ounces from the start.
        settings.fluidFormat = FluidFormat.FLUID_OUNCE;
        profile.saveUserSettings(settings);
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        // One entry, keyed 12, of 0.5, which the test's own comment reads as half a litre.
        Map<Integer, Double> water = Collections.singletonMap(12, 0.5);
        measurements.save(MeasurementType.DRINK, new WaterData(String.valueOf(noon.getTimeInMillis() / 1000), water, water, new SyncInfoData(null, 1L), null));
        fragment(dashboard, DashboardFragment.class).showCategory(MeasurementType.DRINK);
        WaterDetailsFragmentPresenter presenter =
                (WaterDetailsFragmentPresenter) fragment(open(nextStartedActivity(app)), CategoryDetailsFragment.class).mPresenter;
        // The presenter's widgetHelper being set is used as the sign that the screen has loaded;
        // until() waits for it.
        DeviceSettingsJobsTest.until(() -> presenter.widgetHelper != null);
        // 0.5 l against the default 2 l goal: 0.5 / 2 = 0.25, checked to within 0.01.
        assertEquals(0.25f, presenter.diagramItem.amount.get(), 0.01f);
    }

    @Test
    public void weightChartShowsTheBodyAnalysisChosenInItsSpinner() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity dashboard = CategoryScreensTest.dashboard();
        MeasurementRepository measurements = repository(app, dashboard);
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 0);
        noon.set(Calendar.SECOND, 0);
        // a scale's weighing with its body analysis: water 55.5 %, muscle 38.75 %, fat 21.5 %
        measurements.save(MeasurementType.WEIGHT, new WeightMeasurement(String.valueOf(noon.getTimeInMillis() / 1000), 81.5f, 3.25f,
                55.5f, 38.75f, 21.5f, null, null, null, null, WeightUserMode.NONE, null, null, null, new SyncInfoData(null, 1L), null));
        fragment(dashboard, DashboardFragment.class).showCategory(MeasurementType.WEIGHT);
        Activity screen = open(nextStartedActivity(app));
        View root = fragment(screen, CategoryDetailsFragment.class).getView();
        // Exact float equality holds because 81.5 is stored as the float 81.5f.
        assertTrue("the weight line shows the weight", chartValues(root).contains(81.5f));
        // the chart card's spinner lists the chart's parameters: weight, water, muscle, body fat
        List<View> spinners = new ArrayList<>();
        // All spinners under the screen's root are collected, since the chart card's spinner is
        // not reached by id.
        views(root, android.widget.Spinner.class, spinners);
        android.widget.Spinner parameters = null;
        for (View spinner : spinners) {
            // The parameter spinner is recognised by its four entries; if several spinners have
            // four, the last one found is used.
            if (((android.widget.Spinner) spinner).getCount() == 4) {
                parameters = (android.widget.Spinner) spinner;
            }
        }
        // Without a four-entry spinner the test stops here, before any selection is made.
        assertNotNull("the chart card lists its parameters", parameters);
        float[] analysis = {55.5f, 38.75f, 21.5f};
        // Position p selects analysis[p - 1]: 1 → water 55.5, 2 → muscle 38.75, 3 → body fat 21.5.
        for (int position = 1; position <= 3; position++) {
            parameters.setSelection(position);
            List<Float> shown = chartValues(root);
            // chartValues can return the previous parameter's data before the reload, so it is
            // called again, up to 50 more times, until the chosen value appears.
            for (int i = 0; i < 50 && !shown.contains(analysis[position - 1]); i++) {
                shown = chartValues(root); // until the chart has reloaded
            }
            // The weight 81.5 must be gone too, so the chart has replaced the weight line rather
            // than adding a line.
            assertTrue("parameter " + position + " shows " + analysis[position - 1] + " (it shows " + shown + ")",
                    shown.contains(analysis[position - 1]) && !shown.contains(81.5f));
        }
    }

    @Test
    public void weightChartPeriodTabsShowEachWeighingOrTheDayAverage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity dashboard = CategoryScreensTest.dashboard();
        MeasurementRepository measurements = repository(app, dashboard);
        Calendar day = Calendar.getInstance();
        // Yesterday, so both weighings fall on one day of the week that the chart opens on.
        day.add(Calendar.DAY_OF_MONTH, -1);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        // Each pair is { hour, weight }: 70 kg at 8:00 and 72 kg at 12:00, whose day average is
        // (70 + 72) / 2 = 71.
        for (float[] weighing : new float[][]{{8, 70f}, {12, 72f}}) {
            // The hour is kept as a float in the array and cast back for Calendar.
            day.set(Calendar.HOUR_OF_DAY, (int) weighing[0]);
            measurements.save(MeasurementType.WEIGHT, new WeightMeasurement(String.valueOf(day.getTimeInMillis() / 1000), weighing[1],
                    null, null, null, null, null, null, null, null, WeightUserMode.NONE, null, null, null, new SyncInfoData(null, 1L), null));
        }
        fragment(dashboard, DashboardFragment.class).showCategory(MeasurementType.WEIGHT);
        Activity screen = open(nextStartedActivity(app));
        View root = fragment(screen, CategoryDetailsFragment.class).getView();
        // the chart opens on the week, one point per day: the day's average
        assertEquals(Collections.singletonList(71f), chartValues(root));
        List<View> tabs = new ArrayList<>();
        views(root, TabLayout.class, tabs);
        TabLayout periods = (TabLayout) tabs.get(0);
        // The tab index is assumed to equal the Period ordinal; the week tab is selected on
        // opening.
        assertEquals(Period.WEEK.ordinal(), periods.getSelectedTabPosition());
        // the day tab shows each weighing in its hour; month and year again the day's average
        Object[][] shown = {{Period.DAY, Arrays.asList(70f, 72f)}, {Period.MONTH, Collections.singletonList(71f)},
                {Period.YEAR, Collections.singletonList(71f)}};
        for (Object[] period : shown) {
            // Tabs are addressed by Period ordinal, as in the assertion above.
            periods.getTabAt(((Period) period[0]).ordinal()).select();
            List<Float> values = chartValues(root);
            // The chart reloads after the tab change, so it is read again until it equals the
            // expected list, at most 50 more times.
            for (int i = 0; i < 50 && !values.equals(period[1]); i++) {
                values = chartValues(root); // until the chart has reloaded
            }
            assertEquals(period[0] + " shows", period[1], values);
        }
    }

    @Test
    public void dayPickedInTheChartCardsCalendarSelectsItsWeighingAndMovesTheChart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity dashboard = CategoryScreensTest.dashboard();
        MeasurementRepository measurements = repository(app, dashboard);
        // weighings at the start of the day 10 days ago (70 kg) and yesterday (72 kg); the calendar picks a day at the
        // current time of day, and the weight screen takes the latest weighing up to it
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        // Midnight ten days ago; the first weighing (70 kg) is stored at this time.
        day.add(Calendar.DAY_OF_MONTH, -10);
        // A copy is kept because day is moved forward by the loop below, and the calendar is later
        // searched by this older day.
        Calendar older = (Calendar) day.clone();
        for (float weight : new float[]{70f, 72f}) {
            measurements.save(MeasurementType.WEIGHT, new WeightMeasurement(String.valueOf(day.getTimeInMillis() / 1000), weight,
                    null, null, null, null, null, null, null, null, WeightUserMode.NONE, null, null, null, new SyncInfoData(null, 1L), null));
            // 9 days on from ten days ago gives yesterday, the second weighing's (72 kg) day; the
            // final move is not used.
            day.add(Calendar.DAY_OF_MONTH, 9);
        }
        fragment(dashboard, DashboardFragment.class).showCategory(MeasurementType.WEIGHT);
        Activity screen = open(nextStartedActivity(app));
        CategoryDetailsFragment category = fragment(screen, CategoryDetailsFragment.class);
        View root = category.getView();
        // Both weighings are shown, in time order.
        assertEquals(Arrays.asList(70f, 72f), chartValues(root));
        WeightFragmentPresenter presenter = (WeightFragmentPresenter) category.mPresenter;
        // On opening, the latest weighing (72 kg) is selected.
        assertEquals(72f, ((WeightMeasurement) presenter.getSelectedMeasurement()).weight, 0f);
        List<View> charts = new ArrayList<>();
        views(root, BarLineChartBase.class, charts);
        // The first chart found under the screen's root is taken as the weight chart.
        BarLineChartBase<?> chart = (BarLineChartBase<?>) charts.get(0);
        // the chart card's calendar icon opens the calendar with the days that hold a weighing
        List<View> icons = new ArrayList<>();
        views((View) chart.getParent(), AppCompatImageView.class, icons);
        // Only icons that sit directly beside the chart, in the same parent, are kept; the first
        // of them is clicked as the calendar icon.
        icons.removeIf(icon -> icon.getParent() != chart.getParent());
        icons.get(0).performClick();
        // Idling lets the click's work run, so that the bottom sheet exists before the window's
        // views are searched.
        shadowOf(Looper.getMainLooper()).idle();
        List<View> sheets = new ArrayList<>();
        views(screen.getWindow().getDecorView(), BottomSheetLayout.class, sheets);
        // The first BottomSheetLayout's bound variable is cast to the calendar's view model.
        CalendarPickerViewModel calendar = (CalendarPickerViewModel) ((BottomSheetLayout) sheets.get(0)).getVariable();
        List<String> marked = new ArrayList<>();
        DayItem pick = null;
        for (MonthItem month : calendar.months) {
            for (Object item : month.days) {
                // A day that is selected here counts as a day marked for holding a weighing.
                if (item instanceof DayItem && ((DayItem) item).selected) {
                    marked.add(((DayItem) item).text);
                    // The older weighing's day is matched by its day-of-month text.
                    if (((DayItem) item).text.equals(String.valueOf(older.get(Calendar.DAY_OF_MONTH)))) {
                        pick = (DayItem) item;
                    }
                }
            }
        }
        // Exactly the two weighing days are marked.
        assertEquals(2, marked.size());
        assertNotNull("the calendar marks the older weighing's day", pick);
        // picking that day (the day's click) selects its weighing, and the chart is centred on its point
        pick.onClick.invoke();
        // The selection changes after the looper has run, so the loop idles 100 ms at a time until
        // 70 kg is selected or 50 rounds pass.
        for (int i = 0; i < 50 && ((WeightMeasurement) presenter.getSelectedMeasurement()).weight != 70f; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(70f, ((WeightMeasurement) presenter.getSelectedMeasurement()).weight, 0f);
        float olderX = Float.NaN;
        // The x of the 70 kg entry is searched over all data sets; it stays NaN if none has y =
        // 70.
        for (Object set : chart.getData().getDataSets()) {
            for (Object entry : ((DataSet<?>) set).getEntries()) {
                if (((Entry) entry).getY() == 70f) {
                    olderX = ((Entry) entry).getX();
                }
            }
        }
        // The visible centre is the midpoint of the lowest and highest visible x; the loop waits
        // for it to reach the older point.
        for (int i = 0; i < 50 && (chart.getLowestVisibleX() + chart.getHighestVisibleX()) / 2 != olderX; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(olderX, (chart.getLowestVisibleX() + chart.getHighestVisibleX()) / 2, 0.01f);
    }

    /** A weighing that passes a loss goal's target, by a fraction, brings up the goal-reached pop-up. */
    @Test
    public void weighingPastTheLossGoalShowsTheGoalReachedPopUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity dashboard = CategoryScreensTest.dashboard();
        MeasurementRepository measurements = repository(app, dashboard);
        // today's wall-clock time read as UTC, as the program stores a measurement's time
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        BleUtilsKt.copyDate(day, Calendar.getInstance());
        // The first weighing, 75 kg, is stored at 08:00 of this day.
        day.set(Calendar.HOUR_OF_DAY, 8);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        measurements.save(MeasurementType.WEIGHT, new WeightMeasurement(String.valueOf(day.getTimeInMillis() / 1000), 75f,
                null, null, null, null, null, null, null, null, WeightUserMode.NONE, null, null, null, new SyncInfoData(null, 1L), null));
        fragment(dashboard, DashboardFragment.class).showCategory(MeasurementType.WEIGHT);
        Activity screen = open(nextStartedActivity(app));
        CategoryDetailsFragment category = fragment(screen, CategoryDetailsFragment.class);
        // The result is not needed; the call waits until the screen has loaded its chart.
        chartValues(category.getView());
        WeightFragmentPresenter presenter = (WeightFragmentPresenter) category.mPresenter;
        // a goal from 75 kg down to 70 kg, then a weighing of 69.8 kg later the same day, and the screen reloads
        assertTrue(presenter.goalRepository.saveWeightGoal(true, 70f, StepSpeed.MEDIUM));
        day.set(Calendar.HOUR_OF_DAY, 12);
        // 69.8 kg is 0.2 kg below the 70 kg target, the fraction by which the goal is passed.
        measurements.save(MeasurementType.WEIGHT, new WeightMeasurement(String.valueOf(day.getTimeInMillis() / 1000), 69.8f,
                null, null, null, null, null, null, null, null, WeightUserMode.NONE, null, null, null, new SyncInfoData(null, 1L), null));
        // Called directly, so the presenter loads again and sees the new weighing.
        presenter.onMeasurementNotFound();
        boolean shown = false;
        // Polls for up to 50 rounds of 100 ms looper time, checking whether an AlertDialogFragment
        // is among the screen's support fragments.
        for (int i = 0; i < 50 && !shown; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            for (androidx.fragment.app.Fragment shownFragment : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                shown |= shownFragment instanceof session.AlertDialogFragment;
            }
        }
        assertTrue("the goal-reached pop-up is shown", shown);
    }

    @Test
    public void cardioReportsListTheStoredReportAndOpenItsParameters() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity dashboard = CategoryScreensTest.dashboard();
        // a cardio report as the program keeps it once received: stamina 3 and stress index 120, no badges
        long now = System.currentTimeMillis();
        // The report is given stamina 3.0 and stress index 120.0 as its two parameters, and an
        // empty list where no badges are meant.
        TalvoMexReportData report = new TalvoMexReportData("report-42.pdf", (int) (now / 1000), "42", "12:00", 0, null, "ECG", 30,
                Arrays.asList(new TalvoMexReportParameterData("STAMINA", null, 3.0, 0.6),
                        new TalvoMexReportParameterData("STRESS_INDEX", null, 120.0, 0.4)),
                "1700000000", 72, Collections.emptyList(), now);
        ((DashboardActivity) dashboard).talvoMexLogic.talvoMexLocalRepo.saveAll(Collections.singletonList(report));
        // with a stored report the menu entry opens the cardio dashboard, which lists it
        fragment(dashboard, DashboardFragment.class).openMainMenu(MainMenuItem.MY_CARDIO);
        Intent next = nextStartedActivity(app);
        // The started screen is identified by its fragment-type extra, compared with the
        // ScreenType ordinal; -1 is the value when the extra is absent.
        assertEquals(FragmentActivity.ScreenType.MY_CARDIO_DASHBOARD.ordinal(), next.getIntExtra("args.fragment_type", -1));
        TalvoMexDashboardFragmentPresenter reports =
                (TalvoMexDashboardFragmentPresenter) fragment(open(next), TalvoMexDashboardFragment.class).mPresenter;
        RecordItem record = null;
        // If several RecordItems are listed, the last one is checked.
        for (Object item : reports.items) {
            if (item instanceof RecordItem) {
                record = (RecordItem) item;
            }
        }
        assertNotNull("the cardio dashboard lists the stored report", record);
        assertEquals("42", record.report.recordId);
        // the record's card opens the report (its click, as the card's binding passes it)
        record.actions.onReportOpened(record.report);
        next = nextStartedActivity(app);
        assertEquals(FragmentActivity.ScreenType.MY_CARDIO_USER_REPORT.ordinal(), next.getIntExtra("args.fragment_type", -1));
        ReportInfoPresenter shown = (ReportInfoPresenter) fragment(open(next), TalvoMexUserReportFragment.class).mPresenter;
        // Waits while the presenter reports loading, at most 50 rounds of 100 ms looper time.
        for (int i = 0; i < 50 && shown.loading.get(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("the report's date selector comes first", shown.items.get(0) instanceof DateTimeSelectorItem);
        Map<ReportParameterType, Double> rows = new java.util.HashMap<>();
        for (Object item : shown.items) {
            if (item instanceof FilterItem) {
                // Each FilterItem adds its parameter type and its value; a duplicate type would
                // keep the later value.
                rows.put(((FilterItem) item).filter, ((FilterItem) item).item.value);
            }
        }
        // Map equality also requires that no parameter rows other than these two are listed.
        assertEquals(Map.of(ReportParameterType.STAMINA, 3.0, ReportParameterType.STRESS_INDEX, 120.0), rows);
    }

    @Test
    public void pulseOximetryWithNoMeasurementClosesItsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity dashboard = CategoryScreensTest.dashboard();
        // No measurement is saved first, so the pulse oximetry screen opens with nothing to show.
        fragment(dashboard, DashboardFragment.class).showCategory(MeasurementType.PULSE_OXY);
        Activity screen = open(nextStartedActivity(app));
        // Finishing can happen after loading, so the looper is run until the screen is finishing
        // or 50 rounds pass.
        for (int i = 0; i < 50 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("with no measurement the pulse oximetry screen closes", screen.isFinishing());
    }

    /** The program's measurement repository, as the manual entry's screen (from the measurement selection) is given it. */
    static MeasurementRepository repository(Application app, Activity dashboard) throws Exception {
        // The repository is reached through the measurement selection and then the weight entry
        // screen.
        fragment(dashboard, DashboardFragment.class).openMeasurementSelection();
        Activity selection = open(nextStartedActivity(app));
        // Weight is chosen only to reach the entry screen; the repository it holds is used for
        // every category.
        fragment(selection, MeasurementSelectionFragment.class).onCategorySelected(MeasurementType.WEIGHT);
        Activity entry = open(nextStartedActivity(app));
        MeasurementRepository measurements = fragment(entry, AddUpdateMeasurementFragment.class).allMeasurementLogic;
        // A null repository would make every later save fail, so it is checked here.
        assertNotNull(measurements);
        // Both screens are finished, entry first, leaving the dashboard as the screen the tests go
        // on from.
        entry.finish();
        selection.finish();
        return measurements;
    }

    /** The y values of every data set that the charts in the view show, once the background load has given them data. */
    static List<Float> chartValues(View root) throws InterruptedException {
        // The loop runs at most 100 rounds of 100 ms looper time plus 20 ms of real sleep, and
        // stops at the first round that finds any entry.
        List<Float> values = new ArrayList<>();
        // If no chart gets data within those rounds, an empty list is returned and the callers'
        // assertions fail.
        for (int i = 0; i < 100 && values.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            List<View> charts = new ArrayList<>();
            views(root, Chart.class, charts);
            // Entries of every chart found are appended, in tree order, duplicates included.
            for (View view : charts) {
                Chart<?> chart = (Chart<?>) view;
                if (chart.getData() != null) {
                    for (Object set : chart.getData().getDataSets()) {
                        for (Object entry : ((DataSet<?>) set).getEntries()) {
                            values.add(((Entry) entry).getY());
                        }
                    }
                }
            }
            // No chart is in the tree yet; the chart card is scrolled into view so that the next
            // round can find it.
            if (charts.isEmpty()) {
                // the chart card below the screen's fold: the user scrolls down to it
                List<View> lists = new ArrayList<>();
                views(root, androidx.recyclerview.widget.RecyclerView.class, lists);
                for (View list : lists) {
                    // Half the list's height, but at least 1 pixel, so a list that has not been
                    // laid out (height 0) still moves.
                    list.scrollBy(0, Math.max(1, list.getHeight() / 2));
                }
            }
        }
        return values;
    }

    /**
     * Depth-first walk that adds the view itself when it matches, then recurses into every child
     * of a ViewGroup, so matches come out in tree order.
     */
    private static void views(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }
}
