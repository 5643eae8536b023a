/*
 * Holds one activity record in final fields that Gson maps to and from JSON through the
 * SerializedName keys. The constructor sets every field once and getters expose them. equals,
 * hashCode and toString all walk the same thirteen fields in declaration order, so two records
 * with the same field values compare equal and hash alike. The step list and medicine list are
 * compared and hashed through List equality, which depends on order and uses each element's own
 * equals and hashCode.
 */
package app.health.json;

import app.json.MedicineJson;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Boxed fields and object references may be null, while the int and long fields cannot; every
 * method below treats null as a value of its own rather than failing on it.
 */
public final class ActivityJson {
    @SerializedName("basalMetabolicRate")
    private final int basalMetabolicRate;
    @SerializedName("caloriesBurned")
    private final int caloriesBurned;
    @SerializedName("distance")
    private final int distance;
    @SerializedName("exerciseTime")
    private final int exerciseTime;
    @SerializedName("steps")
    private final int steps;
    @SerializedName("walkingTime")
    private final Integer walkingTime;
    @SerializedName("activitySteps")
    private final List<ActivityStepJson> activitySteps;
    @SerializedName("comment")
    private final String comment;
    @SerializedName("medicines")
    private final List<MedicineJson> medicines;
    @SerializedName("device")
    private final MeasurementDeviceJson device;
    @SerializedName("id")
    private final long id;
    @SerializedName("syncUpdate")
    private final Long syncUpdate;
    @SerializedName("itemUpdate")
    private final Long itemUpdate;

    @Override
    public final int hashCode() {
        // Folds every field into one int: add the field's hash, multiply by 31, then move to the
        // next field, with null counting as 0. Int overflow simply wraps around.
        int itemUpdateHash = 0;
        // The five ints enter directly as their own hashes; e.g. basalMetabolicRate 1 and the
        // other four 0 give 31^5 = 28629151.
        int hashCode = ((((((((this.basalMetabolicRate * 31) + this.caloriesBurned) * 31) + this.distance) * 31) + this.exerciseTime) * 31) + this.steps) * 31;
        int hashCode1 = (hashCode + (this.walkingTime == null ? 0 : this.walkingTime.hashCode())) * 31;
        // activitySteps is folded with the same running value and multiplier; null counts as 0.
        int hashCode2 = (hashCode1 + (this.activitySteps == null ? 0 : this.activitySteps.hashCode())) * 31;
        String comment = this.comment;
        int hashCode3 = (hashCode2 + (comment == null ? 0 : comment.hashCode())) * 31;
        List<MedicineJson> medicines = this.medicines;
        int hashCode4 = (hashCode3 + (medicines == null ? 0 : medicines.hashCode())) * 31;
        MeasurementDeviceJson device = this.device;
        long id = this.id;
        // device is folded first, then id; e.g. id 5 contributes 5, and id 1L << 32 contributes 1
        // because only the high half is set.
        int hashCode5 = (((hashCode4 + (device == null ? 0 : device.hashCode())) * 31) + (int) (id ^ (id >>> 32))) * 31;
        Long syncUpdate = this.syncUpdate;
        int hashCode6 = (hashCode5 + (syncUpdate == null ? 0 : syncUpdate.hashCode())) * 31;
        Long itemUpdate = this.itemUpdate;
        // itemUpdate is the last field, so it is added without the trailing multiply by 31.
        if (itemUpdate != null) {
            itemUpdateHash = itemUpdate.hashCode();
        }
        return hashCode6 + itemUpdateHash;
    }

    @Override
    public final String toString() {
        // Fields print in declaration order. The last appends add itemUpdate and the
        // closing parenthesis.
        StringBuilder sb = new StringBuilder("ActivityJson(basalMetabolicRate=");
        sb.append(this.basalMetabolicRate);
        sb.append(", caloriesBurned=");
        sb.append(this.caloriesBurned);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", exerciseTime=");
        sb.append(this.exerciseTime);
        sb.append(", steps=");
        sb.append(this.steps);
        sb.append(", walkingTime=");
        sb.append(this.walkingTime);
        sb.append(", activitySteps=");
        sb.append(this.activitySteps);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(", medicines=");
        sb.append(this.medicines);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", syncUpdate=");
        sb.append(this.syncUpdate);
        sb.append(", itemUpdate=");

        return sb.append(this.itemUpdate).append(')').toString();
    }

    /**
     * Stores every argument as given, with no null checks; a list passed in is shared rather than
     * copied, so later changes to it also change this object's equals and hashCode results.
     */
    public ActivityJson(int basalMetabolicRate, int caloriesBurned, int distance, int exerciseTime, int steps, Integer walkingTime, List<ActivityStepJson> activitySteps, String comment, List<MedicineJson> medicines, MeasurementDeviceJson device, long id, Long syncUpdate, Long itemUpdate) {
        this.basalMetabolicRate = basalMetabolicRate;
        this.caloriesBurned = caloriesBurned;
        this.distance = distance;
        this.exerciseTime = exerciseTime;
        this.steps = steps;
        this.walkingTime = walkingTime;
        this.activitySteps = activitySteps;
        this.comment = comment;
        this.medicines = medicines;
        this.device = device;
        this.id = id;
        this.syncUpdate = syncUpdate;
        this.itemUpdate = itemUpdate;
    }

    public final List<ActivityStepJson> getActivitySteps() {
        return this.activitySteps;
    }

    public final int getBasalMetabolicRate() {
        return this.basalMetabolicRate;
    }

    public final int getCaloriesBurned() {
        return this.caloriesBurned;
    }

    public final String getComment() {
        return this.comment;
    }

    public final MeasurementDeviceJson getDevice() {
        return this.device;
    }

    /**
     * Returns true for the same instance and false for null or any other type, since instanceof is
     * false for null. Fields are then checked in declaration order, and the first mismatch returns
     * false. Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the first
     * value, so the List fields match only when they hold equal elements in the same order.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityJson)) {
            return false;
        }
        ActivityJson activityJson = (ActivityJson) other;
        if (this.basalMetabolicRate != activityJson.basalMetabolicRate) {
            return false;
        }
        if (this.caloriesBurned != activityJson.caloriesBurned) {
            return false;
        }
        if (this.distance != activityJson.distance) {
            return false;
        }
        if (this.exerciseTime != activityJson.exerciseTime) {
            return false;
        }
        if (this.steps != activityJson.steps) {
            return false;
        }
        if (!Intrinsics.areEqual(this.walkingTime, activityJson.walkingTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activitySteps, activityJson.activitySteps)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, activityJson.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medicines, activityJson.medicines)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.device, activityJson.device)) {
            return false;
        }
        // id is a primitive compared by value; the nullable stamps that follow go through
        // areEqual.
        if (this.id != activityJson.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.syncUpdate, activityJson.syncUpdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemUpdate, activityJson.itemUpdate)) {
            return false;
        }
        return true;
    }

    public final int getDistance() {
        return this.distance;
    }

    public final int getExerciseTime() {
        return this.exerciseTime;
    }

    public final long getId() {
        return this.id;
    }

    public final Long getItemUpdate() {
        return this.itemUpdate;
    }

    public final List<MedicineJson> getMedicines() {
        return this.medicines;
    }

    public final int getSteps() {
        return this.steps;
    }

    public final Long getSyncUpdate() {
        return this.syncUpdate;
    }

    public final Integer getWalkingTime() {
        return this.walkingTime;
    }
}
