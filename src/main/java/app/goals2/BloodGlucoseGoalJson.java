/*
 * Gson model for a blood-glucose goal: id, enabled flag, min and max bounds, two update
 * timestamps, and four time windows t1 to t4, each with a start time, an end time and a float
 * value. Every field is final and set through the constructor, which rejects a null id, and a
 * getter exposes each one. equals and hashCode walk the fields in the same order, with longs
 * folded to int and floats compared and hashed by bit pattern, so equal objects always hash alike.
 */
package app.goals2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class BloodGlucoseGoalJson {
    @SerializedName("id")
    private final String goalId;
    @SerializedName("enabled")
    private final boolean enabled;
    @SerializedName("itemUpdate")
    private final long itemUpdate;
    /**
     * Float bounds; nothing here checks that min stays at or below max.
     */
    @SerializedName("min")
    private final float min;
    @SerializedName("max")
    private final float max;
    @SerializedName("syncUpdate")
    private final long syncUpdate;
    /**
     * First of four windows; each stores start and end as longs and its value as a float, and
     * nothing here checks that start comes before end.
     */
    @SerializedName("t1StartTime")
    private final long t1StartTime;
    @SerializedName("t1EndTime")
    private final long t1EndTime;
    @SerializedName("t1Value")
    private final float t1Value;
    @SerializedName("t2StartTime")
    private final long t2StartTime;
    @SerializedName("t2EndTime")
    private final long t2EndTime;
    @SerializedName("t2Value")
    private final float t2Value;
    @SerializedName("t3StartTime")
    private final long t3StartTime;
    @SerializedName("t3EndTime")
    private final long t3EndTime;
    @SerializedName("t3Values")
    private final float t3Value;
    @SerializedName("t4StartTime")
    private final long t4StartTime;
    @SerializedName("t4EndTime")
    private final long t4EndTime;
    @SerializedName("t4Value")
    private final float t4Value;

    /**
     * Parameters follow field order: the header fields first, then three per window, so a swapped
     * start and end is stored exactly as given.
     */
    public BloodGlucoseGoalJson(@NonNull final String id, final boolean enabled, final long itemUpdate, final float min, final float max, final long syncUpdate,
                                final long t1StartTime, final long t1EndTime, final float t1Value,
                                final long t2StartTime, final long t2EndTime, final float t2Value,
                                final long t3StartTime, final long t3EndTime, final float t3Value,
                                final long t4StartTime, final long t4EndTime, final float t4Value) {

        // Throws when id is null, which hashCode relies on because it calls goalId.hashCode()
        // directly.
        Intrinsics.checkNotNullParameter(id, "id");

        this.goalId = id;
        this.enabled = enabled;
        this.itemUpdate = itemUpdate;
        this.min = min;
        this.max = max;
        this.syncUpdate = syncUpdate;
        this.t1StartTime = t1StartTime;
        this.t1EndTime = t1EndTime;
        this.t1Value = t1Value;
        this.t2StartTime = t2StartTime;
        this.t2EndTime = t2EndTime;
        this.t2Value = t2Value;
        this.t3StartTime = t3StartTime;
        this.t3EndTime = t3EndTime;
        this.t3Value = t3Value;
        this.t4StartTime = t4StartTime;
        this.t4EndTime = t4EndTime;
        this.t4Value = t4Value;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    @NotNull
    public final String getGoalId() {
        return goalId;
    }

    public final long getItemUpdate() {
        return itemUpdate;
    }

    public final long getSyncUpdate() {
        return syncUpdate;
    }

    public final float getMax() {
        return max;
    }

    public final float getMin() {
        return min;
    }

    public final long getT1EndTime() {
        return t1EndTime;
    }

    public final long getT2EndTime() {
        return t2EndTime;
    }

    public final long getT3EndTime() {
        return t3EndTime;
    }

    public final long getT4EndTime() {
        return t4EndTime;
    }

    public final long getT1StartTime() {
        return t1StartTime;
    }

    public final long getT2StartTime() {
        return t2StartTime;
    }

    public final long getT3StartTime() {
        return t3StartTime;
    }

    public final long getT4StartTime() {
        return t4StartTime;
    }

    public final float getT1Value() {
        return t1Value;
    }

    public final float getT2Value() {
        return t2Value;
    }

    public final float getT3Value() {
        return t3Value;
    }

    public final float getT4Value() {
        return t4Value;
    }

    /**
     * Prints every field in declaration order, window by window.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("BloodGlucoseGoalJson(id=");
        sb.append(this.goalId);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", itemUpdate=");
        sb.append(this.itemUpdate);
        sb.append(", min=");
        sb.append(this.min);
        sb.append(", max=");
        sb.append(this.max);
        sb.append(", syncUpdate=");
        sb.append(this.syncUpdate);
        sb.append(", t1StartTime=");
        sb.append(this.t1StartTime);
        sb.append(", t1EndTime=");
        sb.append(this.t1EndTime);
        sb.append(", t1Value=");
        sb.append(this.t1Value);
        sb.append(", t2StartTime=");
        sb.append(this.t2StartTime);
        sb.append(", t2EndTime=");
        sb.append(this.t2EndTime);
        sb.append(", t2Value=");
        sb.append(this.t2Value);
        sb.append(", t3StartTime=");
        sb.append(this.t3StartTime);
        sb.append(", t3EndTime=");
        sb.append(this.t3EndTime);
        sb.append(", t3Value=");
        sb.append(this.t3Value);
        sb.append(", t4StartTime=");
        sb.append(this.t4StartTime);
        sb.append(", t4EndTime=");
        sb.append(this.t4EndTime);
        sb.append(", t4Value=");
        sb.append(this.t4Value);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Folds every field into the result in declaration order with multiplier 31.
        int result = this.goalId.hashCode();
        result = result * 31 + (this.enabled ? 1 : 0);
        // Same folding as Long.hashCode: the high and low 32-bit halves are XORed, so 4294967301
        // (2^32 + 5) gives 5 XOR 1 = 4.
        result = result * 31 + (int) (this.itemUpdate ^ this.itemUpdate >>> 32);
        // Hashing the raw bits gives 0.0f and -0.0f different hashes, which agrees with
        // Float.compare in equals treating them as unequal.
        result = result * 31 + Float.floatToIntBits(this.min);
        result = result * 31 + Float.floatToIntBits(this.max);
        result = result * 31 + (int) (this.syncUpdate ^ this.syncUpdate >>> 32);
        result = result * 31 + (int) (this.t1StartTime ^ this.t1StartTime >>> 32);
        result = result * 31 + (int) (this.t1EndTime ^ this.t1EndTime >>> 32);
        // Every NaN hashes alike, because floatToIntBits maps them all to one bit pattern and
        // Float.compare calls two NaNs equal.
        result = result * 31 + Float.floatToIntBits(this.t1Value);
        result = result * 31 + (int) (this.t2StartTime ^ this.t2StartTime >>> 32);
        result = result * 31 + (int) (this.t2EndTime ^ this.t2EndTime >>> 32);
        result = result * 31 + Float.floatToIntBits(this.t2Value);
        result = result * 31 + (int) (this.t3StartTime ^ this.t3StartTime >>> 32);
        result = result * 31 + (int) (this.t3EndTime ^ this.t3EndTime >>> 32);
        result = result * 31 + Float.floatToIntBits(this.t3Value);
        result = result * 31 + (int) (this.t4StartTime ^ this.t4StartTime >>> 32);
        result = result * 31 + (int) (this.t4EndTime ^ this.t4EndTime >>> 32);
        // The last window value is added without a trailing multiply.
        return result * 31 + Float.floatToIntBits(this.t4Value);
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BloodGlucoseGoalJson)) {
            return false;
        }
        final BloodGlucoseGoalJson it = (BloodGlucoseGoalJson) obj;
        // Checks run in declaration order and stop at the first field that differs.
        if (!Intrinsics.areEqual(this.goalId, it.goalId)) {
            return false;
        }
        if (this.enabled != it.enabled) {
            return false;
        }
        // Longs are compared exactly, so timestamps one millisecond apart already make the objects
        // unequal.
        if (this.itemUpdate != it.itemUpdate) {
            return false;
        }
        // Floats go through Float.compare rather than ==, which must stay in step with floatToIntBits
        // in hashCode.
        if (Float.compare(this.min, it.min) != 0) {
            return false;
        }
        if (Float.compare(this.max, it.max) != 0) {
            return false;
        }
        if (this.syncUpdate != it.syncUpdate) {
            return false;
        }
        if (this.t1StartTime != it.t1StartTime) {
            return false;
        }
        if (this.t1EndTime != it.t1EndTime) {
            return false;
        }
        if (Float.compare(this.t1Value, it.t1Value) != 0) {
            return false;
        }
        if (this.t2StartTime != it.t2StartTime) {
            return false;
        }
        if (this.t2EndTime != it.t2EndTime) {
            return false;
        }
        if (Float.compare(this.t2Value, it.t2Value) != 0) {
            return false;
        }
        if (this.t3StartTime != it.t3StartTime) {
            return false;
        }
        if (this.t3EndTime != it.t3EndTime) {
            return false;
        }
        if (Float.compare(this.t3Value, it.t3Value) != 0) {
            return false;
        }
        if (this.t4StartTime != it.t4StartTime) {
            return false;
        }
        if (this.t4EndTime != it.t4EndTime) {
            return false;
        }
        // Once every earlier field matches, the fourth window's value decides the result.
        return Float.compare(this.t4Value, it.t4Value) == 0;
    }
}
