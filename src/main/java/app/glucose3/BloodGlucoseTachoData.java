/*
 * Immutable carrier of three float readings (two goal bounds and a value) and two int bounds, with
 * equality, hashing and toString covering all five fields. Instances are built once through the
 * constructor, and nothing in this class reads the values beyond comparing or printing them.
 */
package app.glucose3;

import kotlin.jvm.internal.Intrinsics;

public final class BloodGlucoseTachoData {
    public final float goalMin;
    public final float goalMax;
    public final float value;
    public final int minValue;
    public final int maxValue;
    /**
     * Stores all five arguments exactly as given. Nothing here checks that goalMin is below
     * goalMax, that minValue is below maxValue, or that value falls inside either range.
     */
    public BloodGlucoseTachoData(float goalMin, float goalMax, float value, int minValue, int maxValue)
    {
        super();
        this.goalMin = goalMin;
        this.goalMax = goalMax;
        this.value = value;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
    @Override
    public boolean equals(Object other)
    {
        if(this == other) {
            return true;
        }
        if(!(other instanceof BloodGlucoseTachoData)) {
            return false;
        }
        BloodGlucoseTachoData bloodGlucoseTachoData = (BloodGlucoseTachoData) other;
        // The cast to Object selects the Object overload, so both floats are boxed and compared
        // with Float.equals. That compares bit patterns: NaN equals NaN, while 0.0f and -0.0f
        // differ. This matches the Float-based hash below.
        if(!Intrinsics.areEqual((Object) this.goalMin, bloodGlucoseTachoData.goalMin)) {
            return false;
        }
        if(!Intrinsics.areEqual((Object) this.goalMax, bloodGlucoseTachoData.goalMax)) {
            return false;
        }
        if(!Intrinsics.areEqual((Object) this.value, bloodGlucoseTachoData.value)) {
            return false;
        }
        if(this.minValue != bloodGlucoseTachoData.minValue) {
            return false;
        }
        if(this.maxValue != bloodGlucoseTachoData.maxValue) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode()
    {
        // floatToIntBits gives the same value as Float.hashCode. The full result is
        // (((bits(goalMin)*31 + bits(goalMax))*31 + bits(value))*31 + minValue)*31 + maxValue. For
        // example, all three floats at 0.0f with minValue 2 and maxValue 3 give 2*31 + 3 = 65.
        int result = Float.floatToIntBits(this.goalMin) * 31;
        result = (result + Float.hashCode(this.goalMax)) * 31;
        result = (result + Float.hashCode(this.value)) * 31;
        result += this.minValue;
        result = result * 31 + this.maxValue;
        return result;
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BloodGlucoseTachoData(goalMin=").append(this.goalMin).append(", goalMax=").append(this.goalMax).append(", value=").append(this.value).append(", minValue=").append(this.minValue).append(", maxValue=").append(this.maxValue).append(')');
        return sb.toString();
    }
}
