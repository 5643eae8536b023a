/*
 * Holds eight lists of goal records, one per measure kind, as an immutable value with public final
 * fields. The constructor takes the lists in the same order as its Json counterpart's constructor,
 * and equals, hashCode and toString all visit the fields in that order. Any list may be null, and
 * every method treats null as a value of its own rather than failing on it.
 */
package app.health.json;

import app.glucose2.BloodGlucoseGoal;
import app.measure.Goal;
import app.watergoal.WaterGoalData;
import activitygoal.ActivityGoalData;
import bloodpressure.BloodPressureGoal;
import kotlin.jvm.internal.Intrinsics;
import quavinex.QuavinexGoal;
import sleep.data.SleepGoalData;
import temperature2.TemperatureGoalData;

import java.util.List;

public final class SyncGoalsApiData {
    /**
     * Each field is assigned once in the constructor; a null list and an empty list are distinct
     * states, because equals tells them apart.
     */
    public final List<BloodGlucoseGoal> bloodGlucoseGoal;
    public final List<BloodPressureGoal> bloodPressureGoal;
    public final List<QuavinexGoal> quavinexGoal;
    public final List<Goal> weightGoal;
    public final List<ActivityGoalData> activityGoal;
    public final List<SleepGoalData> sleepGoal;
    public final List<TemperatureGoalData> temperatureGoal;
    public final List<WaterGoalData> waterGoal;

    /**
     * Builds the all-null instance by delegating to the full constructor, so two such instances
     * are equal and both hash to 0.
     */
    public SyncGoalsApiData() {
        this(null, null, null, null, null, null, null, null);
    }

    /**
     * The last field is appended just before the closing ')'. A new field must go
     * before waterGoal, or the parenthesis ends up in the middle.
     */
    public String toString() {
        return new StringBuilder("SyncGoalsApiData(bloodGlucoseGoal=").append(this.bloodGlucoseGoal)
                .append(", bloodPressureGoal=").append(this.bloodPressureGoal).append(", quavinexGoal=").append(this.quavinexGoal)
                .append(", weightGoal=").append(this.weightGoal).append(", activityGoal=").append(this.activityGoal)
                .append(", sleepGoal=").append(this.sleepGoal).append(", temperatureGoal=").append(this.temperatureGoal)
                .append(", waterGoal=").append(this.waterGoal).append(')').toString();
    }

    /**
     * Stores each list reference exactly as given, with no null check and no copy, so later
     * changes to a mutable list passed in show through this object and change its hash.
     */
    public SyncGoalsApiData(List<BloodGlucoseGoal> bloodGlucoseGoal, List<BloodPressureGoal> bloodPressureGoal, List<QuavinexGoal> quavinexGoal, List<Goal> weightGoal, List<ActivityGoalData> activityGoal, List<SleepGoalData> sleepGoal, List<TemperatureGoalData> temperatureGoal, List<WaterGoalData> waterGoal) {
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
     * Compares the eight lists in constructor order and stops at the first mismatch.
     * Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, which for lists
     * compares elements in order, so the same goals in a different order make the objects unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncGoalsApiData)) {
            return false;
        }
        SyncGoalsApiData syncGoalsApiData = (SyncGoalsApiData) other;
        if (!Intrinsics.areEqual(this.bloodGlucoseGoal, syncGoalsApiData.bloodGlucoseGoal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bloodPressureGoal, syncGoalsApiData.bloodPressureGoal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quavinexGoal, syncGoalsApiData.quavinexGoal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weightGoal, syncGoalsApiData.weightGoal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activityGoal, syncGoalsApiData.activityGoal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sleepGoal, syncGoalsApiData.sleepGoal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.temperatureGoal, syncGoalsApiData.temperatureGoal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.waterGoal, syncGoalsApiData.waterGoal)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the list hashes with the multiplier 31 in the same order as equals, with null counting
     * as 0, so equal objects hash alike. For example, if temperatureGoal hashes to 1 and the rest
     * are null, the result is 1 × 31 = 31; int overflow in longer chains just wraps.
     */
    public int hashCode() {
        List<BloodGlucoseGoal> bloodGlucoseGoal = this.bloodGlucoseGoal;
        // Starts at 0 and stays 0 when waterGoal is null, because the last field is added without
        // a further multiply by 31.
        int waterGoalHash = 0;
        int hashCode = (bloodGlucoseGoal != null ? bloodGlucoseGoal.hashCode() : 0) * 31;
        List<BloodPressureGoal> bloodPressureGoal = this.bloodPressureGoal;
        int hashCode2 = (hashCode + (bloodPressureGoal != null ? bloodPressureGoal.hashCode() : 0)) * 31;
        List<QuavinexGoal> quavinexGoal = this.quavinexGoal;
        int hashCode3 = (hashCode2 + (quavinexGoal != null ? quavinexGoal.hashCode() : 0)) * 31;
        List<Goal> weightGoal = this.weightGoal;
        int hashCode4 = (hashCode3 + (weightGoal != null ? weightGoal.hashCode() : 0)) * 31;
        List<ActivityGoalData> activityGoal = this.activityGoal;
        int hashCode5 = (hashCode4 + (activityGoal != null ? activityGoal.hashCode() : 0)) * 31;
        List<SleepGoalData> sleepGoal = this.sleepGoal;
        int hashCode6 = (hashCode5 + (sleepGoal != null ? sleepGoal.hashCode() : 0)) * 31;
        List<TemperatureGoalData> temperatureGoal = this.temperatureGoal;
        int hashCode7 = (hashCode6 + (temperatureGoal != null ? temperatureGoal.hashCode() : 0)) * 31;
        List<WaterGoalData> waterGoal = this.waterGoal;
        if (waterGoal != null) {
            waterGoalHash = waterGoal.hashCode();
        }
        return hashCode7 + waterGoalHash;
    }
}
