/*
 * Holds one sleep record for JSON exchange through Gson: a total sleep duration, an awake duration
 * and a list of SleepDetailJson stage entries. It also carries the comment, medicines, device, id,
 * syncUpdate and itemUpdate keys that PulseOximetryMeasurementJson uses. Fields are fixed at
 * construction and read through getters. equals and hashCode cover all nine fields, so two records
 * are equal only when their detail lists hold equal entries in the same order.
 */
package app.health.json;

import kotlin.jvm.internal.Intrinsics;
import app.json.MedicineJson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SleepJson {

    /**
     * Nullable, unlike sleepDuration, so a record may lack an awake time. A null here is compared
     * and hashed as a value of its own.
     */
    @SerializedName("awakeDuration")
    private final Integer awakeDuration;

    @SerializedName("comment")
    private final String comment;

    @SerializedName("device")
    private final MeasurementDeviceJson device;

    @SerializedName("id")
    private final long recordId;

    @SerializedName("itemUpdate")
    private final Long itemUpdate;

    @SerializedName("medicines")
    private final List<MedicineJson> medicines;

    /**
     * Each element carries its own timestamp, duration and level. The list is held as given and
     * compared element by element, in order.
     */
    @SerializedName("sleepDetails")
    private final List<SleepDetailJson> sleepDetails;

    @SerializedName("sleepDuration")
    private final int sleepDuration;

    @SerializedName("syncUpdate")
    private final Long syncUpdate;

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("SleepJson(awakeDuration=");
        b.append(this.awakeDuration);
        b.append(", sleepDuration=");
        b.append(this.sleepDuration);
        b.append(", sleepDetails=");
        b.append(this.sleepDetails);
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
     * Stores every argument directly, including both lists by reference, so the caller's later
     * changes to those lists are visible through the getters.
     */
    public SleepJson(Integer awakeDuration, int sleepDuration, List<SleepDetailJson> sleepDetails, String comment, List<MedicineJson> medicines, MeasurementDeviceJson device, long recordId, Long syncUpdate, Long itemUpdate) {
        this.awakeDuration = awakeDuration;
        this.sleepDuration = sleepDuration;
        this.sleepDetails = sleepDetails;
        this.comment = comment;
        this.medicines = medicines;
        this.device = device;
        this.recordId = recordId;
        this.syncUpdate = syncUpdate;
        this.itemUpdate = itemUpdate;
    }

    public final Integer getAwakeDuration() {
        return this.awakeDuration;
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

    public final List<MedicineJson> getMedicines() {
        return this.medicines;
    }

    public final List<SleepDetailJson> getSleepDetails() {
        return this.sleepDetails;
    }

    public final int getSleepDuration() {
        return this.sleepDuration;
    }

    /**
     * The only getter whose name differs from its field. It returns the value bound to the
     * syncUpdate key.
     */
    public final Long getSyncUpdateValue() {
        return this.syncUpdate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SleepJson) {
                SleepJson sleepJson = (SleepJson) other;
                if (Intrinsics.areEqual(this.awakeDuration, sleepJson.awakeDuration) && this.sleepDuration == sleepJson.sleepDuration && Intrinsics.areEqual(this.sleepDetails, sleepJson.sleepDetails) && Intrinsics.areEqual(this.comment, sleepJson.comment) && Intrinsics.areEqual(this.medicines, sleepJson.medicines) && Intrinsics.areEqual(this.device, sleepJson.device) && this.recordId == sleepJson.recordId && Intrinsics.areEqual(this.syncUpdate, sleepJson.syncUpdate) && Intrinsics.areEqual(this.itemUpdate, sleepJson.itemUpdate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer awakeDuration = this.awakeDuration;
        // Starts from awakeDuration (0 when null) and adds sleepDuration after one multiply by 31.
        // With awakeDuration null and sleepDuration 420, the first step gives 0 * 31 + 420 = 420.
        // The next line multiplies that by 31 again before adding the details hash.
        int result = ((awakeDuration == null ? 0 : awakeDuration.hashCode()) * 31) + this.sleepDuration;
        List<SleepDetailJson> sleepDetails = this.sleepDetails;
        result = ((result * 31) + (sleepDetails == null ? 0 : sleepDetails.hashCode())) * 31;
        String comment = this.comment;
        result = (result + (comment == null ? 0 : comment.hashCode())) * 31;
        List<MedicineJson> medicines = this.medicines;
        result = (result + (medicines == null ? 0 : medicines.hashCode())) * 31;
        MeasurementDeviceJson device = this.device;
        result = (result + (device == null ? 0 : device.hashCode())) * 31;
        long recordId = this.recordId;
        Long syncUpdate = this.syncUpdate;
        // recordId folds as (int)(recordId ^ (recordId >>> 32)), matching Long.hashCode, before
        // the two nullable update stamps are added.
        result = (((result + ((int) (recordId ^ (recordId >>> 32)))) * 31) + (syncUpdate == null ? 0 : syncUpdate.hashCode())) * 31;
        return result + (this.itemUpdate != null ? this.itemUpdate.hashCode() : 0);
    }
}
