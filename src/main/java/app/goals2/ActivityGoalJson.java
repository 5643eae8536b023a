/*
 * Gson model for an activity goal: an id, the goal value, optional pulse limits, optional
 * heart-rate zones and two optional update timestamps, each bound to a JSON key by
 * @SerializedName. The constructor rejects a null id and always sets enabled to true. equals,
 * hashCode and toString cover all eight fields; nullable fields are compared null-aware and hash
 * as 0 when absent.
 */
package app.goals2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ActivityGoalJson {
    @SerializedName("id")
    private final String goalId;
    /**
     * No getter reads this flag, but it still takes part in equals, hashCode and toString.
     */
    @SerializedName("enabled")
    private final boolean enabled;
    @SerializedName("goal")
    private final int activityGoal;
    @SerializedName("maximumActivityPulse")
    private final Integer maximumActivityPulse;
    @SerializedName("minimumActivityPulse")
    private final Integer minimumActivityPulse;
    /**
     * Nested heart-rate settings; when present, equals and hashCode delegate to HeartRateJson for
     * this field.
     */
    @SerializedName("heartRate")
    private final HeartRateJson heartRate;
    /**
     * Has no getter; like syncUpdate it may be null.
     */
    @SerializedName("itemUpdate")
    private final Long itemUpdate;
    @SerializedName("syncUpdate")
    private final Long syncUpdate;

    public final String getGoalId() {
        return goalId;
    }

    public final int getActivityGoal() {
        return activityGoal;
    }

    public final Integer getMaximumActivityPulse() {
        return maximumActivityPulse;
    }

    public final Integer getMinimumActivityPulse() {
        return minimumActivityPulse;
    }

    public final HeartRateJson getHeartRate() {
        return heartRate;
    }

    public final Long getSyncUpdate() {
        return syncUpdate;
    }

    public ActivityGoalJson(@NonNull final String id, final int goal,
                            @Nullable final  Integer maximumActivityPulse,
                            @Nullable  final  Integer minimumActivityPulse,
                            @Nullable  final  HeartRateJson heartRate,
                            @Nullable  final  Long itemUpdate, @Nullable  final  Long syncUpdate) {
        // Throws when id is null, which lets hashCode call goalId.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(id, "id");
        this.goalId = id;
        // enabled is not a parameter, so every instance built through this constructor is enabled.
        this.enabled = true;
        this.activityGoal = goal;
        this.maximumActivityPulse = maximumActivityPulse;
        this.minimumActivityPulse = minimumActivityPulse;
        this.heartRate = heartRate;
        this.itemUpdate = itemUpdate;
        this.syncUpdate = syncUpdate;
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ActivityGoalJson(id=");
        sb.append(this.goalId);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", activityGoal=");
        sb.append(this.activityGoal);
        sb.append(", maximumActivityPulse=");
        sb.append(this.maximumActivityPulse);
        sb.append(", minimumActivityPulse=");
        sb.append(this.minimumActivityPulse);
        sb.append(", heartRate=");
        sb.append(this.heartRate);
        sb.append(", itemUpdate=");
        sb.append(this.itemUpdate);
        sb.append(", syncUpdate=");
        sb.append(this.syncUpdate);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityGoalJson)) {
            return false;
        }
        final ActivityGoalJson it = (ActivityGoalJson) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, which covers
        // the nullable fields below.
        if (!Intrinsics.areEqual(this.goalId, it.goalId)) {
            return false;
        }
        if (this.enabled != it.enabled) {
            return false;
        }
        if (this.activityGoal != it.activityGoal) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maximumActivityPulse, it.maximumActivityPulse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minimumActivityPulse, it.minimumActivityPulse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.heartRate, it.heartRate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemUpdate, it.itemUpdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.syncUpdate, it.syncUpdate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the fields in declaration order, with each null field
        // contributing 0.
        int result = this.goalId.hashCode();
        // Folds in enabled as 1 or 0 and the int goal, then multiplies by 31 ahead of the next
        // field.
        result = ((result * 31 + (this.enabled ? 1 : 0)) * 31 + this.activityGoal) * 31;
        final Integer maxPulse = this.maximumActivityPulse;
        int fieldHash;
        if (maxPulse != null) {
            fieldHash = maxPulse.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        final Integer minPulse = this.minimumActivityPulse;
        if (minPulse != null) {
            fieldHash = minPulse.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        final HeartRateJson heartRateValue = this.heartRate;
        if (heartRateValue != null) {
            fieldHash = heartRateValue.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        // A null itemUpdate and 0L both contribute 0, so two instances differing only there hash
        // the same while equals still separates them.
        final Long itemUpdateValue = this.itemUpdate;
        if (itemUpdateValue != null) {
            fieldHash = itemUpdateValue.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        final Long syncUpdateValue = this.syncUpdate;
        if (syncUpdateValue != null) {
            fieldHash = syncUpdateValue.hashCode();
        } else {
            fieldHash = 0;
        }

        // The last field is added without a further multiply, ending the fold.
        return result + fieldHash;
    }
}
