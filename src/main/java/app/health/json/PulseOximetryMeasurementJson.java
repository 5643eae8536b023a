/*
 * Holds one pulse-oximetry record as Gson reads it from JSON or writes it to JSON, with each field
 * bound to a fixed JSON key through @SerializedName. The constructor is the only place the fields
 * are set, and after that the object is read through its getters alone. equals and hashCode both
 * cover all twelve fields, so two records match only when every value matches, including the
 * nested device and the medicines list. SyncApiJson holds lists of these inside a
 * SyncDataHolderJson under the pulseOximetry key.
 */
package app.health.json;

import kotlin.jvm.internal.Intrinsics;
import app.json.MedicineJson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * There is no no-arg constructor, so Gson by default allocates instances without calling a
 * constructor. A key missing from the JSON then leaves a reference field null and a primitive
 * field 0.
 */
public final class PulseOximetryMeasurementJson {

    @SerializedName("comment")
    private final String comment;

    @SerializedName("device")
    private final MeasurementDeviceJson device;

    @SerializedName("id")
    private final long recordId;

    @SerializedName("itemUpdate")
    private final Long itemUpdate;

    /**
     * This is a nullable Long, unlike the primitive measurementStart, so only the end time can be
     * absent.
     */
    @SerializedName("end")
    private final Long measurementEnd;

    @SerializedName("start")
    private final long measurementStart;

    @SerializedName("medicines")
    private final List<MedicineJson> medicines;

    /**
     * Both averages are primitive ints, while saturationMax and saturationMin are nullable
     * Integers that may be missing.
     */
    @SerializedName("pR_avg")
    private final int pulseAvg;

    @SerializedName("spO2_avg")
    private final int saturationAvg;

    @SerializedName("spO2_max")
    private final Integer saturationMax;

    @SerializedName("spO2_min")
    private final Integer saturationMin;

    @SerializedName("syncUpdate")
    private final Long syncUpdate;

