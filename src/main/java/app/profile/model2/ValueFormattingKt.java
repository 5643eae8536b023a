/*
 * Static helpers that format the body fat, muscle mass and body water percentages of a weight
 * measurement as decimal strings, and map a step speed to its title resource. Each formatter
 * returns null when its field is unset, so callers get no text rather than a zero.
 */
package app.profile.model2;

import com.obbetia.healthmanager.R;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import app.goal3.NumberFormatUtils;

import app.measure.StepSpeed;

import app.weight.WeightMeasurement;

public final class ValueFormattingKt {
    public static final String formatFirstValue(WeightMeasurement measurement) {
        Number number = measurement.bodyFatPercentage;
        if (number != null) {
            // All three formatters pass the same formatDecimal arguments, so the three values come
            // out in one shared format.
            return NumberFormatUtils.formatDecimal(1, 1, number.floatValue(), "format.format(number)");
        }
        return null;
    }

    public static final String formatSecondValue(WeightMeasurement measurement) {
        Number number = measurement.muscleMassPercentage;
        if (number != null) {
            return NumberFormatUtils.formatDecimal(1, 1, number.floatValue(), "format.format(number)");
        }
        return null;
    }

    public static final String formatThirdValue(WeightMeasurement measurement) {
        Number number = measurement.bodyWaterPercentage;
        if (number != null) {
            return NumberFormatUtils.formatDecimal(1, 1, number.floatValue(), "format.format(number)");
        }
        return null;
    }

    /**
     * Throws on a null speed, and any StepSpeed constant other than SLOW, MEDIUM and FAST reaches
     * NoWhenBranchMatchedException.
     */
    public static final int getSpeedTitleRes(StepSpeed speed) {
        Intrinsics.checkNotNullParameter(speed, "<this>");
        switch (speed) {
            case SLOW:
                return R.string.speed_slow;
            case MEDIUM:
                return R.string.speed_medium;
            case FAST:
                return R.string.speed_fast;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
