/*
 * Mirrors the JSON body of a sync exchange for Gson. There are fourteen keys, each mapping to a
 * SyncDataHolderJson that pairs a list of items of one record type with a list of deletion
 * entries. Fields are final and set only through the constructors, so once Gson fills an instance
 * it is read through the getters. The no-arg constructor starts every category as null, so a key
 * absent from the JSON leaves its getter returning null rather than an empty holder, and callers
 * must check for that. equals and hashCode cover all fourteen holders null-safely.
 */
package app.health.json;

import kotlin.jvm.internal.Intrinsics;
import app.json.MedicationJson;
import app.json.MedicineJson;
import com.google.gson.annotations.SerializedName;

public final class SyncApiJson {

    /**
     * Renaming the Java field leaves the wire format unchanged, while editing this string changes
     * which JSON key is read and written.
     */
    @SerializedName("activity")
    private final SyncDataHolderJson<ActivityJson> activity;

    @SerializedName("activityPulse")
    private final SyncDataHolderJson<ActivityPulseJson> activityPulse;

    @SerializedName("bloodGlucose")
    private final SyncDataHolderJson<GlucoseMeasurementJson> bloodGlucose;

    @SerializedName("bloodPressure")
    private final SyncDataHolderJson<BloodPressureMeasurementJson> bloodPressure;

    @SerializedName("comment")
    private final SyncDataHolderJson<CommentJson> comment;

    @SerializedName("ecg")
    private final SyncDataHolderJson<EcgJson> ecg;

    /**
     * MedicationJson and MedicineJson come from app.json, while every other item type here is
     * unimported and so comes from this package.
     */
    @SerializedName("medication")
    private final SyncDataHolderJson<MedicationJson> medication;

    @SerializedName("medicine")
    private final SyncDataHolderJson<MedicineJson> medicine;

    /**
     * Singular key here, while SyncApiData names its counterpart myHeartFavorites.
     */
    @SerializedName("myHeartFavorite")
    private final SyncDataHolderJson<MyHeartFavoriteJson> myHeartFavorite;

    /**
     * Items here are PulseOximetryMeasurementJson, while SyncApiData's counterpart holds
     * QuavinexMeasurementData.
     */
    @SerializedName("pulseOximetry")
    private final SyncDataHolderJson<PulseOximetryMeasurementJson> pulseOximetry;

    @SerializedName("sleep")
    private final SyncDataHolderJson<SleepJson> sleep;

    @SerializedName("temperature")
    private final SyncDataHolderJson<TemperatureJson> temperature;

    @SerializedName("water")
    private final SyncDataHolderJson<WaterMeasurementJson> water;

    @SerializedName("weight")
    private final SyncDataHolderJson<WeightMeasurementJson> weight;

    /**
     * Delegates to the full constructor with all fourteen holders null. Gson calls this
     * constructor when it exists, then sets only the fields whose keys appear in the JSON.
     */
    public SyncApiJson() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public final SyncDataHolderJson<ActivityJson> getActivity() {
        return this.activity;
    }

    public final SyncDataHolderJson<ActivityPulseJson> getActivityPulse() {
        return this.activityPulse;
    }

    public final SyncDataHolderJson<GlucoseMeasurementJson> getBloodGlucose() {
        return this.bloodGlucose;
    }

    public final SyncDataHolderJson<BloodPressureMeasurementJson> getBloodPressure() {
        return this.bloodPressure;
    }

    public final SyncDataHolderJson<CommentJson> getComment() {
        return this.comment;
    }

    public final SyncDataHolderJson<EcgJson> getEcg() {
        return this.ecg;
    }

    public final SyncDataHolderJson<MedicationJson> getMedication() {
        return this.medication;
    }

    public final SyncDataHolderJson<MedicineJson> getMedicine() {
        return this.medicine;
    }

    public final SyncDataHolderJson<MyHeartFavoriteJson> getMyHeartFavorite() {
        return this.myHeartFavorite;
    }

    public final SyncDataHolderJson<PulseOximetryMeasurementJson> getPulseOximetry() {
        return this.pulseOximetry;
    }

    public final SyncDataHolderJson<SleepJson> getSleep() {
        return this.sleep;
    }

    public final SyncDataHolderJson<TemperatureJson> getTemperature() {
        return this.temperature;
    }

    public final SyncDataHolderJson<WaterMeasurementJson> getWater() {
        return this.water;
    }

    public final SyncDataHolderJson<WeightMeasurementJson> getWeight() {
        return this.weight;
    }

