/*
 * Holds a sleep goal as a value object made of a goal number, an enabled flag, an id and sync
 * information. Of these, syncInfo is the only reassignable field. It serves as a
 * MeasurementGoalSource, exposing id as the label and syncInfo as the target, and equals, hashCode
 * and toString are built from all four fields.
 */
package sleep.data;

import app.measurement.goal.MeasurementGoalSource;
import app.sync.SyncInfoData;

import kotlin.jvm.internal.Intrinsics;

public final class SleepGoalData implements MeasurementGoalSource {
    public final int goal;
    public final boolean enabled;
    public final String id;
    public SyncInfoData syncInfo;

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; any argument that is not a SleepGoalData,
        // including null, returns false.
        if (other != this) {
            if (other instanceof SleepGoalData) {
                SleepGoalData that = (SleepGoalData) other;
                if (goal != that.goal) {
                    return false;
                }
                if (enabled != that.enabled) {
                    return false;
                }
                // Intrinsics.areEqual checks for null before calling equals.
                if (!Intrinsics.areEqual(id, that.id)) {
                    return false;
                }
                if (!Intrinsics.areEqual(syncInfo, that.syncInfo)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold in with a factor of 31: for goal 7 and enabled true, 7*31=217, then
        // (217+1)*31=6758, and the id and syncInfo hashes are added the same way.
        int result = this.goal;
        result = result * 31;
        result = (result + (this.enabled ? 1 : 0)) * 31;
        result = (result + this.id.hashCode()) * 31;
        result = result + this.syncInfo.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SleepGoalData(goal=" + this.goal + ", enabled=" + this.enabled + ", id=" + this.id + ", syncInfo=" + this.syncInfo + ')';
    }

    public SleepGoalData(int goal, boolean enabled, String id, SyncInfoData syncInfo) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(syncInfo, "syncInfo");
        this.goal = goal;
        this.enabled = enabled;
        this.id = id;
        this.syncInfo = syncInfo;
    }

    @Override
    public final String getLabel() {
        return this.id;
    }

    @Override
    public final SyncInfoData getTarget() {
        return this.syncInfo;
    }

    @Override
    public final void setTarget(SyncInfoData value) {
        // Replacing syncInfo changes the results of equals and hashCode, so re-target an instance
        // only while it is not held as a key in a hash-based collection.
        this.syncInfo = value;
    }
}
