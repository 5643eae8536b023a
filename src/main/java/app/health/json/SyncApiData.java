/*
 * Gathers one sync payload of domain objects in fourteen categories, each a SyncDataHolderData of
 * a model type from another package. The categories cover measurements such as temperature,
 * glucose and blood pressure, plus comments, medication, medicines and favorites. Unlike
 * SyncApiJson, it has no Gson annotations and exposes its holders as public mutable fields, so
 * code can build an empty instance and fill the categories one at a time. equals and hashCode
 * compare and hash all fourteen holders, and null holders count as equal to each other.
 */
package app.health.json;

import activity.model.ActivityData;
import activity.model.ActivityPulseMeasurement;
import bloodpressure2.SingleBloodPressureMeasurement;
import cabinet.model.MedicineData;
import app.response.CommentData;
import app.ecg.EcgRecord;
import kotlin.jvm.internal.Intrinsics;
import app.favorites.MyHeartFavoriteData;
import app.glucose3.GlucoseMeasurementData;
import medication.MedicationData;
import quavinex.QuavinexMeasurementData;
import sleep.DrinkPlan;
import app.sync.SyncDataHolderData;
import app.temperature.TemperatureData;
import app.water.model.WaterData;
import app.weight.WeightMeasurement;

public final class SyncApiData {
    /**
     * These fields are public and not final, so any holder may be replaced or left null. Equality
     * and hashing read the current values, so changing a field after the object is stored as a map
     * key or set member changes its hash.
     */
    public SyncDataHolderData<ActivityData> activity;
    public SyncDataHolderData<ActivityPulseMeasurement> activityPulse;
    public SyncDataHolderData<DrinkPlan> sleep;
    public SyncDataHolderData<GlucoseMeasurementData> bloodGlucose;
    public SyncDataHolderData<SingleBloodPressureMeasurement> bloodPressure;
    public SyncDataHolderData<CommentData> comment;
    public SyncDataHolderData<EcgRecord> ecg;
    public SyncDataHolderData<MedicationData> medication;
    public SyncDataHolderData<MedicineData> medicine;
    /**
     * Plural here, while SyncApiJson names its field myHeartFavorite.
     */
    public SyncDataHolderData<MyHeartFavoriteData> myHeartFavorites;
    public SyncDataHolderData<QuavinexMeasurementData> pulseOximetry;
    public SyncDataHolderData<TemperatureData> temperature;
    public SyncDataHolderData<WaterData> water;
    public SyncDataHolderData<WeightMeasurement> weight;

