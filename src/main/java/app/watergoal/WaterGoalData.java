/*
 * Holds a water goal's enabled flag, target amount, id and sync info, and exposes the id and sync
 * info through MeasurementGoalSource. equals, hashCode and toString treat it as a value over those
 * four values.
 */
package app.watergoal;

import app.measurement.goal.MeasurementGoalSource;
import app.sync.SyncInfoData;

import kotlin.jvm.internal.Intrinsics;

/* Data model for the water goal. */
public final class WaterGoalData implements MeasurementGoalSource 
{
    public SyncInfoData syncInfo;
    public final double goal;
    public final String goalId;
    public final boolean isEnabled;
    public final String id;
    /**
     * id and enabled repeat goalId and isEnabled and take no part in equals or hashCode.
     */
    public final boolean enabled;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaterGoalData)) {
            return false;
        }
        WaterGoalData waterGoalData = (WaterGoalData) obj;
        if (this.isEnabled != waterGoalData.isEnabled) {
            return false;
        }
        // Boxing the doubles makes this a Double.equals comparison, so NaN equals NaN while 0.0
        // and -0.0 differ, which matches the doubleToLongBits hash below.
        if (!Intrinsics.areEqual((Object) this.goal, waterGoalData.goal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalId, waterGoalData.goalId)) {
            return false;
        }
        return Intrinsics.areEqual(this.syncInfo, waterGoalData.syncInfo);
    }

    @Override
    public final int hashCode() {
        boolean enabled = this.isEnabled;
        int enabledHash = enabled ? 1 : 0;
        if (enabled) {
            enabledHash = 1;
        }
        // Folds the 64 goal bits into an int by XOR of the high and low halves, then combines the
        // fields as ((enabled*31 + goal)*31 + goalId)*31 + syncInfo; for example, isEnabled false
        // and goal 0.0 both add 0 before goalId.
        long doubleToLongBits = Double.doubleToLongBits(this.goal);
        return this.syncInfo.hashCode() + (this.goalId.hashCode() + (((enabledHash * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31)) * 31;
    }

    @Override 
    public final String toString() 
    {
        StringBuilder builder = new StringBuilder("WaterGoalData(isEnabled=");
        builder.append(this.isEnabled);
        builder.append(", goal=");
        builder.append(this.goal);
        builder.append(", id=");
        builder.append(this.goalId);
        builder.append(", syncInfo=");
        builder.append(this.syncInfo);
        builder.append(')');
        return builder.toString();
    }

    /**
     * A null id or syncInfo throws; id fills both goalId and id, and isEnabled fills both flags.
     */
    public WaterGoalData(boolean isEnabled, double goal, String id, SyncInfoData syncInfo) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(syncInfo, "syncInfo");
        this.isEnabled = isEnabled;
        this.goal = goal;
        this.goalId = id;
        this.id = id;
        this.enabled = isEnabled;
        this.syncInfo = syncInfo;
    }

    @Override
    public final String getLabel() {
        return this.goalId;
    }

    @Override
    public final SyncInfoData getTarget() {
        return this.syncInfo;
    }

    @Override
    public final void setTarget(SyncInfoData syncInfo) {
        this.syncInfo = syncInfo;
    }
}
