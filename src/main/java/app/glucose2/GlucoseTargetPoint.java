/*
 * Immutable value holding one target level for a time span, with value equality and hashing over
 * the start time, end time and value.
 */
package app.glucose2;

import kotlin.jvm.internal.Intrinsics;

public final class GlucoseTargetPoint {
    public final long endTime;
    public final long startTime;
    public final float value;

    public GlucoseTargetPoint(long startTime, long endTime, float value) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.value = value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GlucoseTargetPoint)) {
            return false;
        }
        GlucoseTargetPoint glucoseTargetPoint = (GlucoseTargetPoint) other;
        // The floats are compared through Float.equals, which matches bit patterns. So two NaN
        // values count as equal while 0.0f and -0.0f do not, and hashCode uses floatToIntBits to
        // stay consistent with that.
        return this.startTime == glucoseTargetPoint.startTime && this.endTime == glucoseTargetPoint.endTime && Intrinsics.areEqual(Float.valueOf(this.value), Float.valueOf(glucoseTargetPoint.value));
    }

    public int hashCode() {
        // Each long is folded to an int by XOR of its two halves, then combined as (start*31 +
        // end)*31 + value bits; e.g. start 1, end 2, value 0.0f gives (31+2)*31 + 0 = 1023.
        return Float.floatToIntBits(this.value) + ((((int) (this.startTime ^ (this.startTime >>> 32))) * 31) + ((int) (this.endTime ^ (this.endTime >>> 32)))) * 31;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("GlucoseTargetPoint(startTime=");
        builder.append(this.startTime);
        builder.append(", endTime=");
        builder.append(this.endTime);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(')');
        return builder.toString();
    }
}
