/*
 * Holds one measurement goal: an id, an on/off flag, an integer value and sync information. It
 * exposes them through the goal interface, with the id as the label and the sync data as the
 * target that can be replaced. Equality, hashing and toString cover id, enabled, value and
 * syncInfo.
 */
package quavinex;

import kotlin.jvm.internal.Intrinsics;

import app.measurement.goal.MeasurementGoalSource;

import app.sync.SyncInfoData;

public final class QuavinexGoal implements MeasurementGoalSource {
    public final boolean enabled;
    public final String id;
    public SyncInfoData syncInfo;
    public final int value;
    public final int min;

    public QuavinexGoal(String id, boolean enabled, int value, SyncInfoData syncInfo) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(syncInfo, "syncInfo");
        this.id = id;
        this.enabled = enabled;
        this.value = value;
        // min always equals value, since nothing else assigns it, so leaving it out of equals and
        // hashCode loses nothing.
        this.min = value;
        this.syncInfo = syncInfo;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuavinexGoal)) {
            return false;
        }
        QuavinexGoal quavinexGoal = (QuavinexGoal) obj;
        if (!Intrinsics.areEqual(this.id, quavinexGoal.id)) {
            return false;
        }
        return this.enabled == quavinexGoal.enabled && this.value == quavinexGoal.value && Intrinsics.areEqual(this.syncInfo, quavinexGoal.syncInfo);
    }

    public int hashCode() {
        // A 31-multiplier chain in which enabled adds 1 or 0; id and syncInfo are non-null, so no
        // null branch is needed.
        return (((((this.id.hashCode() * 31) + (this.enabled ? 1 : 0)) * 31) + this.value) * 31) + this.syncInfo.hashCode();
    }

    public String toString() {
        return "QuavinexGoal(id=" + this.id + ", enabled=" + this.enabled + ", value=" + this.value + ", syncInfo=" + this.syncInfo + ')';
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
    public void setTarget(SyncInfoData syncInfoData) {
        // syncInfo takes part in equals and hashCode, so a goal must not be retargeted while it
        // sits in a hash-based collection.
        this.syncInfo = syncInfoData;
    }
}
