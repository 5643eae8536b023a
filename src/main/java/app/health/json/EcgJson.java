/*
 * Holds one ECG recording as an immutable value that Gson maps to JSON through the @SerializedName
 * keys. Only the values list must be non-null at construction; every other reference can be null,
 * and equals and hashCode handle null for each. Nested MeasurementDeviceJson and MedicineJson
 * elements take part in equality and hashing through their own equals and hashCode.
 */
package app.health.json;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import app.json.MedicineJson;

import java.util.List;

public final class EcgJson {
    @SerializedName("pulse")
    private final int pulse;

    /**
     * The only field the constructor requires, and hashCode uses it without a null test.
     */
    @SerializedName("values")
    private final List<Integer> values;

    @SerializedName("sampleRate")
    private final Integer sampleRate;

    @SerializedName("badges")
    private final List<Integer> badges;

    @SerializedName("comment")
    private final String comment;

    @SerializedName("medicines")
    private final List<MedicineJson> medicines;

    @SerializedName("device")
    private final MeasurementDeviceJson device;

    /**
     * Read from the JSON key "id". As a primitive long it is never null, unlike the boxed
     * syncUpdate and itemUpdate.
     */
    @SerializedName("id")
    private final long ecgId;

    @SerializedName("syncUpdate")
    private final Long syncUpdate;

    @SerializedName("itemUpdate")
    private final Long itemUpdate;

    /**
     * The device argument arrives as measurementDeviceJson and is stored in device; the null check
     * on values runs before any field is assigned.
     */
    public EcgJson(int pulse, List<Integer> values, Integer sampleRate, List<Integer> badges, String comment, List<MedicineJson> medicines, MeasurementDeviceJson measurementDeviceJson, long ecgId, Long syncUpdate, Long itemUpdate) {
        Intrinsics.checkNotNullParameter(values, "values");
        this.pulse = pulse;
        this.values = values;
        this.sampleRate = sampleRate;
        this.badges = badges;
        this.comment = comment;
        this.medicines = medicines;
        this.device = measurementDeviceJson;
        this.ecgId = ecgId;
        this.syncUpdate = syncUpdate;
        this.itemUpdate = itemUpdate;
    }

    public final List<Integer> getBadges() {
        return this.badges;
    }

    public final String getComment() {
        return this.comment;
    }

    public final MeasurementDeviceJson getDevice() {
        return this.device;
    }

    public final long getEcgId() {
        return this.ecgId;
    }

    public final Long getItemUpdate() {
        return this.itemUpdate;
    }

    public final List<MedicineJson> getMedicines() {
        return this.medicines;
    }

    public final int getPulse() {
        return this.pulse;
    }

    public final Integer getSampleRate() {
        return this.sampleRate;
    }

    public final Long getSyncUpdate() {
        return this.syncUpdate;
    }

    public final List<Integer> getValues() {
        return this.values;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Labels follow the JSON keys, so ecgId prints as id=.
        sb.append("EcgJson(pulse=");
        sb.append(this.pulse);
        sb.append(", values=");
        sb.append(this.values);
        sb.append(", sampleRate=");
        sb.append(this.sampleRate);
        sb.append(", badges=");
        sb.append(this.badges);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(", medicines=");
        sb.append(this.medicines);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", id=");
        sb.append(this.ecgId);
        sb.append(", syncUpdate=");
        sb.append(this.syncUpdate);
        sb.append(", itemUpdate=");
        sb.append(this.itemUpdate);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EcgJson)) {
            return false;
        }
        EcgJson ecgJson = (EcgJson) other;
        // Two ECGs are equal only when all ten fields match. The lists compare element by element
        // in order, so the same samples in a different order are not equal.
        if (this.pulse != ecgJson.pulse || !Intrinsics.areEqual(this.values, ecgJson.values) || !Intrinsics.areEqual(this.sampleRate, ecgJson.sampleRate) || !Intrinsics.areEqual(this.badges, ecgJson.badges) || !Intrinsics.areEqual(this.comment, ecgJson.comment) || !Intrinsics.areEqual(this.medicines, ecgJson.medicines) || !Intrinsics.areEqual(this.device, ecgJson.device) || this.ecgId != ecgJson.ecgId || !Intrinsics.areEqual(this.syncUpdate, ecgJson.syncUpdate) || !Intrinsics.areEqual(this.itemUpdate, ecgJson.itemUpdate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with pulse and the values list. For example, pulse 60 with an empty list
        // (an empty List hashes to 1) gives (60 * 31 + 1) * 31 = 57691 before the remaining fields
        // are folded in.
        int valuesHash = ((this.pulse * 31) + this.values.hashCode()) * 31;
        Integer sampleRate = this.sampleRate;
        int itemUpdateHash = 0;
        int hashCode = (valuesHash + (sampleRate == null ? 0 : sampleRate.hashCode())) * 31;
        List<Integer> badges = this.badges;
        int hashCode2 = (hashCode + (badges == null ? 0 : badges.hashCode())) * 31;
        String comment = this.comment;
        int hashCode3 = (hashCode2 + (comment == null ? 0 : comment.hashCode())) * 31;
        List<MedicineJson> medicines = this.medicines;
        int hashCode4 = (hashCode3 + (medicines == null ? 0 : medicines.hashCode())) * 31;
        MeasurementDeviceJson device = this.device;
        int hashCode5 = (hashCode4 + (device == null ? 0 : device.hashCode())) * 31;
        long ecgId = this.ecgId;
        Long syncUpdate = this.syncUpdate;
        // ecgId is folded as (int)(v ^ (v >>> 32)). The boxed syncUpdate uses Long.hashCode, which
        // gives the same number for the same value, or 0 when it is null.
        int i2 = (((hashCode5 + ((int) (ecgId ^ (ecgId >>> 32)))) * 31) + (syncUpdate == null ? 0 : syncUpdate.hashCode())) * 31;
        Long itemUpdate = this.itemUpdate;
        if (itemUpdate != null) {
            itemUpdateHash = itemUpdate.hashCode();
        }
        // itemUpdate is the last field, so it is added without a further multiply by 31.
        return i2 + itemUpdateHash;
    }
}
