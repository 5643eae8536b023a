/*
 * Holds one blood glucose reading together with optional bolus, basal, meal marker, HbA1c,
 * carbohydrate unit, comment, medicine and device data. It is an immutable value that Gson maps to
 * JSON through the @SerializedName keys. The constructor checks nothing, so every reference field
 * may be null, and equals and hashCode treat null as a valid value. The one required number,
 * glucose, is a primitive double. Both its equality and its hash go through its bit pattern, which
 * keeps equals and hashCode consistent.
 */
package app.health.json;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import app.json.MedicineJson;

import java.util.List;

public final class GlucoseMeasurementJson {
    /**
     * Primitive, so it always has a value; the other numeric fields are boxed and can be null.
     */
    @SerializedName("glucose")
    private final double glucose;

    @SerializedName("bolus")
    private final Double bolus;

    @SerializedName("mealMarker")
    private final Integer mealMarker;

    @SerializedName("hbA1c")
    private final Double hbA1c;

    @SerializedName("carbohydrateUnit")
    private final Integer carbohydrateUnit;

    @SerializedName("basal")
    private final Double basal;

    @SerializedName("comment")
    private final String comment;

    @SerializedName("medicines")
    private final List<MedicineJson> medicines;

    @SerializedName("device")
    private final MeasurementDeviceJson device;

    /**
     * Read from the JSON key "id" and kept as a primitive long, so it always has a value.
     */
    @SerializedName("id")
    private final long glucoseId;

    @SerializedName("syncUpdate")
    private final Long syncUpdate;

    @SerializedName("itemUpdate")
    private final Long itemUpdate;

    /**
     * Stores the arguments unchanged, with no checks; the measurementDeviceJson argument goes into
     * the device field.
     */
    public GlucoseMeasurementJson(double glucose, Double bolus, Integer mealMarker, Double hbA1c, Integer carbohydrateUnit, Double basal, String comment, List<MedicineJson> medicines, MeasurementDeviceJson measurementDeviceJson, long glucoseId, Long syncUpdate, Long itemUpdate) {
        this.glucose = glucose;
        this.bolus = bolus;
        this.mealMarker = mealMarker;
        this.hbA1c = hbA1c;
        this.carbohydrateUnit = carbohydrateUnit;
        this.basal = basal;
        this.comment = comment;
        this.medicines = medicines;
        this.device = measurementDeviceJson;
        this.glucoseId = glucoseId;
        this.syncUpdate = syncUpdate;
        this.itemUpdate = itemUpdate;
    }

    public final Double getBasal() {
        return this.basal;
    }

    public final Double getBolus() {
        return this.bolus;
    }

    public final Integer getCarbohydrateUnit() {
        return this.carbohydrateUnit;
    }

    public final String getComment() {
        return this.comment;
    }

    public final MeasurementDeviceJson getDevice() {
        return this.device;
    }

    public final double getGlucose() {
        return this.glucose;
    }

    public final Double getHbA1c() {
        return this.hbA1c;
    }

    public final long getGlucoseId() {
        return this.glucoseId;
    }

    public final Long getItemUpdate() {
        return this.itemUpdate;
    }

    public final Integer getMealMarker() {
        return this.mealMarker;
    }

    public final List<MedicineJson> getMedicines() {
        return this.medicines;
    }

