/*
 * Holds one activity goal: a required id and sync record, a goal count, optional pulse limits and
 * optional heart-rate zones. MeasurementGoalSource callers read the id as the label and read or
 * replace the sync record as the target. Equality, hashing and the text form use only the six
 * constructor values; the goalId and maximum/minimum pulse fields are copies of the same
 * arguments. copy$default builds a new instance, taking from the source each value whose mask bit
 * is set.
 */
package activitygoal;

import java.util.Objects;

import app.measurement.goal.MeasurementGoalSource;
import app.sync.SyncInfoData;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityGoalData implements MeasurementGoalSource {
    public final String id;
    public final int activityGoal;
    public final Integer maxActivityPulse;
    public final Integer minActivityPulse;
    public final ActivityGoalHeartRate heartRate;
    /**
     * The only field that can change after construction, through setTarget; equals and hashCode
     * read it, so replacing it changes the object's hash.
     */
    public SyncInfoData syncInfo;
    /**
     * Holds the same value as id. equals and hashCode skip it and the two pulse copies below; all
     * three are final, so they stay equal to their sources.
     */
    public final String goalId;
    public final Integer maximumActivityPulse;
    public final Integer minimumActivityPulse;

    @Override
    public final String getLabel() {
        return this.id;
    }

    @Override
    public final SyncInfoData getTarget() {
        return this.syncInfo;
    }

    @Override
    public final void setTarget(SyncInfoData target) {
        this.syncInfo = target;
    }

    public ActivityGoalData(String id, int activityGoal, Integer maxActivityPulse, Integer minActivityPulse, ActivityGoalHeartRate heartRate, SyncInfoData syncInfo) {
        // Both checks throw before any field is assigned; the pulse limits and heartRate may be
        // null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(syncInfo, "syncInfo");
        this.id = id;
        this.activityGoal = activityGoal;
        this.maxActivityPulse = maxActivityPulse;
        this.minActivityPulse = minActivityPulse;
        this.heartRate = heartRate;
        this.syncInfo = syncInfo;
        this.goalId = id;
        this.maximumActivityPulse = maxActivityPulse;
        this.minimumActivityPulse = minActivityPulse;
    }

    public String toString() {
        return "ActivityGoalData(id=" + this.id + ", activityGoal=" + this.activityGoal + ", maxActivityPulse=" + this.maxActivityPulse + ", minActivityPulse=" + this.minActivityPulse + ", heartRate=" + this.heartRate + ", syncInfo=" + this.syncInfo + ')';
    }

    public int hashCode() {
        int result = this.id.hashCode();
        // Folds the fields with multiplier 31 in declaration order, and a null pulse limit or
        // heartRate adds 0. syncInfo is added last and dereferenced without a null check.
        int result2 = (((result * 31) + this.activityGoal) * 31) + (this.maxActivityPulse == null ? 0 : this.maxActivityPulse.hashCode());
        Integer num = this.minActivityPulse;
        int result3 = (((result2 * 31) + (num == null ? 0 : num.hashCode())) * 31) + (this.heartRate != null ? this.heartRate.hashCode() : 0);
        return this.syncInfo.hashCode() + (result3 * 31);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityGoalData)) {
            return false;
        }
        ActivityGoalData activityGoalData = (ActivityGoalData) other;
        if (!Intrinsics.areEqual(this.id, activityGoalData.id)) {
            return false;
        }
        if (this.activityGoal != activityGoalData.activityGoal) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxActivityPulse, activityGoalData.maxActivityPulse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minActivityPulse, activityGoalData.minActivityPulse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.heartRate, activityGoalData.heartRate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.syncInfo, activityGoalData.syncInfo)) {
            return false;
        }
        return true;
    }

    /**
     * Bits 1 to 32 select id, activityGoal, maxActivityPulse, minActivityPulse, heartRate and
     * syncInfo, in that order. id and syncInfo have no argument, so they come only from the
     * source: without bits 1 and 32 they stay null and the checks below throw. Mask 61, for
     * example, copies everything except activityGoal, which takes the argument.
     */
    public static ActivityGoalData copy$default(ActivityGoalData activityGoalData, int activityGoal, Integer maxActivityPulse, Integer minActivityPulse, ActivityGoalHeartRate heartRate, int mask) {
        SyncInfoData syncInfo = null;
        String id;
        if ((mask & 1) != 0) {
            id = activityGoalData.id;
        } else {
            id = null;
        }
        if ((mask & 2) != 0) {
            activityGoal = activityGoalData.activityGoal;
        }
        if ((mask & 4) != 0) {
            maxActivityPulse = activityGoalData.maxActivityPulse;
        }
        if ((mask & 8) != 0) {
            minActivityPulse = activityGoalData.minActivityPulse;
        }
        if ((mask & 16) != 0) {
            heartRate = activityGoalData.heartRate;
        }
        if ((mask & 32) != 0) {
            syncInfo = activityGoalData.syncInfo;
        }
        Objects.requireNonNull(activityGoalData);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(syncInfo, "syncInfo");
        return new ActivityGoalData(id, activityGoal, maxActivityPulse, minActivityPulse, heartRate, syncInfo);
    }
}
