/*
 * Builds the header text and second-argument value of each column for a PDF table of exported
 * measurements, with one fixed layout per measurement category. buildColumns picks the layout from
 * the category. Unit headers come from HealthValueFormatter or the distance format in the user
 * settings, and the export config decides whether the HbA1c column is kept. buildRangeColumns
 * returns a separate four-column min/max layout. No state is kept between calls, and each call
 * creates new TableColumn objects from strings resolved through the given Context.
 */
package app.export4;

import com.obbetia.healthmanager.R;

import android.content.Context;

import app.export.ExportQueryConfig;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import measurement.types.MeasurementCategory;
import measurement.types.MeasurementType;

import mm.HealthValueFormatter;

import pdf.TableColumn;


import settings3.DistanceFormat;
import settings3.UserSettingsData;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class ExportColumns {

    /**
     * Null arguments throw from the Intrinsics checks before any string is looked up. Every layout
     * starts with a date column of 60. Every category except COMMENT and MEDICATION ends with
     * comment and medication columns of 120 each.
     */
    public static List<TableColumn> buildColumns(MeasurementCategory measurementCategory, Context context, UserSettingsData userSettingsData, ExportQueryConfig exportQueryConfig) {
        Intrinsics.checkNotNullParameter(measurementCategory, "category");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userSettingsData, "userSettingsData");
        Intrinsics.checkNotNullParameter(exportQueryConfig, "exportConfig");

        // Holds a string resource id for a unit or distance header, set just before use in the
        // branches that need one.
        int iRes;
        switch (measurementCategory) {
            case WEIGHT:
                // The weight unit header follows the user's settings, so its text changes with the
                // chosen unit while the width stays 25.
                iRes = HealthValueFormatter.INSTANCE.getUnitLabelRes(MeasurementType.WEIGHT, userSettingsData);
                // Widths: 60 + 45 + six columns of 25 + 120 + 120 = 495.
                return CollectionsKt.listOf(new TableColumn(context.getString(R.string.history_timeline_date), 60.0f), new TableColumn(context.getString(R.string.history_timeline_time), 45.0f), new TableColumn(context.getString(iRes), 25.0f), new TableColumn(context.getString(R.string.bmi), 25.0f), new TableColumn(context.getString(R.string.body_fat), 25.0f), new TableColumn(context.getString(R.string.water), 25.0f), new TableColumn(context.getString(R.string.muscles), 25.0f), new TableColumn(context.getString(R.string.bone), 25.0f), new TableColumn(context.getString(R.string.comment), 120.0f), new TableColumn(context.getString(R.string.medication), 120.0f));

            case BLOOD_PRESSURE:
                // Widths: 60 + 45 + three columns of 30 + two of 40 + 120 + 120 = 515.
                return CollectionsKt.listOf(new TableColumn(context.getString(R.string.history_timeline_date), 60.0f), new TableColumn(context.getString(R.string.history_timeline_time), 45.0f), new TableColumn(context.getString(R.string.systole_short), 30.0f), new TableColumn(context.getString(R.string.diastole_short), 30.0f), new TableColumn(context.getString(R.string.pulse), 30.0f), new TableColumn(context.getString(2131821562), 40.0f), new TableColumn(context.getString(R.string.ihb), 40.0f), new TableColumn(context.getString(R.string.comment), 120.0f), new TableColumn(context.getString(R.string.medication), 120.0f));

            case PULSE_OXY:
                // Uses separate start and end time columns instead of a single time. Widths: 60 +
                // 45 + 45 + five columns of 25 + 120 + 120 = 515.
                return CollectionsKt.listOf(new TableColumn(context.getString(R.string.history_timeline_date), 60.0f), new TableColumn(context.getString(R.string.start_time), 45.0f), new TableColumn(context.getString(R.string.end_time), 45.0f), new TableColumn(context.getString(R.string.duration), 25.0f), new TableColumn(context.getString(R.string.quavinex_detail_spo2_min), 25.0f), new TableColumn(context.getString(R.string.quavinex_detail_spo2_max), 25.0f), new TableColumn(context.getString(2131822007), 25.0f), new TableColumn(context.getString(R.string.pulse), 25.0f), new TableColumn(context.getString(R.string.comment), 120.0f), new TableColumn(context.getString(R.string.medication), 120.0f));

            case SLEEP:
                // There is no time column, and the second column has a sleep header. Widths: 60 +
                // 45 + four columns of 30 + 120 + 120 = 465.
                return CollectionsKt.listOf(new TableColumn(context.getString(R.string.history_timeline_date), 60.0f), new TableColumn(context.getString(R.string.sleep_overlay_sleep), 45.0f), new TableColumn(context.getString(2131822078), 30.0f), new TableColumn(context.getString(2131822080), 30.0f), new TableColumn(context.getString(2131822079), 30.0f), new TableColumn(context.getString(R.string.target_area), 30.0f), new TableColumn(context.getString(R.string.comment), 120.0f), new TableColumn(context.getString(R.string.medication), 120.0f));

            case ECG:
                // The badge header is a fixed literal rather than a resource, so it is not
                // localized with the other headers.
                return CollectionsKt.listOf(new TableColumn(context.getString(R.string.history_timeline_date), 60.0f), new TableColumn(context.getString(R.string.history_timeline_time), 45.0f), new TableColumn(context.getString(R.string.heart_rate), 50.0f), new TableColumn("ECG Badges", 120.0f), new TableColumn(context.getString(R.string.comment), 120.0f), new TableColumn(context.getString(R.string.medication), 120.0f));

            case BLOOD_GLUCOSE:
                boolean reportHb1 = exportQueryConfig.hb1acSelected;
                iRes = HealthValueFormatter.INSTANCE.getUnitLabelRes(MeasurementType.BLOOD_GLUCOSE, userSettingsData);
                // Built as a mutable list in the order date, time, unit, HbA1c, comment,
                // medication, so HbA1c sits at index 3 and can be dropped.
                List<TableColumn> listMutableListOf = CollectionsKt.mutableListOf(new TableColumn(context.getString(R.string.history_timeline_date), 60.0f), new TableColumn(context.getString(R.string.history_timeline_time), 45.0f), new TableColumn(context.getString(iRes), 60.0f), new TableColumn(context.getString(R.string.h_b_a1_c), 80.0f), new TableColumn(context.getString(R.string.comment), 120.0f), new TableColumn(context.getString(R.string.medication), 120.0f));
                // When HbA1c is not selected, removing index 3 leaves five columns totalling 405
                // instead of 485. The index must be updated if a column is ever inserted before
                // HbA1c.
                if (!reportHb1) {
                    listMutableListOf.remove(3);
                }

                return listMutableListOf;

            case ACTIVITY:
                // The distance header is chosen from the metric or imperial setting directly, not
                // through HealthValueFormatter.
                DistanceFormat distanceFormat = userSettingsData.distanceFormat;
                // Throws if the settings hold no distance format.
                Intrinsics.checkNotNullParameter(distanceFormat, "distanceFormat");
                switch (distanceFormat) {
                    case METRIC:
                        iRes = 2131822267;
                        break;
                    case IMPERIAL:
                        iRes = 2131822272;
                        break;
                    // Any other distance format value throws, matching Kotlin's exhaustive when.
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                return CollectionsKt.listOf(new TableColumn(context.getString(R.string.history_timeline_date), 60.0f), new TableColumn(context.getString(R.string.unit_steps), 40.0f), new TableColumn(context.getString(iRes), 40.0f), new TableColumn(context.getString(R.string.duration), 40.0f), new TableColumn(context.getString(R.string.target_area), 60.0f), new TableColumn(context.getString(R.string.comment), 120.0f), new TableColumn(context.getString(R.string.medication), 120.0f));

            case ACTIVITY_PULSE:
                return CollectionsKt.listOf(new TableColumn(context.getString(R.string.history_timeline_date), 60.0f), new TableColumn(context.getString(R.string.history_timeline_time), 45.0f), new TableColumn(context.getString(R.string.duration), 40.0f), new TableColumn(context.getString(2131820629), 40.0f), new TableColumn(context.getString(2131820628), 40.0f), new TableColumn(context.getString(2131820624), 60.0f), new TableColumn(context.getString(R.string.comment), 120.0f), new TableColumn(context.getString(R.string.medication), 120.0f));

            case TEMPERATURE:
                // The temperature unit header gets a single wide value column of 100.
                iRes = HealthValueFormatter.INSTANCE.getUnitLabelRes(MeasurementType.TEMPERATURE, userSettingsData);

                return CollectionsKt.listOf(new TableColumn(context.getString(R.string.history_timeline_date), 60.0f), new TableColumn(context.getString(R.string.history_timeline_time), 45.0f), new TableColumn(context.getString(iRes), 100.0f), new TableColumn(context.getString(R.string.comment), 120.0f), new TableColumn(context.getString(R.string.medication), 120.0f));

            case DRINKING:
                // Drinking has no time column: only date, volume unit, comment and medication.
                iRes = HealthValueFormatter.INSTANCE.getUnitLabelRes(MeasurementType.DRINK, userSettingsData);
                return CollectionsKt.listOf(new TableColumn(context.getString(R.string.history_timeline_date), 60.0f), new TableColumn(context.getString(iRes), 100.0f), new TableColumn(context.getString(R.string.comment), 120.0f), new TableColumn(context.getString(R.string.medication), 120.0f));

            case COMMENT:
                // Comment entries get one wide comment column of 400 and no medication column.
                return CollectionsKt.listOf(new TableColumn(context.getString(R.string.history_timeline_date), 60.0f), new TableColumn(context.getString(R.string.history_timeline_time), 45.0f), new TableColumn(context.getString(R.string.comment), 400.0f));

            case MEDICATION:
                // Medication comes before comment here and is the wider of the two, at 250 against
                // 100.
                return CollectionsKt.listOf(new TableColumn(context.getString(R.string.history_timeline_date), 60.0f), new TableColumn(context.getString(R.string.history_timeline_time), 45.0f), new TableColumn(context.getString(R.string.medication), 250.0f), new TableColumn(context.getString(R.string.comment), 100.0f));

            // Reached only for a category not handled above, mirroring Kotlin's exhaustive when.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns four columns of 60 each, 240 in total. The first column has an empty header,
     * followed by min and max.
     */
    public static List<TableColumn> buildRangeColumns(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // The last header is a formatted string resource that is given one empty format argument.
        return CollectionsKt.listOf(new TableColumn("", 60.0f), new TableColumn(context.getString(R.string.min), 60.0f), new TableColumn(context.getString(R.string.max), 60.0f), new TableColumn(context.getString(2131820675, ""), 60.0f));
    }
}
