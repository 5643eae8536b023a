package app.di;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.obbetia.healthmanager.R;

import app.bloodpressure4.BloodMeasurementCircleData;
import app.resourcemap.LevelColorResources;
import app.settings.Priority;
import bloodpressure.BloodPressureGoal;
import bloodpressure2.SingleBloodPressureMeasurement;
import kotlin.Pair;

/**
 * Builds the blood pressure details circle of one reading: systolic, diastolic and pulse with their short labels,
 * the reading's flags as icons (irregular heartbeat, rest indicator, atrial fibrillation, part of a triple
 * measurement) and the colour of how it stands against the goal, as the dashboard and timeline rate it
 * (GoalColorProvider).
 */
public final class BloodPressureCircleFactory {
    public static final BloodPressureCircleFactory INSTANCE = new BloodPressureCircleFactory();

    private BloodPressureCircleFactory() {
    }

    public final BloodMeasurementCircleData createCircleData(Context context, SingleBloodPressureMeasurement measurement, BloodPressureGoal goal) {
        Integer colorRes = GoalColorProvider.INSTANCE.colorFor(measurement, goal);
        return new BloodMeasurementCircleData(
                new Pair<>(context.getString(R.string.systole_short), measurement.systolic),
                new Pair<>(context.getString(R.string.diastole_short), measurement.diastolic),
                new Pair<>(context.getString(R.string.pulse), measurement.pulseRate),
                Boolean.TRUE.equals(measurement.ihb) ? icon(context, R.drawable.ic_ecg_status_rhythm) : null,
                // the rest indicator is shown whenever the monitor reported it, stable or not
                measurement.hsd != null ? icon(context, R.drawable.ic_blood_pressure_hsd) : null,
                measurement.groupId != null ? icon(context, R.drawable.ic_blood_pressure_triple) : null,
                colorRes != null ? colorRes : LevelColorResources.getLevelColorRes(Priority.NORMAL),
                Boolean.TRUE.equals(measurement.afib) ? icon(context, R.drawable.ic_ecg_status_afib) : null);
    }

    private static BloodMeasurementCircleData.CircleIcon icon(Context context, int drawableRes) {
        return new BloodMeasurementCircleData.CircleIcon(ContextCompat.getDrawable(context, drawableRes));
    }
}
