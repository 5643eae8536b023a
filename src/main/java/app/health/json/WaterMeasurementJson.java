/*
 * Holds two lists of interval and amount pairs plus comment, medicines, device, id and two update
 * stamps, all in final fields that Gson maps to JSON keys. equals, hashCode and toString cover the
 * same eight fields in declaration order, so equal records hash alike. The pair lists are compared
 * element by element through List equality, which depends on order and uses the pair type's value
 * equality.
 */
package app.health.json;

import app.json.MedicineJson;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class WaterMeasurementJson {
    @SerializedName("hourlyWaterConsumptions")
    private final List<WaterMeasurementHourlyJson> hourlyWaterConsumptions;
    @SerializedName("deviceWaterConsumptions")
    private final List<WaterMeasurementHourlyJson> deviceWaterConsumptions;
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
        // Runs the same add-then-multiply-by-31 fold as the other records; e.g. with both lists
        // empty, each list hash is 1 under the List contract, so the first step gives (1 * 31 + 1)
        // * 31 = 992 before comment is added.
        int itemUpdateHash = 0;
        // hourlyWaterConsumptions is dereferenced directly, so hashCode requires it to be
        // non-null. deviceWaterConsumptions counts as 0 when null.
        int hashCode = (this.hourlyWaterConsumptions.hashCode() * 31 + (this.deviceWaterConsumptions == null ? 0 : this.deviceWaterConsumptions.hashCode())) * 31;
        String comment = this.comment;
        int hashCode2 = (hashCode + (comment == null ? 0 : comment.hashCode())) * 31;
        List<MedicineJson> medicines = this.medicines;
        int hashCode3 = (hashCode2 + (medicines == null ? 0 : medicines.hashCode())) * 31;
        MeasurementDeviceJson device = this.device;
        long id = this.id;
        // device is folded, then id as the XOR of its 32-bit halves, matching Long.hashCode.
        int hashCode4 = (((hashCode3 + (device == null ? 0 : device.hashCode())) * 31) + (int) (id ^ (id >>> 32))) * 31;
        Long syncUpdate = this.syncUpdate;
        int hashCode5 = (hashCode4 + (syncUpdate == null ? 0 : syncUpdate.hashCode())) * 31;
        Long itemUpdate = this.itemUpdate;
        // itemUpdate is last, so it is added without the trailing multiply by 31; null adds 0.
        if (itemUpdate != null) {
            itemUpdateHash = itemUpdate.hashCode();
        }
        return hashCode5 + itemUpdateHash;
    }

    @Override
    public final String toString() {
        // Fields print in declaration order. The last appends add itemUpdate and the
        // closing parenthesis.
        StringBuilder sb = new StringBuilder("WaterMeasurementJson(hourlyWaterConsumptions=");
        sb.append(this.hourlyWaterConsumptions);
        sb.append(", deviceWaterConsumptions=");
        sb.append(this.deviceWaterConsumptions);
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
     * Stores every argument as given; the three lists are shared rather than copied, so later
     * changes to them change this object's equals and hashCode results.
     */
    public WaterMeasurementJson(List<WaterMeasurementHourlyJson> hourlyWaterConsumptions, List<WaterMeasurementHourlyJson> deviceWaterConsumptions, String comment, List<MedicineJson> medicines, MeasurementDeviceJson device, long id, Long syncUpdate, Long itemUpdate) {
        this.hourlyWaterConsumptions = hourlyWaterConsumptions;
        this.deviceWaterConsumptions = deviceWaterConsumptions;
        this.comment = comment;
        this.medicines = medicines;
        this.device = device;
        this.id = id;
        this.syncUpdate = syncUpdate;
        this.itemUpdate = itemUpdate;
    }

    public final String getComment() {
        return this.comment;
    }

    public final MeasurementDeviceJson getDevice() {
        return this.device;
    }

    public final List<WaterMeasurementHourlyJson> getDeviceWaterConsumptions() {
        return this.deviceWaterConsumptions;
    }

    public final List<WaterMeasurementHourlyJson> getHourlyWaterConsumptions() {
        return this.hourlyWaterConsumptions;
    }

    public final long getId() {
        return this.id;
    }

    /**
     * Same instance is true at once; null or another type is false. The two pair lists are checked
     * first through List.equals, so the same pairs in a different order make the records unequal,
     * and a null list equals only a null list.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WaterMeasurementJson)) {
            return false;
        }
        WaterMeasurementJson waterMeasurementJson = (WaterMeasurementJson) other;
        if (!Intrinsics.areEqual(this.hourlyWaterConsumptions, waterMeasurementJson.hourlyWaterConsumptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceWaterConsumptions, waterMeasurementJson.deviceWaterConsumptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, waterMeasurementJson.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medicines, waterMeasurementJson.medicines)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.device, waterMeasurementJson.device)) {
            return false;
        }
        // id is a primitive compared by value; the nullable stamps after it go through areEqual.
        if (this.id != waterMeasurementJson.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.syncUpdate, waterMeasurementJson.syncUpdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemUpdate, waterMeasurementJson.itemUpdate)) {
            return false;
        }
        return true;
    }

    public final Long getItemUpdate() {
        return this.itemUpdate;
    }

    public final List<MedicineJson> getMedicines() {
        return this.medicines;
    }

    public final Long getSyncUpdate() {
        return this.syncUpdate;
    }
}