    /**
     * Prints the fields in constructor-parameter order, not declaration order. The nested device
     * and medicines use their own toString, and a null field prints as null.
     */
    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("QuavinexMeasurementJson(saturationMax=");
        b.append(this.saturationMax);
        b.append(", saturationMin=");
        b.append(this.saturationMin);
        b.append(", saturationAvg=");
        b.append(this.saturationAvg);
        b.append(", pulseAvg=");
        b.append(this.pulseAvg);
        b.append(", measurementStart=");
        b.append(this.measurementStart);
        b.append(", measurementEnd=");
        b.append(this.measurementEnd);
        b.append(", comment=");
        b.append(this.comment);
        b.append(", medicines=");
        b.append(this.medicines);
        b.append(", device=");
        b.append(this.device);
        b.append(", id=");
        b.append(this.recordId);
        b.append(", syncUpdate=");
        b.append(this.syncUpdate);
        b.append(", itemUpdate=");
        return b.append(this.itemUpdate).append(')').toString();
    }

    /**
     * Stores each argument as given and keeps the medicines list by reference, so later changes to
     * the caller's list show through getMedicines, equals and hashCode.
     */
    public PulseOximetryMeasurementJson(Integer saturationMax, Integer saturationMin, int saturationAvg, int pulseAvg, long measurementStart, Long measurementEnd, String comment, List<MedicineJson> medicines, MeasurementDeviceJson device, long recordId, Long syncUpdate, Long itemUpdate) {
        this.saturationMax = saturationMax;
        this.saturationMin = saturationMin;
        this.saturationAvg = saturationAvg;
        this.pulseAvg = pulseAvg;
        this.measurementStart = measurementStart;
        this.measurementEnd = measurementEnd;
        this.comment = comment;
        this.medicines = medicines;
        this.device = device;
        this.recordId = recordId;
        this.syncUpdate = syncUpdate;
        this.itemUpdate = itemUpdate;
    }

    public final String getComment() {
        return this.comment;
    }

    public final MeasurementDeviceJson getDevice() {
        return this.device;
    }

    public final long getRecordId() {
        return this.recordId;
    }

    public final Long getItemUpdate() {
        return this.itemUpdate;
    }

    public final Long getMeasurementEnd() {
        return this.measurementEnd;
    }

    public final long getMeasurementStart() {
        return this.measurementStart;
    }

    public final List<MedicineJson> getMedicines() {
        return this.medicines;
    }

    public final int getPulseAvg() {
        return this.pulseAvg;
    }

    public final int getSaturationAvg() {
        return this.saturationAvg;
    }

    public final Integer getSaturationMax() {
        return this.saturationMax;
    }

    public final Integer getSaturationMin() {
        return this.saturationMin;
    }

    public final Long getSyncUpdate() {
        return this.syncUpdate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PulseOximetryMeasurementJson) {
                PulseOximetryMeasurementJson pulseOximetryMeasurementJson = (PulseOximetryMeasurementJson) other;
                // Primitives compare with ==, and nullable fields go through Intrinsics.areEqual,
                // which counts two nulls as equal and otherwise calls equals. Medicines therefore
                // match only when the lists hold equal elements in the same order.
                if (Intrinsics.areEqual(this.saturationMax, pulseOximetryMeasurementJson.saturationMax) && Intrinsics.areEqual(this.saturationMin, pulseOximetryMeasurementJson.saturationMin) && this.saturationAvg == pulseOximetryMeasurementJson.saturationAvg && this.pulseAvg == pulseOximetryMeasurementJson.pulseAvg && this.measurementStart == pulseOximetryMeasurementJson.measurementStart && Intrinsics.areEqual(this.measurementEnd, pulseOximetryMeasurementJson.measurementEnd) && Intrinsics.areEqual(this.comment, pulseOximetryMeasurementJson.comment) && Intrinsics.areEqual(this.medicines, pulseOximetryMeasurementJson.medicines) && Intrinsics.areEqual(this.device, pulseOximetryMeasurementJson.device) && this.recordId == pulseOximetryMeasurementJson.recordId && Intrinsics.areEqual(this.syncUpdate, pulseOximetryMeasurementJson.syncUpdate) && Intrinsics.areEqual(this.itemUpdate, pulseOximetryMeasurementJson.itemUpdate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer saturationMax = this.saturationMax;
        // Folds every field that equals compares, in constructor order, as result * 31 + hash,
        // with 0 for null. Adding a field to one of the two methods without the other breaks the
        // rule that equal objects have equal hashes.
        int result = (saturationMax == null ? 0 : saturationMax.hashCode()) * 31;
        Integer saturationMin = this.saturationMin;
        result = (((((result + (saturationMin == null ? 0 : saturationMin.hashCode())) * 31) + this.saturationAvg) * 31) + this.pulseAvg) * 31;
        long measurementStart = this.measurementStart;
        // measurementStart folds as (int)(v ^ (v >>> 32)), the same as Long.hashCode. For v = 2^32
        // + 2, the high word 1 XOR the low word 2 gives 3.
        result = (((result + ((int) (measurementStart ^ (measurementStart >>> 32)))) * 31) + (this.measurementEnd == null ? 0 : this.measurementEnd.hashCode())) * 31;
        String comment = this.comment;
        result = (result + (comment == null ? 0 : comment.hashCode())) * 31;
        List<MedicineJson> medicines = this.medicines;
        result = (result + (medicines == null ? 0 : medicines.hashCode())) * 31;
        MeasurementDeviceJson device = this.device;
        result = (result + (device == null ? 0 : device.hashCode())) * 31;
        long recordId = this.recordId;
        Long syncUpdate = this.syncUpdate;
        result = (((result + ((int) (recordId ^ (recordId >>> 32)))) * 31) + (syncUpdate == null ? 0 : syncUpdate.hashCode())) * 31;
        return result + (this.itemUpdate != null ? this.itemUpdate.hashCode() : 0);
    }
}
