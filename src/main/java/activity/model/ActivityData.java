/*
 * Holds one activity record: step count, exercise and walking time, distance, calories burned,
 * basal metabolic rate and a list of ActivitySteps intervals, plus sync metadata exposed through
 * SyncableModel. The id string doubles as the timestamp in seconds that getTimestampSeconds
 * returns. The nine-argument constructor delegates to the full one with no additional data, and
 * copy$default rebuilds an instance field by field under a bit mask. equals, hashCode and toString
 * all cover the same ten fields in the same order. additionalData is the only non-final field, and
 * setDevice is the only way to change it.
 */
package activity.model;



import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.measurement3.AdditionalMeasurementInfoData;
import app.sync.SyncInfoData;
import app.sync.SyncableModel;

public final class ActivityData implements SyncableModel {
    /**
     * May be null when built through either constructor, which check only id and syncInfo; equals
     * and hashCode both treat null here without failing.
     */
    public final List<ActivitySteps> activitySteps;
    /**
     * Replaced in place by setDevice; because equals and hashCode include it, changing it moves
     * the hash of an instance already held as a HashMap key or HashSet element.
     */
    public AdditionalMeasurementInfoData additionalData;
    public final int basalMetabolicRate;
    public final int caloriesBurned;
    public final int distance;
    public final int exerciseTime;
    public final String id;
    public final SyncInfoData syncInfo;
    public final int steps;
    /**
     * Boxed so it can be absent, unlike the plain int counters; equals compares it null-aware and
     * hashCode counts null as 0.
     */
    public final Integer walkingTime;

    /**
     * Leaves additionalData null; setDevice or copy$default can supply it later.
     */
    public ActivityData(String id, int steps, int exerciseTime, Integer walkingTime, int distance, int caloriesBurned, int basalMetabolicRate, List activitySteps, SyncInfoData syncInfo) {
        this(id, steps, exerciseTime, walkingTime, distance, caloriesBurned, basalMetabolicRate, activitySteps, null, syncInfo);
    }

