package app.resourcemap;

import com.obbetia.healthmanager.R;

import kotlin.jvm.internal.Intrinsics;
import measurement.types.MeasurementCategory;
import org.jetbrains.annotations.NotNull;
import kotlin.NoWhenBranchMatchedException;

/**
 * Responsible for delivering string resources related to health measurement categories.
 */
public final class CategoryResources {
    /**
     * Returns the string resource ID corresponding to the given measurement category.
     *
     * @param category the measurement category used to determine the display name
     * @return the resource ID for the category name
     * @throws NoWhenBranchMatchedException if no matching category is found
     */
    public static final int getCategoryNameRes(@NotNull MeasurementCategory category) {
        Intrinsics.checkNotNullParameter(category, "category");
        // Each MeasurementCategory maps to exactly one string. A new category without a case falls
        // to the default and throws NoWhenBranchMatchedException rather than returning an ID.
        switch (category) {
            case ACTIVITY:
                return R.string.activity;
            case ACTIVITY_PULSE:
                return R.string.activity_pulse;
            case BLOOD_PRESSURE:
                return R.string.blood_pressure;
            case BLOOD_GLUCOSE:
                return R.string.blood_glucose;
            case WEIGHT:
                return R.string.weight;
            case ECG:
                return R.string.ecg;
            case PULSE_OXY:
                return R.string.pulse_oxy;
            case SLEEP:
                return R.string.sleep;
            case TEMPERATURE:
                return R.string.temperature;
            case DRINKING:
                return R.string.drinking;
            // COMMENT reuses the activity_measurement_comment string, so renaming or removing that
            // resource also changes the label shown for the comment category.
            case COMMENT:
                return R.string.activity_measurement_comment;
            case MEDICATION:
                return R.string.medication;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
