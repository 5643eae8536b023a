/*
 * Builds each chart with a one-record fixture and then the item factory on that same chart, as the
 * screens do, and compares the value the chart plots with the text the detail row shows for each
 * kind or mode: activity under every distance format, activity pulse in week and day view, weight,
 * and glucose in mmol/L. The blood pressure goal sheet is checked for its default ranges, how a
 * picked minimum reshapes the max list, and what applyValues reports. The risk card checks pick
 * the highlighted row for values on and around each boundary. Fixtures share one fixed instant,
 * passed as a seconds string.
 */
package app.activity.items;

import static org.junit.Assert.*;

import activity.model.ActivityData;
import activity.model.ActivityPulseMeasurement;
import android.content.Context;
import app.animation.Period;
import app.bloodpressure4.MeasurementHistoryData;
import app.bloodpressure4.MeasurementHistoryDetailsActivityPulseData;
import app.chart.ChartPresenter;
import app.chart3.*;
import app.model8.RangeValuesItem;
import app.model8.StateItem;
import app.model8.TimeEntryItem;
import app.risk.*;
import app.settings.DateTimeFormatSettings;
import app.sync.SyncInfoData;
import app.tracking2.AnalyticsReporter;
import app.ui.bloodpressure.BloodPressureItem;
import app.ui.item.HighlightableItem;
import app.ui.resource.*;
import bloodpressure.BloodPressureParameterGoal;
import bloodpressure.BloodPressureType;
import callbacks.MeasurementListener;
import com.obbetia.healthmanager.R;
import de.renvivex.mvplib.presenter.MVPPresenter;
import java.util.*;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import settings3.*;

