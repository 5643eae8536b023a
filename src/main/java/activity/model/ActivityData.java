package activity.model;



import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.measurement3.AdditionalMeasurementInfoData;
import app.sync.SyncInfoData;
import app.sync.SyncableModel;

/**
 * Synced activity summary whose id is also its timestamp in seconds, as getTimestampSeconds
 * returns it. additionalData is the only field that can change after construction.
 */
public final class ActivityData implements SyncableModel {
    public final List<ActivitySteps> activitySteps;
    public AdditionalMeasurementInfoData additionalData;
    public final int basalMetabolicRate;
    public final int caloriesBurned;
    public final int distance;
    public final int exerciseTime;
    public final String id;
    public final SyncInfoData syncInfo;
    public final int steps;
    public final Integer walkingTime;

    /**
     * Leaves additionalData null.
     */
    public ActivityData(String id, int i, int i2, Integer num, int i3, int i4, int i5, List list, SyncInfoData syncInfo) {
        this(id, i, i2, num, i3, i4, i5, list, null, syncInfo);
    }

    // Each set bit of the mask takes the matching field from the given instance.
    public static ActivityData copy$default(ActivityData activityData, int i, int i2, int i3, List list, AdditionalMeasurementInfoData additionalMeasurementInfoData, int i4) {
        // Mask bits are 1 id, 2 steps, 4 exerciseTime, 8 walkingTime, 16 distance, 32
        // caloriesBurned, 64 basalMetabolicRate, 128 activitySteps, 256 additionalData and 512
        // syncInfo. Mask 973 (1023 minus 2, 16 and 32) copies everything except steps, distance
        // and caloriesBurned, which come from i, i2 and i3.
        String id = (i4 & 1) != 0 ? activityData.id : null;
        int i5 = (i4 & 2) != 0 ? activityData.steps : i;
        // Clear bits 4, 8 and 64 give 0, null and 0 rather than a value from the arguments.
        int i6 = (i4 & 4) != 0 ? activityData.exerciseTime : 0;
        Integer num = (i4 & 8) != 0 ? activityData.walkingTime : null;
        int i7 = (i4 & 16) != 0 ? activityData.distance : i2;
        int i8 = (i4 & 32) != 0 ? activityData.caloriesBurned : i3;
        int i9 = (i4 & 64) != 0 ? activityData.basalMetabolicRate : 0;
        List activitySteps = (i4 & 128) != 0 ? activityData.activitySteps : list;
        AdditionalMeasurementInfoData additionalData = (i4 & 256) != 0 ? activityData.additionalData : additionalMeasurementInfoData;
        SyncInfoData syncInfo = (i4 & 512) != 0 ? activityData.syncInfo : null;
        Objects.requireNonNull(activityData);
        // Bits 1 and 512 must be set. Otherwise id or syncInfo is null and these checks throw.
        Intrinsics.checkNotNullParameter(id, "id");
        // Copying rejects a null activitySteps, which the constructor accepts.
        Intrinsics.checkNotNullParameter(activitySteps, "activitySteps");
        Intrinsics.checkNotNullParameter(syncInfo, "syncInfo");
        return new ActivityData(id, i5, i6, num, i7, i8, i9, activitySteps, additionalData, syncInfo);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityData)) {
            return false;
        }
        ActivityData activityData = (ActivityData) other;
        if (!Intrinsics.areEqual(this.id, activityData.id)) {
            return false;
        }
        if (this.steps != activityData.steps) {
            return false;
        }
        if (this.exerciseTime != activityData.exerciseTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.walkingTime, activityData.walkingTime)) {
            return false;
        }
        if (this.distance != activityData.distance) {
            return false;
        }
        if (this.caloriesBurned != activityData.caloriesBurned) {
            return false;
        }
        if (this.basalMetabolicRate != activityData.basalMetabolicRate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activitySteps, activityData.activitySteps)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalData, activityData.additionalData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.syncInfo, activityData.syncInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final AdditionalMeasurementInfoData getDevice() {
        return this.additionalData;
    }

    @Override
    public final SyncInfoData getSyncInfo() {
        return this.syncInfo;
    }

    @Override
    public final String getTimestampSeconds() {
        return this.id;
    }

    /**
     * Depends on id holding the seconds value that getTimestampSeconds returns.
     */
    @Override
    public final Date getTimestamp() {
        return SyncableModel.DateHelper.secondsToDate(this);
    }

    /**
     * A 31-multiplier chain over the fields in the order equals checks them. A null walkingTime or
     * additionalData contributes 0.
     */
    @Override
    public final int hashCode() {
        int i = (((this.id.hashCode() * 31) + this.steps) * 31 + this.exerciseTime) * 31;
        Integer num = this.walkingTime;
        int i2 = ((((i + (num == null ? 0 : num.hashCode())) * 31 + this.distance) * 31 + this.caloriesBurned) * 31 + this.basalMetabolicRate) * 31;
        int iB = (i2 + (this.activitySteps == null ? 0 : this.activitySteps.hashCode())) * 31;
        AdditionalMeasurementInfoData additionalMeasurementInfoData = this.additionalData;
        int i3 = (iB + (additionalMeasurementInfoData != null ? additionalMeasurementInfoData.hashCode() : 0)) * 31;
        return this.syncInfo.hashCode() + i3;
    }

    /**
     * additionalData takes part in equals and hashCode. Changing it on an instance held as a hash
     * key or set member leaves it filed under the old hash.
     */
    @Override
    public final void setDevice(AdditionalMeasurementInfoData additionalMeasurementInfoData) {
        this.additionalData = additionalMeasurementInfoData;
    }

    @Override
    public final String toString() {
        StringBuilder sbB = new StringBuilder("ActivityData(id=");
        sbB.append(this.id);
        sbB.append(", steps=");
        sbB.append(this.steps);
        sbB.append(", exerciseTime=");
        sbB.append(this.exerciseTime);
        sbB.append(", walkingTime=");
        sbB.append(this.walkingTime);
        sbB.append(", distance=");
        sbB.append(this.distance);
        sbB.append(", caloriesBurned=");
        sbB.append(this.caloriesBurned);
        sbB.append(", basalMetabolicRate=");
        sbB.append(this.basalMetabolicRate);
        sbB.append(", activitySteps=");
        sbB.append(this.activitySteps);
        sbB.append(", additionalData=");
        sbB.append(this.additionalData);
        sbB.append(", syncInfo=");
        sbB.append(this.syncInfo);
        sbB.append(')');
        return sbB.toString();
    }

    /**
     * Only id and syncInfo are checked. walkingTime, activitySteps and additionalData may be null.
     */
    public ActivityData(String id, int i, int i2, Integer num, int i3, int i4, int i5, List<ActivitySteps> activitySteps, AdditionalMeasurementInfoData additionalMeasurementInfoData, SyncInfoData syncInfo) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(syncInfo, "syncInfo");
        this.id = id;
        this.steps = i;
        this.exerciseTime = i2;
        this.walkingTime = num;
        this.distance = i3;
        this.caloriesBurned = i4;
        this.basalMetabolicRate = i5;
        this.activitySteps = activitySteps;
        this.additionalData = additionalMeasurementInfoData;
        this.syncInfo = syncInfo;
    }
}