    /**
     * Lists the holders in constructor-parameter order, each through its own toString, and prints
     * unset holders as null.
     */
    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("SyncApiData(temperature=");
        b.append(this.temperature);
        b.append(", bloodGlucose=");
        b.append(this.bloodGlucose);
        b.append(", pulseOximetry=");
        b.append(this.pulseOximetry);
        b.append(", bloodPressure=");
        b.append(this.bloodPressure);
        b.append(", activity=");
        b.append(this.activity);
        b.append(", activityPulse=");
        b.append(this.activityPulse);
        b.append(", sleep=");
        b.append(this.sleep);
        b.append(", water=");
        b.append(this.water);
        b.append(", weight=");
        b.append(this.weight);
        b.append(", ecg=");
        b.append(this.ecg);
        b.append(", comment=");
        b.append(this.comment);
        b.append(", medication=");
        b.append(this.medication);
        b.append(", medicine=");
        b.append(this.medicine);
        b.append(", myHeartFavorites=");
        b.append(this.myHeartFavorites);
        b.append(')');
        return b.toString();
    }

    /**
     * The parameters run temperature, bloodGlucose, pulseOximetry, bloodPressure, activity,
     * activityPulse, sleep, water, weight, ecg, then the rest. SyncApiJson's constructor puts ecg
     * before water and weight, so copying arguments by position between the two classes would mix
     * up those categories.
     */
    public SyncApiData(SyncDataHolderData<TemperatureData> temperature, SyncDataHolderData<GlucoseMeasurementData> bloodGlucose, SyncDataHolderData<QuavinexMeasurementData> pulseOximetry, SyncDataHolderData<SingleBloodPressureMeasurement> bloodPressure, SyncDataHolderData<ActivityData> activity, SyncDataHolderData<ActivityPulseMeasurement> activityPulse, SyncDataHolderData<DrinkPlan> sleep, SyncDataHolderData<WaterData> water, SyncDataHolderData<WeightMeasurement> weight, SyncDataHolderData<EcgRecord> ecg, SyncDataHolderData<CommentData> comment, SyncDataHolderData<MedicationData> medication, SyncDataHolderData<MedicineData> medicine, SyncDataHolderData<MyHeartFavoriteData> myHeartFavorites) {
        this.temperature = temperature;
        this.bloodGlucose = bloodGlucose;
        this.pulseOximetry = pulseOximetry;
        this.bloodPressure = bloodPressure;
        this.activity = activity;
        this.activityPulse = activityPulse;
        this.sleep = sleep;
        this.water = water;
        this.weight = weight;
        this.ecg = ecg;
        this.comment = comment;
        this.medication = medication;
        this.medicine = medicine;
        this.myHeartFavorites = myHeartFavorites;
    }

    /**
     * Creates an instance with every category null, so callers can assign only the holders they
     * have through the public fields.
     */
    public SyncApiData() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SyncApiData) {
                SyncApiData syncApiData = (SyncApiData) other;
                // Compares all fourteen holders null-safely with Intrinsics.areEqual, which treats
                // two nulls as equal and otherwise delegates to the holder's equals.
                return Intrinsics.areEqual(this.temperature, syncApiData.temperature) && Intrinsics.areEqual(this.bloodGlucose, syncApiData.bloodGlucose) && Intrinsics.areEqual(this.pulseOximetry, syncApiData.pulseOximetry) && Intrinsics.areEqual(this.bloodPressure, syncApiData.bloodPressure) && Intrinsics.areEqual(this.activity, syncApiData.activity) && Intrinsics.areEqual(this.activityPulse, syncApiData.activityPulse) && Intrinsics.areEqual(this.sleep, syncApiData.sleep) && Intrinsics.areEqual(this.water, syncApiData.water) && Intrinsics.areEqual(this.weight, syncApiData.weight) && Intrinsics.areEqual(this.ecg, syncApiData.ecg) && Intrinsics.areEqual(this.comment, syncApiData.comment) && Intrinsics.areEqual(this.medication, syncApiData.medication) && Intrinsics.areEqual(this.medicine, syncApiData.medicine) && Intrinsics.areEqual(this.myHeartFavorites, syncApiData.myHeartFavorites);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SyncDataHolderData<TemperatureData> temperature = this.temperature;
        // Folds the holders in constructor order with multiplier 31 and 0 for null. An all-null
        // instance hashes to 0, since every step is 0 * 31 + 0.
        int result = temperature == null ? 0 : temperature.hashCode();
        SyncDataHolderData<GlucoseMeasurementData> bloodGlucose = this.bloodGlucose;
        // pulseOximetry is folded inline here rather than through a local, but the step is still
        // result * 31 + hash.
        result = (((result * 31) + (bloodGlucose == null ? 0 : bloodGlucose.hashCode())) * 31) + (this.pulseOximetry == null ? 0 : this.pulseOximetry.hashCode());
        SyncDataHolderData<SingleBloodPressureMeasurement> bloodPressure = this.bloodPressure;
        result = (result * 31) + (bloodPressure == null ? 0 : bloodPressure.hashCode());
        SyncDataHolderData<ActivityData> activity = this.activity;
        result = (result * 31) + (activity == null ? 0 : activity.hashCode());
        SyncDataHolderData<ActivityPulseMeasurement> activityPulse = this.activityPulse;
        result = (result * 31) + (activityPulse == null ? 0 : activityPulse.hashCode());
        SyncDataHolderData<DrinkPlan> sleep = this.sleep;
        result = (result * 31) + (sleep == null ? 0 : sleep.hashCode());
        SyncDataHolderData<WaterData> water = this.water;
        result = (result * 31) + (water == null ? 0 : water.hashCode());
        SyncDataHolderData<WeightMeasurement> weight = this.weight;
        result = (result * 31) + (weight == null ? 0 : weight.hashCode());
        SyncDataHolderData<EcgRecord> ecg = this.ecg;
        result = (result * 31) + (ecg == null ? 0 : ecg.hashCode());
        SyncDataHolderData<CommentData> comment = this.comment;
        result = (result * 31) + (comment == null ? 0 : comment.hashCode());
        SyncDataHolderData<MedicationData> medication = this.medication;
        result = (result * 31) + (medication == null ? 0 : medication.hashCode());
        SyncDataHolderData<MedicineData> medicine = this.medicine;
        result = (result * 31) + (medicine == null ? 0 : medicine.hashCode());
        SyncDataHolderData<MyHeartFavoriteData> myHeartFavorites = this.myHeartFavorites;
        return (result * 31) + (myHeartFavorites != null ? myHeartFavorites.hashCode() : 0);
    }
}
