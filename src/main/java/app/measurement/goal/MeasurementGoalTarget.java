/*
 * Immutable goal target holding a min–max range, a time, an enabled flag and a week number, with
 * value equality over all five fields.
 */
package app.measurement.goal;


import kotlin.jvm.internal.Intrinsics;


public final class MeasurementGoalTarget {
    public final float min;
    public final float max;
    public final boolean enabled;
    public final long time;
    public final int week;

    /**
     * Week is fixed at 0 for targets built with an explicit enabled flag.
     */
    public MeasurementGoalTarget(float min, float max, long time, boolean enabled) {
        this.min = min;
        this.max = max;
        this.time = time;
        this.enabled = enabled;
        this.week = 0;
    }
    
    /**
     * Targets built with a week are always enabled.
     */
    public MeasurementGoalTarget(float min, float max, long time, int week) {
        this.min = min;
        this.max = max;
        this.time = time;
        this.enabled = true;
        this.week = week;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeasurementGoalTarget)) {
            return false;
        }
        MeasurementGoalTarget data = (MeasurementGoalTarget) other;
        // Comparing the boxed floats uses Float.equals, so NaN equals NaN and 0.0 differs from
        // -0.0, matching the floatToIntBits hash.
        if (!Intrinsics.areEqual((Object) min, data.min)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) max, data.max)) {
            return false;
        }
        if (time != data.time) {
            return false;
        }
        if (enabled != data.enabled) {
            return false;
        }
        return week == data.week;
    }

    @Override
    public int hashCode() {
        // Folds the five fields in the same order as equals with factor 31; the long time is
        // reduced by XOR of its two halves.
        return (((((Float.floatToIntBits(this.min) * 31 + Float.floatToIntBits(max)) * 31 + ((int) (time ^ (time >>> 32)))) * 31) + (this.enabled ? 1 : 0)) * 31) + this.week;
    }

    @Override
    public String toString() {
        // The printed prefix reads MeasurementGoalTargetData, and the flag prints as isEnabled.
        StringBuilder b = new StringBuilder("MeasurementGoalTargetData(min=");
        b.append(min);
        b.append(", max=");
        b.append(max);
        b.append(", time=");
        b.append(time);
        b.append(", isEnabled=");
        b.append(enabled);
        b.append(", week=");
        return b.append(week).append(')').toString();
    }
}
