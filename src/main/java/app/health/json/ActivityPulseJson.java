/*
 * Holds one pulse reading in final fields: an optional minimum and maximum, an average, a
 * duration, and the same comment, medicine, device, id and update-stamp fields as the activity
 * record. Gson maps these fields to JSON keys through SerializedName. The constructor sets every
 * field once, and equals, hashCode and toString each cover the same ten fields in declaration
 * order, so equal records hash alike.
 */
package app.health.json;

import app.json.MedicineJson;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ActivityPulseJson {
    @SerializedName("minPulse")
    private final Integer minPulse;
    @SerializedName("maxPulse")
    private final Integer maxPulse;
    @SerializedName("avgPulse")
    private final int avgPulse;
    @SerializedName("duration")
    private final int duration;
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
    public final String toString() {
        // Fields print in declaration order. The last appends add itemUpdate and the
        // closing parenthesis.
        StringBuilder sb = new StringBuilder("ActivityPulseJson(minPulse=");
        sb.append(this.minPulse);
        sb.append(", maxPulse=");
        sb.append(this.maxPulse);
        sb.append(", avgPulse=");
        sb.append(this.avgPulse);
        sb.append(", duration=");
        sb.append(this.duration);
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
     * Stores every argument as given, with no null checks; the medicines list is shared rather
     * than copied, so later changes to it show up in equals and hashCode.
     */
    public ActivityPulseJson(Integer minPulse, Integer maxPulse, int avgPulse, int duration, String comment, List<MedicineJson> medicines, MeasurementDeviceJson device, long id, Long syncUpdate, Long itemUpdate) {
        this.minPulse = minPulse;
        this.maxPulse = maxPulse;
        this.avgPulse = avgPulse;
        this.duration = duration;
        this.comment = comment;
        this.medicines = medicines;
        this.device = device;
        this.id = id;
        this.syncUpdate = syncUpdate;
        this.itemUpdate = itemUpdate;
    }

    public final int getAvgPulse() {
        return this.avgPulse;
    }

    public final String getComment() {
        return this.comment;
    }

    public final MeasurementDeviceJson getDevice() {
        return this.device;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final long getId() {
        return this.id;
    }

    /**
     * Same instance is true at once; null or another type is false. Fields are then compared in
     * declaration order, with Intrinsics.areEqual treating two nulls as equal for the boxed and
     * reference fields, and the first mismatch returns false. Any field added here must also go
     * into hashCode so that equal objects keep equal hashes.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityPulseJson)) {
            return false;
        }
        ActivityPulseJson activityPulseJson = (ActivityPulseJson) other;
        if (!Intrinsics.areEqual(this.minPulse, activityPulseJson.minPulse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxPulse, activityPulseJson.maxPulse)) {
            return false;
        }
        if (this.avgPulse != activityPulseJson.avgPulse) {
            return false;
        }
        if (this.duration != activityPulseJson.duration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, activityPulseJson.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medicines, activityPulseJson.medicines)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.device, activityPulseJson.device)) {
            return false;
        }
        if (this.id != activityPulseJson.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.syncUpdate, activityPulseJson.syncUpdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemUpdate, activityPulseJson.itemUpdate)) {
            return false;
        }
        return true;
    }

    public final Long getItemUpdate() {
        return this.itemUpdate;
    }

    public final Integer getMaxPulse() {
        return this.maxPulse;
    }

    public final List<MedicineJson> getMedicines() {
        return this.medicines;
    }

    /**
     * Starts from minPulse's hash (0 when null) times 31, then for each later field adds its hash
     * and multiplies by 31; e.g. minPulse 60, maxPulse null, avgPulse 70 gives ((60 * 31 + 0) * 31
     * + 70) * 31 = 1789630 before duration is added.
     */
    @Override
    public final int hashCode() {
        int itemUpdateHash = 0;
        int hashCode = (this.minPulse == null ? 0 : this.minPulse.hashCode()) * 31;
        int hashCode2 = (((((hashCode + (this.maxPulse == null ? 0 : this.maxPulse.hashCode())) * 31) + this.avgPulse) * 31) + this.duration) * 31;
        String comment = this.comment;
        int hashCode3 = (hashCode2 + (comment == null ? 0 : comment.hashCode())) * 31;
        List<MedicineJson> medicines = this.medicines;
        int hashCode4 = (hashCode3 + (medicines == null ? 0 : medicines.hashCode())) * 31;
        MeasurementDeviceJson device = this.device;
        long id = this.id;
        // id is folded as the XOR of its two 32-bit halves, matching Long.hashCode.
        int hashCode5 = (((hashCode4 + (device == null ? 0 : device.hashCode())) * 31) + (int) (id ^ (id >>> 32))) * 31;
        Long syncUpdate = this.syncUpdate;
        int hashCode6 = (hashCode5 + (syncUpdate == null ? 0 : syncUpdate.hashCode())) * 31;
        Long itemUpdate = this.itemUpdate;
        // itemUpdate is last, so it is added without the trailing multiply by 31; null adds 0.
        if (itemUpdate != null) {
            itemUpdateHash = itemUpdate.hashCode();
        }
        return hashCode6 + itemUpdateHash;
    }

    public final Integer getMinPulse() {
        return this.minPulse;
    }

    public final Long getSyncUpdate() {
        return this.syncUpdate;
    }
}
