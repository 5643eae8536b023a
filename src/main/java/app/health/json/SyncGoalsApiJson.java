/*
 * Mirrors the eight goal lists as a Gson-mapped object, where each field's @SerializedName gives
 * the JSON key read or written for it. Fields are declared alphabetically by key, but the
 * constructor, toString, equals and hashCode share one other order, starting at bloodGlucoseGoal
 * and ending at waterGoal. Getters hand out the stored lists, and any list may be null, for
 * instance when the no-argument constructor is used and a key never gets filled.
 */
package app.health.json;

import app.goals2.ActivityGoalJson;
import app.goals2.BloodGlucoseGoalJson;
import app.goals2.BloodPressureGoalJson;
import app.goals2.QuavinexGoalJson;
import app.goals2.SleepGoalJson;
import app.goals2.TemperatureGoalJson;
import app.goals2.WaterGoalJson;
import app.goals2.WeightGoalJson;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SyncGoalsApiJson {
    /**
     * Changing a key string changes the JSON format, while renaming the Java field does not, since
     * Gson reads and writes by the annotated name.
     */
    @SerializedName("activity")
    private final List<ActivityGoalJson> activityGoal;
    @SerializedName("bloodGlucose")
    private final List<BloodGlucoseGoalJson> bloodGlucoseGoal;
    @SerializedName("bloodPressure")
    private final List<BloodPressureGoalJson> bloodPressureGoal;
    /**
     * The key "pulseOximetry" differs from the field name, so a search for the key will not find
     * quavinexGoal.
     */
    @SerializedName("pulseOximetry")
    private final List<QuavinexGoalJson> quavinexGoal;
    @SerializedName("sleep")
    private final List<SleepGoalJson> sleepGoal;
    @SerializedName("temperature")
    private final List<TemperatureGoalJson> temperatureGoal;
    @SerializedName("water")
    private final List<WaterGoalJson> waterGoal;
    @SerializedName("weight")
    private final List<WeightGoalJson> weightGoal;

    public String toString() {
        return new StringBuilder("SyncGoalsApiJson(bloodGlucoseGoal=").append(this.bloodGlucoseGoal)
                .append(", bloodPressureGoal=").append(this.bloodPressureGoal).append(", quavinexGoal=").append(this.quavinexGoal)
                .append(", weightGoal=").append(this.weightGoal).append(", activityGoal=").append(this.activityGoal)
                .append(", sleepGoal=").append(this.sleepGoal).append(", temperatureGoal=").append(this.temperatureGoal)
                .append(", waterGoal=").append(this.waterGoal).append(')').toString();
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller shares it with this object;
     * the result may be null.
     */
    public final List<ActivityGoalJson> getActivityGoal() {
        return this.activityGoal;
    }

    public final List<BloodGlucoseGoalJson> getBloodGlucoseGoal() {
        return this.bloodGlucoseGoal;
    }

    public final List<BloodPressureGoalJson> getBloodPressureGoal() {
        return this.bloodPressureGoal;
    }

    public final List<QuavinexGoalJson> getQuavinexGoal() {
        return this.quavinexGoal;
    }

    public final List<SleepGoalJson> getSleepGoal() {
        return this.sleepGoal;
    }

    public final List<WeightGoalJson> getWeightGoal() {
        return this.weightGoal;
    }

    public final List<WaterGoalJson> getWaterGoal() {
        return this.waterGoal;
    }

    public final List<TemperatureGoalJson> getTemperatureGoal() {
        return this.temperatureGoal;
    }

    /**
     * The parameter order differs from the field declaration order; since each list has its own
     * element type, passing two lists in swapped positions fails to compile rather than silently
     * mixing goal kinds.
     */
    public SyncGoalsApiJson(List<BloodGlucoseGoalJson> bloodGlucoseGoal, List<BloodPressureGoalJson> bloodPressureGoal, List<QuavinexGoalJson> quavinexGoal, List<WeightGoalJson> weightGoal, List<ActivityGoalJson> activityGoal, List<SleepGoalJson> sleepGoal, List<TemperatureGoalJson> temperatureGoal, List<WaterGoalJson> waterGoal) {
        this.bloodGlucoseGoal = bloodGlucoseGoal;
        this.bloodPressureGoal = bloodPressureGoal;
        this.quavinexGoal = quavinexGoal;
        this.weightGoal = weightGoal;
        this.activityGoal = activityGoal;
        this.sleepGoal = sleepGoal;
        this.temperatureGoal = temperatureGoal;
        this.waterGoal = waterGoal;
    }

    /**
     * Every final field must be assigned in each constructor, hence the explicit nulls; Gson can
     * build through this constructor and then fill only the keys present in the JSON.
     */
    public SyncGoalsApiJson() {
        this.bloodGlucoseGoal = null;
        this.bloodPressureGoal = null;
        this.quavinexGoal = null;
        this.weightGoal = null;
        this.activityGoal = null;
        this.sleepGoal = null;
        this.temperatureGoal = null;
        this.waterGoal = null;
    }

    /**
     * Checks the lists one by one in constructor order and returns false at the first difference.
     * areEqual treats null and null as equal but null and an empty list as different, so "water":
     * [] and a missing water key give unequal objects.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncGoalsApiJson)) {
            return false;
        }
        SyncGoalsApiJson syncGoalsApiJson = (SyncGoalsApiJson) other;
        if (!Intrinsics.areEqual(this.bloodGlucoseGoal, syncGoalsApiJson.bloodGlucoseGoal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bloodPressureGoal, syncGoalsApiJson.bloodPressureGoal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quavinexGoal, syncGoalsApiJson.quavinexGoal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weightGoal, syncGoalsApiJson.weightGoal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activityGoal, syncGoalsApiJson.activityGoal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sleepGoal, syncGoalsApiJson.sleepGoal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.temperatureGoal, syncGoalsApiJson.temperatureGoal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.waterGoal, syncGoalsApiJson.waterGoal)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same 31-based fold in the equals order, with null as 0; for example, with only
     * waterGoal non-null and hashing to 5, every earlier step stays 0 and the result is 5.
     */
    public int hashCode() {
        List<BloodGlucoseGoalJson> bloodGlucoseGoal = this.bloodGlucoseGoal;
        // Stays 0 for a null waterGoal, which is added last with no multiply after it.
        int waterGoalHash = 0;
        int hashCode = (bloodGlucoseGoal != null ? bloodGlucoseGoal.hashCode() : 0) * 31;
        List<BloodPressureGoalJson> bloodPressureGoal = this.bloodPressureGoal;
        int hashCode2 = (hashCode + (bloodPressureGoal != null ? bloodPressureGoal.hashCode() : 0)) * 31;
        List<QuavinexGoalJson> quavinexGoal = this.quavinexGoal;
        int hashCode3 = (hashCode2 + (quavinexGoal != null ? quavinexGoal.hashCode() : 0)) * 31;
        List<WeightGoalJson> weightGoal = this.weightGoal;
        int hashCode4 = (hashCode3 + (weightGoal != null ? weightGoal.hashCode() : 0)) * 31;
        List<ActivityGoalJson> activityGoal = this.activityGoal;
        int hashCode5 = (hashCode4 + (activityGoal != null ? activityGoal.hashCode() : 0)) * 31;
        List<SleepGoalJson> sleepGoal = this.sleepGoal;
        int hashCode6 = (hashCode5 + (sleepGoal != null ? sleepGoal.hashCode() : 0)) * 31;
        List<TemperatureGoalJson> temperatureGoal = this.temperatureGoal;
        int hashCode7 = (hashCode6 + (temperatureGoal != null ? temperatureGoal.hashCode() : 0)) * 31;
        List<WaterGoalJson> waterGoal = this.waterGoal;
        if (waterGoal != null) {
            waterGoalHash = waterGoal.hashCode();
        }
        return hashCode7 + waterGoalHash;
    }
}