/**
 * The detail rows of the activity and activity pulse screens (the row shown for a tapped bar or point must show the
 * value the chart plots for that kind), the blood pressure goal's min/max rows, and the blood oxygen risk cards.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryDetailItemsTest {
    private Context context;
    private MVPPresenter presenter;
    /**
     * Chart callbacks stubbed out: every string and formatted date they return is empty and the
     * other calls do nothing.
     */
    private final ChartPresenter.ChartActions actions = new ChartPresenter.ChartActions() {
        @Override public void showIntervals(List<Long> intervals, long timeOffset) { }
        @Override public String getString(int i, Object... objArr) { return ""; }
        @Override public String formatDate(Date date) { return ""; }
        @Override public void notifyReady() { }
    };

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Fresh for each test: the presenter is initialised with the application context and a
        // null second argument before the factories receive it.
        presenter = new MVPPresenter();
        presenter.init(context, null);
    }

    /**
     * Settings with only the units filled: the given distance format, metric weight, Celsius,
     * litres and mg/dL glucose; every other field is null.
     */
    private static UserSettingsData settings(DistanceFormat distance) {
        return new UserSettingsData(null, null, null, null, null, null, null, null, null, null, null, null, null,
                distance, WeightFormat.METRIC, TemperatureFormat.CELSIUS, FluidFormat.LITRE, GlucoseFormat.MG_DL, null, null);
    }

    /**
     * 09:00:00 UTC on a fixed day; set does not clear milliseconds, so the current time's millis
     * stay in the calendar, and the divisions by 1000 below drop them.
     */
    private static Calendar march5() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.set(2024, Calendar.MARCH, 5, 9, 0, 0);
        return calendar;
    }

    /** Built as the activity details screen builds it (SuccessCallback): the bar chart, then its item factory. */
    @Test
    public void activityDetailRowShowsTheValueTheBarPlotsForEachKind() {
        // 12,345 steps, 47 min exercise, 5,432 m, 350 kcal
        List<ActivityData> data = Collections.singletonList(new ActivityData(String.valueOf(march5().getTimeInMillis() / 1000), 12345, 47, 30, 5432, 350, 0,
                new ArrayList<>(), null, new SyncInfoData(null, null)));
        // Run once per DistanceFormat, since the distance bar and row depend on the unit; the
        // chart gets the format both directly and inside the settings.
        for (DistanceFormat format : DistanceFormat.values()) {
            ActivityBarChart chart = new ActivityBarChart(1, 2, 3, format, data, new MeasurementChartStringHolder("CW"),
                    DateTimeFormatSettings.DEFAULT, actions, settings(format));
            ActivityItemFactory factory = new ActivityItemFactory(DateTimeFormatSettings.DEFAULT, chart, actions, presenter,
                    new AnalyticsReporter(context));
            // Kinds, bars and rows are matched by index: StepsKind plots the 12345 steps,
            // ActivityStepParameter the 5432 m distance, DistanceKind the 350 and
            // ActivityDistanceParameter the 47, whatever the class names suggest.
            BarKind[] kinds = {new StepsKind(), new ActivityStepParameter(7), new DistanceKind(), new ActivityDistanceParameter()};
            // Distance is stored in metres: 5432 m plots as 5.432 km, or 5.432 / 1.609 ≈ 3.375 mi
            // for any other format; the bar check allows 0.01 either way.
            float[] bars = {12345f, format == DistanceFormat.METRIC ? 5.432f : 3.375f, 350f, 47f}; // 5.432 km = 3.375 mi
            // Rows format differently from bars: steps with a grouping comma, distance with one
            // decimal (5.432 to "5.4", 3.375 to "3.4"), the 350 as "350.0" and the 47 as a plain
            // integer.
            String[] rows = {"12,345", format == DistanceFormat.METRIC ? "5.4" : "3.4", "350.0", "47"};
            for (int i = 0; i < kinds.length; i++) {
                // createSeries returns a map from Float keys to the ActivityData grouped there,
                // paired with the chart data; the test reads the first bar of the first data set
                // and the first group.
                kotlin.Pair<java.util.Map<Float, ActivityData>, ChartDataHolder> series = chart.createSeries(Period.WEEK, kinds[i], march5());
                float bar = series.getSecond().chartData.getBarData().getDataSetByIndex(0).getEntryForIndex(0).getY();
                assertEquals(kinds[i].getClass().getSimpleName(), bars[i], bar, 0.01f);
                ActivityData group = series.getFirst().values().iterator().next();
                // The row is built from the group the chart made rather than the raw record, so
                // the row and the bar read the same aggregated data.
                TimeEntryItem row = (TimeEntryItem) factory.createItem(kinds[i], "5 Mar", group, Period.WEEK);
                MeasurementHistoryData entry = row.entry.get();
                assertEquals(kinds[i].getClass().getSimpleName(), rows[i], entry.value);
                // The row's units must be the kind's own unit resource.
                assertEquals(kinds[i].getUnitResId().intValue(), entry.units);
                assertFalse(entry.showAverageLabel);
            }
        }
    }

    /** Built as the activity pulse screen builds it (PresenterSuccessCallback). */
    @Test
    public void pulseDetailRowShowsTheValueThePulseLinePlots() {
        // One pulse record whose 140 and 90 are what the max and average rows expect; among its
        // nulls is the minimum that shows as "0".
        ActivityPulseMeasurement measurement = new ActivityPulseMeasurement(String.valueOf(march5().getTimeInMillis() / 1000), null, 140, 90, 1200, null,
                new SyncInfoData(null, null));
        PulseLineChart chart = new PulseLineChart(1, 2, 3, Collections.singletonList(measurement), new MeasurementChartStringHolder("CW"),
                DateTimeFormatSettings.DEFAULT, actions, settings(DistanceFormat.METRIC));
        ActivityPulseItemFactory factory = new ActivityPulseItemFactory(DateTimeFormatSettings.DEFAULT, chart, actions, presenter,
                new AnalyticsReporter(context));
        // The expected average text is the app's resource string formatted with "90", not a
        // literal.
        String average = context.getString(R.string.ui_pulse_average_beats, "90");

        // Max kind: the line plots 140, the row must say 140; average kinds show the average text; a missing min is "0".
        PulseKind[] kinds = {new PulseMaxKind(), new PulseAverageKind(), new HeartRateKind(), new PulseMinKind()};
        // HeartRateKind shows the same average text as PulseAverageKind.
        String[] rows = {"140", average, average, "0"};
        for (int i = 0; i < kinds.length; i++) {
            // Each pulse row is a StateItem whose stateField holds the value, the "5 Mar" passed
            // in as time, and the label flag.
            MeasurementHistoryDetailsActivityPulseData row = ((StateItem) factory.createItem(kinds[i], "5 Mar", measurement, Period.WEEK)).stateField.get();
            assertEquals(kinds[i].getClass().getSimpleName(), rows[i], row.value);
            assertEquals("5 Mar", row.time);
            assertTrue(row.showLabel);
        }
        // Chart side of the same check: the max line's first point is 140, the number the max row
        // showed.
        float plottedMax = chart.createSeries(Period.WEEK, new PulseMaxKind(), march5()).getSecond()
                .chartData.getLineData().getDataSets().get(0).getEntryForIndex(0).getY();
        assertEquals(140f, plottedMax, 0f);

        // Day view: the label becomes the measurement's own "date | time" and the date line is hidden.
        factory.selectedPeriod.set(Period.DAY);
        // DAY is both set on selectedPeriod and passed to createItem, so this check does not tell
        // which of the two the factory reads.
        MeasurementHistoryDetailsActivityPulseData day = ((StateItem) factory.createItem(new PulseMaxKind(), "5 Mar", measurement, Period.DAY)).stateField.get();
        assertTrue(day.time, day.time.contains(" | "));
        assertFalse(day.showLabel);
    }

    /** Built as the weight screen builds it (PresenterSuccessCallback): each chart mode's row shows that mode's value. */
    @Test
    public void weightDetailRowShowsTheValueOfEachMode() {
        // Weighing of 81.5 with 55.5, 38.5 and 21.5 in later fields and user mode NONE; each mode
        // below shows a different one of these.
        app.weight.WeightMeasurement weighing = new app.weight.WeightMeasurement(String.valueOf(march5().getTimeInMillis() / 1000), 81.5f, null,
                55.5f, 38.5f, 21.5f, null, null, null, null, app.weight.WeightUserMode.NONE, null, null, null, new SyncInfoData(null, null), null);
        WeightChart chart = new WeightChart(1, 2, 3, Collections.singletonList(weighing), new ArrayList<>(), new MeasurementChartStringHolder("CW"),
                DateTimeFormatSettings.DEFAULT, actions, 0, settings(DistanceFormat.METRIC), null, null);
        app.weight.actions.WeightRecyclerItemFactory factory = new app.weight.actions.WeightRecyclerItemFactory(DateTimeFormatSettings.DEFAULT,
                chart, actions, presenter, "h", new AnalyticsReporter(context));
        // Index i pairs a mode with its row: WeightCombinedMode (built with 0) shows the 81.5,
        // then WeightMode 55.5, WeightTrendMode 38.5 and WeightBodyMode 21.5.
        WeightChartMode[] modes = {new WeightCombinedMode(0), new WeightMode(), new WeightTrendMode(), new WeightBodyMode()};
        String[] rows = {"81.5", "55.5", "38.5", "21.5"};
        for (int i = 0; i < modes.length; i++) {
            assertEquals(rows[i], ((TimeEntryItem) factory.createItem(modes[i], "5 Mar", weighing, Period.WEEK)).entry.get().value);
        }
    }

    /** Built as the blood glucose screen builds it (TaskDispatcher): readings already in mmol/L keep their decimal in the row. */
    @Test
    public void glucoseDetailRowKeepsTheMmolDecimal() {
        // One general reading of 6.7, passed to a chart that is set to mmol/L.
        List<app.glucose3.GlucoseMeasurementData> readings = Collections.singletonList(new app.glucose3.GlucoseMeasurementData(
                String.valueOf(march5().getTimeInMillis() / 1000), 6.7f, app.glucose3.MeasurementType.GENERAL, new SyncInfoData(), null, 0));
        GlucoseChart chart = new GlucoseChart(1, 2, 3, new ArrayList<>(), GlucoseFormat.MMOL_L, readings, new MeasurementChartStringHolder("CW"),
                DateTimeFormatSettings.DEFAULT, actions, settings(DistanceFormat.METRIC));
        // The kind's unit resource comes from the resolver for mmol/L, the same format the chart
        // and factory are given.
        FirstParamKind kind = new FirstParamKind(app.units2.UnitLabelResolver.getUnitNameRes(GlucoseFormat.MMOL_L));
        // The row is built from the point the chart grouped, so "6.7" shows the decimal survives
        // from reading through chart to row.
        app.glucose3.GlucoseMeasurementData point = chart.createSeries(Period.WEEK, kind, march5()).getFirst().values().iterator().next();
        app.glucose.actions.GlucoseHistoryItem factory = new app.glucose.actions.GlucoseHistoryItem("h", DateTimeFormatSettings.DEFAULT, chart,
                GlucoseFormat.MMOL_L, actions, presenter, new AnalyticsReporter(context));
        assertEquals("6.7", ((TimeEntryItem) factory.createItem(kind, "5 Mar", point, Period.WEEK)).entry.get().value);
    }

    /** The blood pressure goal sheet: each row's min list stays below its max, picking a min rebuilds the max list. */
    @Test
    public void bloodPressureGoalRowsBoundEachOtherAndReportTheChosenRange() {
        // Each onGoalsChanged call is kept as {enabled, a, b, c}; closed is a one-element array so
        // the anonymous listener can count onClosed calls.
        List<Object[]> reported = new ArrayList<>();
        int[] closed = {0};
        MeasurementListener listener = new MeasurementListener() {
            @Override public void onGoalsChanged(boolean enabled, BloodPressureParameterGoal a, BloodPressureParameterGoal b, BloodPressureParameterGoal c) {
                reported.add(new Object[]{enabled, a, b, c});
            }
            @Override public void onClosed() { closed[0]++; }
        };
        BloodPressureItem sheet = new BloodPressureItem(false, context, null, listener);
        RangeValuesItem systole = sheet.systoleRow;
        // No goal yet: systole 100-120, diastole and pulse 60-80.
        assertEquals(Arrays.asList(100, 120), Arrays.asList(systole.minValue, systole.maxValue));
        // The systole min list runs 30..119, one below the default max 120, and the max list
        // 101..280 starts one above the default min 100; the pulse max list ends at 220.
        assertEquals(30, (int) systole.minValues.get(0).value);
        assertEquals(119, (int) systole.minValues.get(systole.minValues.size() - 1).value);
        assertEquals(101, (int) systole.maxValues.get(0).value);
        assertEquals(280, (int) systole.maxValues.get(systole.maxValues.size() - 1).value);
        assertEquals(220, (int) sheet.pulseRow.maxValues.get(sheet.pulseRow.maxValues.size() - 1).value);

        // Checking both closed and reported shows an unchanged sheet closes without reporting a
        // goal.
        sheet.applyValues(); // nothing changed: the sheet just closes
        assertEquals(1, closed[0]);
        assertTrue(reported.isEmpty());

        // Picking min 110 moves the max list to 111..280; the min list stays.
        systole.onItemSelected(systole.minValues.get(80), RangeValuesItem.ValuesScope.MIN_SCOPE);
        // minValues.get(80) is 30 + 80 = 110; the max list now starts at 111 while the min list
        // keeps its 90 entries (30..119), still bounded by the unchanged max 120.
        assertEquals(110, systole.minValue);
        assertEquals(111, (int) systole.maxValues.get(0).value);
        assertEquals(90, systole.minValues.size());
        // After a change applyValues reports once: slot 1 holds systole with the new 110-120, slot
        // 2 the untouched diastole 60-80; the enabled flag in slot 0 and the pulse goal in slot 3
        // are not checked.
        sheet.applyValues();
        assertEquals(1, reported.size());
        assertEquals(new BloodPressureParameterGoal(110, 120, BloodPressureType.SYSTOLE), reported.get(0)[1]);
        assertEquals(new BloodPressureParameterGoal(60, 80, BloodPressureType.DIASTOLE), reported.get(0)[2]);
    }

    /** The blood oxygen risk card: the row matching the value is highlighted, with and without a goal. */
    @Test
    public void riskCardHighlightsTheRowTheValueFallsIn() {
        // With a goal of 92 the first item is a RiskGoalCard whose two rows split at the goal; a
        // value equal to it, 92, highlights the lower, at-or-below row.
        RiskGoalCard goalCard = (RiskGoalCard) new RiskLevelCard(92, 92).items.get(0);
        HighlightableItem above = (HighlightableItem) goalCard.items.get(0);
        HighlightableItem atOrBelow = (HighlightableItem) goalCard.items.get(1);
        assertEquals("> 92 %", above.valueTextProvider.invoke(context));
        assertEquals("\u2264 92 %", atOrBelow.valueTextProvider.invoke(context));
        assertFalse(above.highlightState.isHighlighted);
        assertTrue(atOrBelow.highlightState.isHighlighted);
        // The reference levels under the goal rows carry no highlight.
        for (Object level : goalCard.goalItems) assertNull(((HighlightableItem) level).highlightState);

        // Without a goal the card has three fixed bands; 94, 92 and 89 fall in the first, second
        // and third, so only row i is highlighted for value i, and that row's range text is
        // checked.
        int[] values = {94, 92, 89};
        String[] ranges = {"> 93 %", "90 - 93 %", "< 90 %"};
        for (int i = 0; i < values.length; i++) {
            HighlightedRiskCard card = (HighlightedRiskCard) new RiskLevelCard(values[i], null).items.get(0);
            for (int row = 0; row < 3; row++) {
                HighlightableItem item = (HighlightableItem) card.items.get(row);
                assertEquals(values[i] + " row " + row, row == i, item.highlightState.isHighlighted);
            }
            assertEquals(ranges[i], ((HighlightableItem) card.items.get(i)).valueTextProvider.invoke(context));
        }
    }
}
