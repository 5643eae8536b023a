/*
 * Gson model for a blood-pressure goal: enabled flag, id, sync and item timestamps, and int
 * minimum and maximum limits for systole, diastole and pulse. The constructor stores the values as
 * given, with no null check on id and no range checks between each minimum and maximum. equals
 * compares every field and hashCode folds the same fields in declaration order, starting from the
 * enabled flag, so the two stay consistent.
 */
package app.goals2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class BloodPressureGoalJson {
    @SerializedName("enabled")
    private final boolean enabled;
    @SerializedName("id")
    private final String goalId;
    @SerializedName("syncUpdate")
    private final long syncUpdate;
    @SerializedName("itemUpdate")
    private final long itemUpdate;
    /**
     * Each limit is a plain int, so a missing JSON value and 0 cannot be told apart here.
     */
    @SerializedName("systoleMin")
    private final int systoleMin;
    @SerializedName("systoleMax")
    private final int systoleMax;
    @SerializedName("diastoleMin")
    private final int diastoleMin;
    @SerializedName("diastoleMax")
    private final int diastoleMax;
    @SerializedName("pulseMin")
    private final int pulseMin;
    @SerializedName("pulseMax")
    private final int pulseMax;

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

    public final int getDiastoleMin() {
        return diastoleMin;
    }

    public final int getSystoleMin() {
        return systoleMin;
    }

    public final int getDiastoleMax() {
        return diastoleMax;
    }

    public final int getSystoleMax() {
        return systoleMax;
    }

    public final int getPulseMin() {
        return pulseMin;
    }

    public final int getPulseMax() {
        return pulseMax;
    }

    /**
     * Parameters follow field order, enabled first and id second; the limit pairs are not checked,
     * so systoleMin 140 with systoleMax 120 is stored unchanged.
     */
    public BloodPressureGoalJson(final boolean enabled, @NonNull final String id,
                                 final long syncUpdate, final long itemUpdate, final int systoleMin,
                                 final int systoleMax, final int diastoleMin, final int diastoleMax,
                                 final int pulseMin, final int pulseMax) {
        this.enabled = enabled;
        this.goalId = id;
        this.syncUpdate = syncUpdate;
        this.itemUpdate = itemUpdate;
        this.systoleMin = systoleMin;
        this.systoleMax = systoleMax;
        this.diastoleMin = diastoleMin;
        this.diastoleMax = diastoleMax;
        this.pulseMin = pulseMin;
        this.pulseMax = pulseMax;
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("BloodPressureGoalJson(enabled=");
        sb.append(this.enabled);
        sb.append(", id=");
        sb.append(this.goalId);
        sb.append(", syncUpdate=");
        sb.append(this.syncUpdate);
        sb.append(", itemUpdate=");
        sb.append(this.itemUpdate);
        sb.append(", systoleMin=");
        sb.append(this.systoleMin);
        sb.append(", systoleMax=");
        sb.append(this.systoleMax);
        sb.append(", diastoleMin=");
        sb.append(this.diastoleMin);
        sb.append(", diastoleMax=");
        sb.append(this.diastoleMax);
        sb.append(", pulseMin=");
        sb.append(this.pulseMin);
        sb.append(", pulseMax=");
        sb.append(this.pulseMax);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Starts from the enabled flag as 1 or 0; enabled=true starts at 1, so the next step gives
        // 31 plus the id hash.
        int result = this.enabled ? 1 : 0;
        // Needs a non-null id, since its hash is taken directly.
        result = result * 31 + this.goalId.hashCode();
        // Long timestamps fold their high 32 bits into the low 32, as Long.hashCode does.
        result = result * 31 + (int) (this.syncUpdate ^ this.syncUpdate >>> 32);
        result = result * 31 + (int) (this.itemUpdate ^ this.itemUpdate >>> 32);
        // Each of the six int limits is added as its own value after the running result is
        // multiplied by 31.
        result = result * 31 + this.systoleMin;
        result = result * 31 + this.systoleMax;
        result = result * 31 + this.diastoleMin;
        result = result * 31 + this.diastoleMax;
        result = result * 31 + this.pulseMin;
        return result * 31 + this.pulseMax;
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BloodPressureGoalJson)) {
            return false;
        }
        final BloodPressureGoalJson other = (BloodPressureGoalJson) obj;
        // Fields are checked in declaration order, stopping at the first difference.
        if (this.enabled != other.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalId, other.goalId)) {
            return false;
        }
        if (this.syncUpdate != other.syncUpdate) {
            return false;
        }
        if (this.itemUpdate != other.itemUpdate) {
            return false;
        }
        if (this.systoleMin != other.systoleMin) {
            return false;
        }
        if (this.systoleMax != other.systoleMax) {
            return false;
        }
        if (this.diastoleMin != other.diastoleMin) {
            return false;
        }
        if (this.diastoleMax != other.diastoleMax) {
            return false;
        }
        if (this.pulseMin != other.pulseMin) {
            return false;
        }
        // Once everything else matches, pulseMax decides equality.
        return this.pulseMax == other.pulseMax;
    }
}