    public final Long getSyncUpdate() {
        return this.syncUpdate;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Labels follow the JSON keys, so glucoseId prints as id=.
        sb.append("GlucoseMeasurementJson(glucose=");
        sb.append(this.glucose);
        sb.append(", bolus=");
        sb.append(this.bolus);
        sb.append(", mealMarker=");
        sb.append(this.mealMarker);
        sb.append(", hbA1c=");
        sb.append(this.hbA1c);
        sb.append(", carbohydrateUnit=");
        sb.append(this.carbohydrateUnit);
        sb.append(", basal=");
        sb.append(this.basal);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(", medicines=");
        sb.append(this.medicines);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", id=");
        sb.append(this.glucoseId);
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
        if (!(other instanceof GlucoseMeasurementJson)) {
            return false;
        }
        GlucoseMeasurementJson glucoseMeasurementJson = (GlucoseMeasurementJson) other;
        // glucose is boxed to Double before comparing, so equality follows Double.equals: NaN
        // equals NaN, and 0.0 differs from -0.0, unlike a plain == test. The boxed bolus, hbA1c
        // and basal fields follow the same rule through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(Double.valueOf(this.glucose), Double.valueOf(glucoseMeasurementJson.glucose)) || !Intrinsics.areEqual(this.bolus, glucoseMeasurementJson.bolus) || !Intrinsics.areEqual(this.mealMarker, glucoseMeasurementJson.mealMarker) || !Intrinsics.areEqual(this.hbA1c, glucoseMeasurementJson.hbA1c) || !Intrinsics.areEqual(this.carbohydrateUnit, glucoseMeasurementJson.carbohydrateUnit) || !Intrinsics.areEqual(this.basal, glucoseMeasurementJson.basal) || !Intrinsics.areEqual(this.comment, glucoseMeasurementJson.comment) || !Intrinsics.areEqual(this.medicines, glucoseMeasurementJson.medicines) || !Intrinsics.areEqual(this.device, glucoseMeasurementJson.device) || this.glucoseId != glucoseMeasurementJson.glucoseId || !Intrinsics.areEqual(this.syncUpdate, glucoseMeasurementJson.syncUpdate) || !Intrinsics.areEqual(this.itemUpdate, glucoseMeasurementJson.itemUpdate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit pattern of glucose into an int the same way Double.hashCode does,
        // matching the bit-based equality. 0.0 and -0.0 therefore hash differently, just as they
        // compare unequal.
        int doubleToLongBits = ((int) (Double.doubleToLongBits(this.glucose) ^ (Double.doubleToLongBits(this.glucose) >>> 32))) * 31;
        Double bolus = this.bolus;
        // Stays 0 when itemUpdate is null, the same null-as-0 rule the other nullable fields apply
        // inline.
        int itemUpdateHash = 0;
        int hashCode = (doubleToLongBits + (bolus == null ? 0 : bolus.hashCode())) * 31;
        Integer mealMarker = this.mealMarker;
        int hashCode2 = (hashCode + (mealMarker == null ? 0 : mealMarker.hashCode())) * 31;
        Double hbA1c = this.hbA1c;
        int hashCode3 = (hashCode2 + (hbA1c == null ? 0 : hbA1c.hashCode())) * 31;
        Integer carbohydrateUnit = this.carbohydrateUnit;
        int hashCode4 = (hashCode3 + (carbohydrateUnit == null ? 0 : carbohydrateUnit.hashCode())) * 31;
        Double basal = this.basal;
        int hashCode5 = (hashCode4 + (basal == null ? 0 : basal.hashCode())) * 31;
        String comment = this.comment;
        int hashCode6 = (hashCode5 + (comment == null ? 0 : comment.hashCode())) * 31;
        List<MedicineJson> medicines = this.medicines;
        int hashCode7 = (hashCode6 + (medicines == null ? 0 : medicines.hashCode())) * 31;
        MeasurementDeviceJson device = this.device;
        int hashCode8 = (hashCode7 + (device == null ? 0 : device.hashCode())) * 31;
        long glucoseId = this.glucoseId;
        Long syncUpdate = this.syncUpdate;
        // glucoseId and syncUpdate are folded in one expression. The id uses (int)(v ^ (v >>> 32))
        // directly, and syncUpdate uses Long.hashCode, which yields the same number for the same
        // value.
        int i2 = (((hashCode8 + ((int) (glucoseId ^ (glucoseId >>> 32)))) * 31) + (syncUpdate == null ? 0 : syncUpdate.hashCode())) * 31;
        Long itemUpdate = this.itemUpdate;
        if (itemUpdate != null) {
            itemUpdateHash = itemUpdate.hashCode();
        }
        // Adds the last field without multiplying by 31 again, so itemUpdate contributes its raw
        // hash.
        return i2 + itemUpdateHash;
    }
}
