/*
 * Checks how several display parts turn numbers into text: a data-bound blood pressure row, the
 * time picker presenter used for the sleep goal, three duration formatter singletons, the water
 * value through HealthValueFormatter, and the glucose and activity export columns. Unit words are
 * read from the app's resources instead of being written out, so the expected strings follow the
 * resources. Every test runs under a US default locale, set in setUp and restored in tearDown.
 * Each also uses a context themed with AppTheme, so layouts inflate with the app's theme
 * attributes.
 */
package mm;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import androidx.appcompat.view.ContextThemeWrapper;
import app.bloodpressure.viewmodel.BloodPressureViewModel;
import app.databinding.ItemTextBinding2;
import app.export.ExportQueryConfig;
import app.export.ExportType;
import app.export4.ExportColumns;
import app.model.radio.DurationFormatter;
import app.model.radio.ReminderDurationFormatter;
import app.model.radio.SleepIntervalFormatter;
import app.sync.SyncInfoData;
import app.ui.bloodpressure.PickerConfiguration;
import app.water.model.WaterData;
import bloodpressure2.SingleBloodPressureMeasurement;
import com.obbetia.healthmanager.R;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import measurement.types.MeasurementCategory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pdf.TableColumn;
import settings3.DistanceFormat;
import settings3.FluidFormat;
import settings3.GlucoseFormat;
import settings3.TemperatureFormat;
import settings3.UserSettingsData;
import settings3.WeightFormat;
import timepicker.TimePickerPresenter;

/**
 * Value texts of the triple blood pressure rows, the sleep goal time picker and its duration texts, the
 * radio presenters' duration formatters, the water value in both fluid units and the export table columns.
 */
@RunWith(RobolectricTestRunner.class)
public class ValueTextAndPickerFormattersTest {
    /**
     * Inflating the row layout needs a themed context, so the application is wrapped with
     * AppTheme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private Locale saved;

    @Before
    public void setUp() {
        // The previous locale is kept so it can be restored after the test; US gives a decimal
        // point in the water values.
        saved = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @After
    public void tearDown() {
        Locale.setDefault(saved);
    }

    /**
     * Weight, temperature and glucose stay fixed; the tests vary only the distance and fluid
     * formats.
     */
    private static UserSettingsData settings(DistanceFormat distance, FluidFormat fluid) {
        return new UserSettingsData(null, null, null, null, null, null, null, null, null, null, null, null, null,
                distance, WeightFormat.METRIC, TemperatureFormat.CELSIUS, fluid, GlucoseFormat.MG_DL, null, null);
    }

    /**
     * Both unit words come from resources by id, so the duration checks below do not depend on
     * their wording.
     */
    private String hours() { return context.getString(2131821426); }
    private String minutes() { return context.getString(2131821703); }

    @Test
    public void tripleMeasurementRowShowsReadingAndPulseAndFollowsTheReading() {
        // As the triple measurement screen binds item_triple_measurement_item through ItemTextBinding2.
        BloodPressureViewModel item = new BloodPressureViewModel(context, "1st", settings(DistanceFormat.METRIC, FluidFormat.LITRE));
        // The view inflated from the model's own layout is handed to the binding, with no parent
        // given.
        ItemTextBinding2 binding = new ItemTextBinding2(null,
                LayoutInflater.from(context).inflate(item.getLayoutId(), null, false));
        binding.setInfo(item);
        // Bindings apply on the next frame unless executed now, and until then the text views
        // would still be empty.
        binding.executePendingBindings();
        String bpUnit = context.getString(2131822245);
        String bpm = context.getString(2131822262);
        assertEquals("1st", binding.titleTextView.getText().toString());
        // With no reading set, each line shows a dash before its unit.
        assertEquals("- " + bpUnit, binding.systolicTextView.getText().toString());
        assertEquals("- " + bpm, binding.diastolicTextView.getText().toString());

        // Setting the observable reading updates the bound row once pending bindings run again.
        item.reading.set(new SingleBloodPressureMeasurement("1", 128, 84, 71, null, null, null, null,
                new SyncInfoData(null, null), null, 0));
        binding.executePendingBindings();
        // The systolic view shows both pressures joined by a bar, and the diastolic view shows the
        // pulse.
        assertEquals("both pressures with the pressure unit", "128|84 " + bpUnit, binding.systolicTextView.getText().toString());
        assertEquals("the pulse with the pulse unit", "71 " + bpm, binding.diastolicTextView.getText().toString());
    }

    @Test
    public void sleepGoalPickerStoresPositionsAndShowsTheChosenDuration() {
        // Every callback adds to this list, which must stay empty, so neither selecting positions
        // nor setting a goal may call back.
        List<Object> events = new ArrayList<>();
        TimePickerPresenter picker = new TimePickerPresenter(new TimePickerPresenter.TimePickerActions() {
            @Override public void onTimeSelected(PickerConfiguration configuration, int h, int m) { events.add(h + "/" + m); }
            @Override public void onPositionChanged(int position) { events.add(position); }
        }, false);
        // The binding shows formatter(context, picker) in the dropdown; the default is 8 h.
        assertEquals(8 + " " + hours() + " " + 0 + " " + minutes(), picker.formatter.invoke(context, picker.picker.get()));

        // Positions (7, 3) are the labels "8" and "30" of the hour and minute wheels.
        picker.selectHoursMinutes(7, 3);
        // Hour 8 and minute 30 give 28800 + 1800 = 30600 seconds.
        assertEquals(8 * 3600 + 30 * 60, picker.picker.get());
        assertEquals(7, (int) picker.selectedTime.getFirst());
        assertEquals(3, (int) picker.selectedTime.getSecond());
        assertEquals("8 " + hours() + " 30 " + minutes(), picker.formatter.invoke(context, picker.picker.get()));

        // A goal read back (5 h 20 min 59 s) lands on hour position 4, minute position 2; seconds are dropped.
        picker.setGoal(5 * 3600 + 20 * 60 + 59);
        assertEquals(4, (int) picker.selectedTime.getFirst());
        assertEquals(2, (int) picker.selectedTime.getSecond());
        // 2700 seconds hold no whole hour, so the text leaves out the hour part.
        assertEquals("under an hour shows only the minutes", "45 " + minutes(),
                picker.formatter.invoke(context, 45 * 60));
        assertEquals(Collections.emptyList(), events);
    }

