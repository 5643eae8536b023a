/*
 * Three speed levels that each map to a float step size, chosen first by weight unit and then by
 * the level itself.
 */
package app.measure;

import kotlin.jvm.internal.Intrinsics;
import settings3.WeightFormat;
import kotlin.NoWhenBranchMatchedException;

public enum StepSpeed {

    SLOW,

    MEDIUM,

    FAST;

    /**
     * Rejects a null unit, then returns the slow, medium or fast field of that unit's StepValues;
     * for example MEDIUM with IMPERIAL reads ImperialStepValues.INSTANCE.medium.
     */
    public final float getStepValue(WeightFormat unit) {    // 获取步骤值
        Intrinsics.checkNotNullParameter(unit, "unit");
        StepValues stepValues;
        // 按单位选择公制或英制的步骤值
        switch (unit) {
            case METRIC:
                stepValues = MetricStepValues.INSTANCE;
                break;
            case IMPERIAL:
                stepValues = ImperialStepValues.INSTANCE;
                break;
            // A unit that is neither METRIC nor IMPERIAL throws here instead of falling back to a
            // default.
            default:
                throw new NoWhenBranchMatchedException();
        }
        StepValues valuesOfUnit = stepValues;
        // 慢、中、快，根据 StepSpeed 状态返回对应的值
        switch (this) {
            case SLOW:
                return valuesOfUnit.slow;
            case MEDIUM:
                return valuesOfUnit.medium;
            case FAST:
                return valuesOfUnit.fast;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
