/*
 * Checks two places that turn stored metric values into the user's units: the formatter the
 * timeline uses for value texts and unit labels, and the export column builder for table heads.
 * Each check compares a metric settings object with an imperial one, built by a helper that fills
 * only the unit formats. The default locale is pinned to US during each test, so decimal points
 * show the same way on every machine, and it is restored afterwards.
 */
package mm;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import app.export.ExportQueryConfig;
import app.export.ExportType;
import app.export4.ExportColumns;
import app.glucose3.GlucoseMeasurementData;
import app.sync.SyncInfoData;
import app.temperature.TemperatureData;
import app.temperature.TemperatureSite;
import app.weight.WeightMeasurement;
import app.weight.WeightUserMode;
import java.util.Collections;
import java.util.Locale;
import measurement.types.MeasurementCategory;
import measurement.types.MeasurementType;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import settings3.*;

/**
 * The values the timeline rows show (HealthValueFormatter, called as TimelineLogic calls it) and the export table heads
 * (ExportColumns), each in the user's units.
 */
@RunWith(RobolectricTestRunner.class)
public class TimelineValuesAndExportUnitsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private Locale saved;

    /**
     * Locale.US fixes the decimal point in the formatted numbers; the previous locale is saved
     * first so tearDown can put it back.
     */
    @Before public void setUp() { saved = Locale.getDefault(); Locale.setDefault(Locale.US); }
    @After public void tearDown() { Locale.setDefault(saved); }

    /**
     * Every other setting is null and fluid volume is always litres here, so only distance,
     * weight, temperature and glucose vary.
     */
    private static UserSettingsData settings(DistanceFormat distance, WeightFormat weight, TemperatureFormat temperature, GlucoseFormat glucose) {
        return new UserSettingsData(null, null, null, null, null, null, null, null, null, null, null, null, null,
                distance, weight, temperature, FluidFormat.LITRE, glucose, null, null);
    }

    /** The export table heads its value column with the user's unit (ExportColumns, as the export sheet builds the table). */
    @Test
    public void exportTablesNameTheUsersUnitInTheirValueColumn() {
        UserSettingsData metric = settings(DistanceFormat.METRIC, WeightFormat.METRIC, TemperatureFormat.CELSIUS, GlucoseFormat.MMOL_L);
        // Built directly rather than through the helper, because the drinking row also needs fluid
        // ounces.
        UserSettingsData imperial = new UserSettingsData(null, null, null, null, null, null, null, null, null, null, null, null, null,
                DistanceFormat.IMPERIAL, WeightFormat.IMPERIAL, TemperatureFormat.FAHRENHEIT, FluidFormat.FLUID_OUNCE, GlucoseFormat.MG_DL, null, null);
        // Each row holds the category name, the index of its value column, and the expected metric
        // and imperial labels; drinking's value sits at index 1, the others at index 2.
        String[][] expected = {{"WEIGHT", "2", "kg", "lb"}, {"TEMPERATURE", "2", "°C", "°F"}, {"DRINKING", "1", "l", "fl oz"}};
        for (String[] row : expected) {
            MeasurementCategory category = MeasurementCategory.valueOf(row[0]);
            // A PDF export over one category without HbA1c; the same config serves both unit
            // settings.
            ExportQueryConfig config = new ExportQueryConfig(ExportType.PDF, 0, 1, Collections.singletonList(category), false);
            int column = Integer.parseInt(row[1]);
            // The category name is the failure message, so a broken row names itself.
            assertEquals(row[0], row[2], ExportColumns.buildColumns(category, context, metric, config).get(column).label);
            assertEquals(row[0], row[3], ExportColumns.buildColumns(category, context, imperial, config).get(column).label);
        }
    }

    /** Glucose (stored in mmol/L), temperature (stored in °C) and weight (stored in kg) show in the chosen unit; glucose is labelled with it. */
    @Test
    public void timelineValuesAndLabelsFollowTheUsersUnits() {
        HealthValueFormatter formatter = HealthValueFormatter.INSTANCE;
        // 5.54 mmol/L falls between two one-decimal steps, so the metric text shows how it rounds
        // to one place.
        GlucoseMeasurementData sugar = new GlucoseMeasurementData("1", 5.54f, app.glucose3.MeasurementType.BEFORE_MEAL, null, null, null, null,
                new SyncInfoData(10L, 20L), null);
        TemperatureData fever = new TemperatureData("1", 37.0, TemperatureSite.FOREHEAD, null, new SyncInfoData(null, 1L), null);
        WeightMeasurement weight = new WeightMeasurement("1", 80f, null, null, null, null, null, null, null, null, WeightUserMode.NONE,
                null, null, null, new SyncInfoData(1L, 2L), null);
        UserSettingsData metric = settings(DistanceFormat.METRIC, WeightFormat.METRIC, TemperatureFormat.CELSIUS, GlucoseFormat.MMOL_L);
        UserSettingsData imperial = settings(DistanceFormat.IMPERIAL, WeightFormat.IMPERIAL, TemperatureFormat.FAHRENHEIT, GlucoseFormat.MG_DL);

        assertEquals("5.5", formatter.formatMeasurementValue(sugar, metric, null));
        assertEquals("5.54 mmol/L are 99.7 mg/dL", "100", formatter.formatMeasurementValue(sugar, imperial, null));
        assertEquals("37.0", formatter.formatMeasurementValue(fever, metric, null));
        // 37 × 9 / 5 + 32 gives 98.6 °F.
        assertEquals("98.6", formatter.formatMeasurementValue(fever, imperial, null));
        // Metric weight still shows one decimal place.
        assertEquals("80.0", formatter.formatMeasurementValue(weight, metric, null));
        assertEquals("80 kg are 176.37 lb", "176.4", formatter.formatMeasurementValue(weight, imperial, null));

        // The label is a string resource chosen by the glucose format; it is resolved here so the
        // text can be compared.
        assertEquals("mmol/L", context.getString(formatter.getUnitLabelRes(MeasurementType.BLOOD_GLUCOSE, metric)));
        assertEquals("mg/dL", context.getString(formatter.getUnitLabelRes(MeasurementType.BLOOD_GLUCOSE, imperial)));
    }
}
