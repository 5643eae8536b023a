package app.measure;

import kotlin.jvm.internal.Intrinsics;

import app.measurement.goal.MeasurementGoalSource;

import app.sync.SyncInfoData;

/**
 * Weight goal: from a start weight towards a target weight at a tempo. The id is the UTC day the
 * goal was set, in yyyy-MM-dd form, and serves as its label; syncInfo is the only field that can
 * change after construction.
 */
public final class Goal implements MeasurementGoalSource {
    public final String id;
    public final boolean enabled;
    public final float startWeight;
    public final float targetWeight;
    public final StepSpeed tempo;
    public SyncInfoData syncInfo;

    public Goal(String id, boolean enabled, float startWeight, float targetWeight, StepSpeed tempo, SyncInfoData syncInfo) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(tempo, "tempo");
        Intrinsics.checkNotNullParameter(syncInfo, "syncInfo");
        this.id = id;
        this.enabled = enabled;
        this.startWeight = startWeight;
        this.targetWeight = targetWeight;
        this.tempo = tempo;
        this.syncInfo = syncInfo;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Goal)) {
            return false;
        }
        Goal goal = (Goal) other;
        return Intrinsics.areEqual(this.id, goal.id) && this.enabled == goal.enabled
                && Float.compare(this.startWeight, goal.startWeight) == 0
                && Float.compare(this.targetWeight, goal.targetWeight) == 0
                && this.tempo == goal.tempo && Intrinsics.areEqual(this.syncInfo, goal.syncInfo);
    }

    public int hashCode() {
        int result = this.id.hashCode() * 31 + (this.enabled ? 1 : 0);
        result = result * 31 + Float.floatToIntBits(this.startWeight);
        result = result * 31 + Float.floatToIntBits(this.targetWeight);
        result = result * 31 + this.tempo.hashCode();
        return result * 31 + this.syncInfo.hashCode();
    }

    public String toString() {
        return "Goal(id=" + this.id + ", enabled=" + this.enabled + ", startWeight=" + this.startWeight + ", targetWeight="
                + this.targetWeight + ", tempo=" + this.tempo + ", syncInfo=" + this.syncInfo + ')';
    }

    /** Whether the goal is switched on (the enabled field). */
    public boolean isActive() {
        return this.enabled;
    }

    /** The target weight the goal aims at. */
    public float getTargetValue() {
        return this.targetWeight;
    }

    @Override
    public String getLabel() {
        return this.id;
    }

    @Override
    public SyncInfoData getTarget() {
        return this.syncInfo;
    }

    @Override
    public void setTarget(SyncInfoData syncInfo) {
        this.syncInfo = syncInfo;
    }
}