    /**
     * Lists the holders in constructor order, which here puts ecg before water and weight. Each
     * holder prints as its own SyncDataHolderJson text or as null.
     */
    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("SyncApiJson(temperature=");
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
        b.append(", ecg=");
        b.append(this.ecg);
        b.append(", water=");
        b.append(this.water);
        b.append(", weight=");
        b.append(this.weight);
        b.append(", comment=");
        b.append(this.comment);
        b.append(", medication=");
        b.append(this.medication);
        b.append(", medicine=");
        b.append(this.medicine);
        b.append(", myHeartFavorite=");
        b.append(this.myHeartFavorite);
        b.append(')');
        return b.toString();
    }

    /**
     * The parameter order is temperature, bloodGlucose, pulseOximetry, bloodPressure, activity,
     * activityPulse, sleep, ecg, water, weight, comment, medication, medicine, myHeartFavorite.
     * Every type argument is distinct, so the compiler rejects most swapped holder arguments,
     * though a plain null fits any position.
     */
    public SyncApiJson(SyncDataHolderJson<TemperatureJson> temperature, SyncDataHolderJson<GlucoseMeasurementJson> bloodGlucose, SyncDataHolderJson<PulseOximetryMeasurementJson> pulseOximetry, SyncDataHolderJson<BloodPressureMeasurementJson> bloodPressure, SyncDataHolderJson<ActivityJson> activity, SyncDataHolderJson<ActivityPulseJson> activityPulse, SyncDataHolderJson<SleepJson> sleep, SyncDataHolderJson<EcgJson> ecg, SyncDataHolderJson<WaterMeasurementJson> water, SyncDataHolderJson<WeightMeasurementJson> weight, SyncDataHolderJson<CommentJson> comment, SyncDataHolderJson<MedicationJson> medication, SyncDataHolderJson<MedicineJson> medicine, SyncDataHolderJson<MyHeartFavoriteJson> myHeartFavorite) {
        this.temperature = temperature;
        this.bloodGlucose = bloodGlucose;
        this.pulseOximetry = pulseOximetry;
        this.bloodPressure = bloodPressure;
        this.activity = activity;
        this.activityPulse = activityPulse;
        this.sleep = sleep;
        this.ecg = ecg;
        this.water = water;
        this.weight = weight;
        this.comment = comment;
        this.medication = medication;
        this.medicine = medicine;
        this.myHeartFavorite = myHeartFavorite;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SyncApiJson) {
                SyncApiJson syncApiJson = (SyncApiJson) other;
                // Compares holder by holder with the null-safe Intrinsics.areEqual. Two holders
                // match when their data lists and their deleted lists are each equal element by
                // element.
                return Intrinsics.areEqual(this.temperature, syncApiJson.temperature) && Intrinsics.areEqual(this.bloodGlucose, syncApiJson.bloodGlucose) && Intrinsics.areEqual(this.pulseOximetry, syncApiJson.pulseOximetry) && Intrinsics.areEqual(this.bloodPressure, syncApiJson.bloodPressure) && Intrinsics.areEqual(this.activity, syncApiJson.activity) && Intrinsics.areEqual(this.activityPulse, syncApiJson.activityPulse) && Intrinsics.areEqual(this.sleep, syncApiJson.sleep) && Intrinsics.areEqual(this.ecg, syncApiJson.ecg) && Intrinsics.areEqual(this.water, syncApiJson.water) && Intrinsics.areEqual(this.weight, syncApiJson.weight) && Intrinsics.areEqual(this.comment, syncApiJson.comment) && Intrinsics.areEqual(this.medication, syncApiJson.medication) && Intrinsics.areEqual(this.medicine, syncApiJson.medicine) && Intrinsics.areEqual(this.myHeartFavorite, syncApiJson.myHeartFavorite);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SyncDataHolderJson<TemperatureJson> temperature = this.temperature;
        int result = temperature == null ? 0 : temperature.hashCode();
        SyncDataHolderJson<GlucoseMeasurementJson> bloodGlucose = this.bloodGlucose;
        // The first four holders fold in one expression, each step being result * 31 + hash with 0
        // for null. For example, if bloodGlucose hashes to 5 and everything else is null, the
        // result after bloodPressure is ((0 * 31 + 5) * 31 + 0) * 31 + 0 = 4805, and it keeps
        // multiplying by 31 through the remaining ten.
        result = (((((result * 31) + (bloodGlucose == null ? 0 : bloodGlucose.hashCode())) * 31) + (this.pulseOximetry == null ? 0 : this.pulseOximetry.hashCode())) * 31) + (this.bloodPressure == null ? 0 : this.bloodPressure.hashCode());
        SyncDataHolderJson<ActivityJson> activity = this.activity;
        result = (result * 31) + (activity == null ? 0 : activity.hashCode());
        SyncDataHolderJson<ActivityPulseJson> activityPulse = this.activityPulse;
        result = (result * 31) + (activityPulse == null ? 0 : activityPulse.hashCode());
        SyncDataHolderJson<SleepJson> sleep = this.sleep;
        result = (result * 31) + (sleep == null ? 0 : sleep.hashCode());
        SyncDataHolderJson<EcgJson> ecg = this.ecg;
        result = (result * 31) + (ecg == null ? 0 : ecg.hashCode());
        SyncDataHolderJson<WaterMeasurementJson> water = this.water;
        result = (result * 31) + (water == null ? 0 : water.hashCode());
        SyncDataHolderJson<WeightMeasurementJson> weight = this.weight;
        result = (result * 31) + (weight == null ? 0 : weight.hashCode());
        SyncDataHolderJson<CommentJson> comment = this.comment;
        result = (result * 31) + (comment == null ? 0 : comment.hashCode());
        SyncDataHolderJson<MedicationJson> medication = this.medication;
        result = (result * 31) + (medication == null ? 0 : medication.hashCode());
        SyncDataHolderJson<MedicineJson> medicine = this.medicine;
        result = (result * 31) + (medicine == null ? 0 : medicine.hashCode());
        SyncDataHolderJson<MyHeartFavoriteJson> myHeartFavorite = this.myHeartFavorite;
        // A holder whose data and deleted are both null hashes to 0, just like a null holder. The
        // two therefore collide here, even though equals tells them apart.
        return (result * 31) + (myHeartFavorite != null ? myHeartFavorite.hashCode() : 0);
    }
}