    // Each set bit of the mask takes the matching field from the given instance.
    public static ActivityData copy$default(ActivityData activityData, int newSteps, int newDistance, int newCaloriesBurned, List newActivitySteps, AdditionalMeasurementInfoData additionalMeasurementInfoData, int mask) {
        // Mask bits are 1 id, 2 steps, 4 exerciseTime, 8 walkingTime, 16 distance, 32
        // caloriesBurned, 64 basalMetabolicRate, 128 activitySteps, 256 additionalData and 512
        // syncInfo. Mask 973 (1023 minus 2, 16 and 32) copies everything except steps, distance
        // and caloriesBurned, which come from newSteps, newDistance and newCaloriesBurned.
        String id = (mask & 1) != 0 ? activityData.id : null;
        int steps = (mask & 2) != 0 ? activityData.steps : newSteps;
        // exerciseTime, walkingTime and basalMetabolicRate have no replacement parameter, so a
        // clear bit yields 0 or null rather than a caller value.
        int exerciseTime = (mask & 4) != 0 ? activityData.exerciseTime : 0;
        Integer walkingTime = (mask & 8) != 0 ? activityData.walkingTime : null;
        int distance = (mask & 16) != 0 ? activityData.distance : newDistance;
        int caloriesBurned = (mask & 32) != 0 ? activityData.caloriesBurned : newCaloriesBurned;
        int basalMetabolicRate = (mask & 64) != 0 ? activityData.basalMetabolicRate : 0;
        List activitySteps = (mask & 128) != 0 ? activityData.activitySteps : newActivitySteps;
        AdditionalMeasurementInfoData additionalData = (mask & 256) != 0 ? activityData.additionalData : additionalMeasurementInfoData;
        SyncInfoData syncInfo = (mask & 512) != 0 ? activityData.syncInfo : null;
        Objects.requireNonNull(activityData);
        // A clear bit 1 or 512 leaves id or syncInfo null and these checks fail, so usable masks
        // always set both; a clear bit 128 fails here only when newActivitySteps is null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(activitySteps, "activitySteps");
        Intrinsics.checkNotNullParameter(syncInfo, "syncInfo");
        return new ActivityData(id, steps, exerciseTime, walkingTime, distance, caloriesBurned, basalMetabolicRate, activitySteps, additionalData, syncInfo);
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
        // Fields are checked in constructor order and the method returns at the first mismatch;
        // areEqual treats two nulls as equal for the reference and boxed fields.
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

    @Override
    public final Date getTimestamp() {
        // Recomputed on every call by handing the whole instance to the helper; nothing is cached
        // here.
        return SyncableModel.DateHelper.secondsToDate(this);
    }

    @Override
    public final int hashCode() {
        // Chains fields in equals order: each step multiplies the running value by 31 and adds the
        // next field, ints as they are. For example, steps 10 and exerciseTime 5 give
        // ((idHash*31+10)*31+5)*31 before walkingTime is added. id is dereferenced directly,
        // relying on the constructor's non-null check.
        int hash = (((this.id.hashCode() * 31) + this.steps) * 31 + this.exerciseTime) * 31;
        Integer num = this.walkingTime;
        int withBasalMetabolicRate = ((((hash + (num == null ? 0 : num.hashCode())) * 31 + this.distance) * 31 + this.caloriesBurned) * 31 + this.basalMetabolicRate) * 31;
        int withActivitySteps = (withBasalMetabolicRate + (this.activitySteps == null ? 0 : this.activitySteps.hashCode())) * 31;
        AdditionalMeasurementInfoData additionalMeasurementInfoData = this.additionalData;
        int withAdditionalData = (withActivitySteps + (additionalMeasurementInfoData != null ? additionalMeasurementInfoData.hashCode() : 0)) * 31;
        // syncInfo is added last with no trailing multiply; like id, it depends on the constructor
        // check to be non-null.
        return this.syncInfo.hashCode() + withAdditionalData;
    }

    @Override
    public final void setDevice(AdditionalMeasurementInfoData additionalMeasurementInfoData) {
        this.additionalData = additionalMeasurementInfoData;
    }

    @Override
    public final String toString() {
        // Output follows the equals order, e.g. ActivityData(id=..., steps=..., ...,
        // syncInfo=...), and prints null fields as null.
        StringBuilder builder = new StringBuilder("ActivityData(id=");
        builder.append(this.id);
        builder.append(", steps=");
        builder.append(this.steps);
        builder.append(", exerciseTime=");
        builder.append(this.exerciseTime);
        builder.append(", walkingTime=");
        builder.append(this.walkingTime);
        builder.append(", distance=");
        builder.append(this.distance);
        builder.append(", caloriesBurned=");
        builder.append(this.caloriesBurned);
        builder.append(", basalMetabolicRate=");
        builder.append(this.basalMetabolicRate);
        builder.append(", activitySteps=");
        builder.append(this.activitySteps);
        builder.append(", additionalData=");
        builder.append(this.additionalData);
        builder.append(", syncInfo=");
        builder.append(this.syncInfo);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Only id and syncInfo are required; walkingTime, activitySteps and additionalData may all be
     * null.
     */
    public ActivityData(String id, int steps, int exerciseTime, Integer walkingTime, int distance, int caloriesBurned, int basalMetabolicRate, List<ActivitySteps> activitySteps, AdditionalMeasurementInfoData additionalMeasurementInfoData, SyncInfoData syncInfo) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(syncInfo, "syncInfo");
        this.id = id;
        this.steps = steps;
        this.exerciseTime = exerciseTime;
        this.walkingTime = walkingTime;
        this.distance = distance;
        this.caloriesBurned = caloriesBurned;
        this.basalMetabolicRate = basalMetabolicRate;
        this.activitySteps = activitySteps;
        this.additionalData = additionalMeasurementInfoData;
        this.syncInfo = syncInfo;
    }
}