    @Test
    public void radioPresenterDurationsShowHoursAndMinutesWithTheHourUnit() {
        // Auto sleep, movement reminder and auto pulse presenters show their intervals through these.
        assertEquals("1:30 " + hours(), SleepIntervalFormatter.INSTANCE.invoke(context, 5400));
        assertEquals("under an hour still takes the hour:minute form", "0:05 " + hours(),
                ReminderDurationFormatter.INSTANCE.invoke(context, 300));
        // 59 seconds are under a minute and count as nothing set, so the text is a dash followed
        // by both units.
        assertEquals("nothing set shows a dash with both units", "- " + hours() + " " + minutes(),
                DurationFormatter.INSTANCE.invoke(context, 59));
    }

    @Test
    public void waterValueSumsTheDayInTheUsersFluidUnit() {
        // Two entries, keyed 8 and 13, hold 0.3 and 0.5 litres, which the formatter adds up for
        // the day.
        Map<Integer, Double> amounts = new HashMap<>();
        amounts.put(8, 0.3);
        amounts.put(13, 0.5);
        WaterData day = new WaterData("0", amounts, new HashMap<>(), new SyncInfoData(null, null));
        HealthValueFormatter formatter = HealthValueFormatter.INSTANCE;
        assertEquals("0.8", formatter.formatMeasurementValue(day, settings(DistanceFormat.METRIC, FluidFormat.LITRE), context));
        // 0.8 l is 27.05 fl oz.
        assertEquals("27.1", formatter.formatMeasurementValue(day, settings(DistanceFormat.METRIC, FluidFormat.FLUID_OUNCE), context));
        // An empty map gives zero, still shown with one decimal place.
        assertEquals("no entries give zero litres", "0.0", formatter.formatMeasurementValue(
                new WaterData("0", new HashMap<>(), new HashMap<>(), new SyncInfoData(null, null)),
                settings(DistanceFormat.METRIC, FluidFormat.LITRE), context));
    }

    /**
     * Reduces columns to their labels so whole header rows can be compared as lists.
     */
    private static List<String> labels(List<TableColumn> columns) {
        List<String> labels = new ArrayList<>();
        for (TableColumn column : columns) labels.add(column.label);
        return labels;
    }

    @Test
    public void exportColumnsDropHbA1cWhenNotChosenAndFollowTheDistanceUnit() {
        UserSettingsData metric = settings(DistanceFormat.METRIC, FluidFormat.LITRE);
        List<MeasurementCategory> glucose = Collections.singletonList(MeasurementCategory.BLOOD_GLUCOSE);
        String date = context.getString(R.string.history_timeline_date);
        String time = context.getString(R.string.history_timeline_time);
        String comment = context.getString(R.string.comment);
        String medication = context.getString(R.string.medication);
        String glucoseUnit = context.getString(HealthValueFormatter.INSTANCE.getUnitLabelRes(
                measurement.types.MeasurementType.BLOOD_GLUCOSE, metric));

        // With HbA1c chosen, its column follows the glucose unit column and comes before comment
        // and medication.
        List<String> withHb = labels(ExportColumns.buildColumns(MeasurementCategory.BLOOD_GLUCOSE, context, metric,
                new ExportQueryConfig(ExportType.PDF, 0, 1, glucose, true)));
        assertEquals(java.util.Arrays.asList(date, time, glucoseUnit, context.getString(R.string.h_b_a1_c), comment, medication), withHb);
        List<TableColumn> withoutHb = ExportColumns.buildColumns(MeasurementCategory.BLOOD_GLUCOSE, context, metric,
                new ExportQueryConfig(ExportType.PDF, 0, 1, glucose, false));
        assertEquals(java.util.Arrays.asList(date, time, glucoseUnit, comment, medication), labels(withoutHb));
        // Without HbA1c, the comment column moves up to index 3 and has a width of 120.
        assertEquals(120f, withoutHb.get(3).width, 0f);

        ExportQueryConfig activity = new ExportQueryConfig(ExportType.PDF, 0, 1,
                Collections.singletonList(MeasurementCategory.ACTIVITY), false);
        // Column 2 of the activity table takes its label from a different resource for metric and
        // for imperial distance.
        assertEquals(context.getString(2131822267),
                ExportColumns.buildColumns(MeasurementCategory.ACTIVITY, context, metric, activity).get(2).label);
        assertEquals(context.getString(2131822272), ExportColumns.buildColumns(MeasurementCategory.ACTIVITY, context,
                settings(DistanceFormat.IMPERIAL, FluidFormat.LITRE), activity).get(2).label);
    }
}
