/*
 * Holds one measurement entry: an integer timestamp, a weight and a mutable selected flag, with
 * hand-written toString, hashCode and equals over all three fields.
 */
package app.scalesettings;

import kotlin.jvm.internal.Intrinsics;

public final class UnknownMeasurementMock {
    public final int timestamp;
    public final float weightMeasurementValue;
    /**
     * The only non-final field; since it takes part in equals and hashCode, changing it while the
     * object sits in a hash-based collection makes it unfindable there.
     */
    public boolean selected;

    @Override
    public final String toString() {
        return new StringBuilder("UnknownMeasurementMock(timestamp=").append(this.timestamp)
                .append(", weightMeasurementValue=").append(this.weightMeasurementValue)
                .append(", selected=").append(this.selected).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Example: timestamp 2, weight 0.0f, selected true gives 2*31 = 62, (0+62)*31 = 1922, then
        // 1922+1 = 1923.
        int result = this.timestamp * 31;
        result = (Float.hashCode(this.weightMeasurementValue) + result) * 31;
        int selectedHash = this.selected ? 1 : 0;
        return result + (selectedHash != 0 ? 1 : selectedHash);
    }

    public UnknownMeasurementMock(int timestamp, float weightMeasurementValue, boolean selected) {
        this.timestamp = timestamp;
        this.weightMeasurementValue = weightMeasurementValue;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownMeasurementMock)) {
            return false;
        }
        UnknownMeasurementMock that = (UnknownMeasurementMock) other;
        if (this.timestamp != that.timestamp) {
            return false;
        }
        // Boxing makes this Float.equals, so NaN equals NaN while 0.0f and -0.0f differ,
        // consistent with Float.hashCode.
        if (!Intrinsics.areEqual((Object) this.weightMeasurementValue, (Object) that.weightMeasurementValue)) {
            return false;
        }
        return this.selected == that.selected;
    }
}
