/*
 * Gson model for one medicine: a required name, strength and dose with integer unit codes, an
 * integer intake code, optional frequency, reason and comment, and an optional id and update
 * stamps. The constructor rejects a null name, and hashCode relies on that by hashing the name
 * without a null check. equals and hashCode both cover all twelve fields and compare the two
 * doubles by their bit patterns, which keeps the two methods consistent.
 */
package app.json;


import kotlin.jvm.internal.Intrinsics;


import com.google.gson.annotations.SerializedName;

public final class MedicineJson {

    @SerializedName("syncUpdate")
    private final Long syncUpdate;

    @SerializedName("itemUpdate")
    private final Long itemUpdate;

    /**
     * Dose, strength and the three integer codes are primitives, so a value missing from the JSON
     * stays 0 rather than null, unlike the boxed id and stamps.
     */
    @SerializedName("dose")
    private final double dose;

    @SerializedName("doseUnit")
    private final int doseUnit;

    @SerializedName("comment")
    private final String comment;

    @SerializedName("id")
    private final Long id;

    @SerializedName("frequency")
    private final String frequency;

    @SerializedName("intake")
    private final int intake;

    @SerializedName("name")
    private final String name;

    @SerializedName("strengthUnit")
    private final int strengthUnit;

    @SerializedName("reason")
    private final String reason;

    @SerializedName("strength")
    private final double strength;

    public MedicineJson(String name, double strength, int strengthUnit, double dose, int doseUnit, String frequency, int intake, String reason, String comment, Long id, Long syncUpdate, Long itemUpdate) {
        // Throws before any field is set when name is null; no other argument is checked, so the
        // optional strings and stamps may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.strength = strength;
        this.strengthUnit = strengthUnit;
        this.dose = dose;
        this.doseUnit = doseUnit;
        this.frequency = frequency;
        this.intake = intake;
        this.reason = reason;
        this.comment = comment;
        this.id = id;
        this.syncUpdate = syncUpdate;
        this.itemUpdate = itemUpdate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MedicineJson)) {
            return false;
        }
        MedicineJson medicineJson = (MedicineJson) other;
        // The doubles are boxed so that Double.equals compares bit patterns: NaN equals NaN, while
        // 0.0 and -0.0 differ, matching the doubleToLongBits hashing in hashCode. The integer
        // codes are compared with ==.
        return Intrinsics.areEqual(this.name, medicineJson.name) && Intrinsics.areEqual(Double.valueOf(this.strength), Double.valueOf(medicineJson.strength)) && this.strengthUnit == medicineJson.strengthUnit && Intrinsics.areEqual(Double.valueOf(this.dose), Double.valueOf(medicineJson.dose)) && this.doseUnit == medicineJson.doseUnit && Intrinsics.areEqual(this.frequency, medicineJson.frequency) && this.intake == medicineJson.intake && Intrinsics.areEqual(this.reason, medicineJson.reason) && Intrinsics.areEqual(this.comment, medicineJson.comment) && Intrinsics.areEqual(this.id, medicineJson.id) && Intrinsics.areEqual(this.syncUpdate, medicineJson.syncUpdate) && Intrinsics.areEqual(this.itemUpdate, medicineJson.itemUpdate);
    }

    public final String getComment() {
        return this.comment;
    }

    public final int getDoseUnit() {
        return this.doseUnit;
    }

    public final double getDose() {
        return this.dose;
    }

    public final String getFrequency() {
        return this.frequency;
    }

    public final Long getId() {
        return this.id;
    }

    public final int getIntake() {
        return this.intake;
    }

    public final Long getItemUpdate() {
        return this.itemUpdate;
    }

    public final String getName() {
        return this.name;
    }

    public final String getReason() {
        return this.reason;
    }

    public final double getStrength() {
        return this.strength;
    }

    public final Long getSyncUpdate() {
        return this.syncUpdate;
    }

    public final int getStrengthUnit() {
        return this.strengthUnit;
    }

    @Override
    public final int hashCode() {
        // The name is hashed without a null check and relies on the constructor's check.
        int nameHash = this.name.hashCode() * 31;
        // Each double is folded like Double.hashCode, with the upper half of its long bits XORed
        // into the lower half. For example, 0.0 has bits 0 and hashes to 0, while -0.0 has only
        // the sign bit set and hashes to -2147483648.
        long strengthBits = Double.doubleToLongBits(this.strength);
        // Integer codes are added as they are, and the running value is then multiplied by 31
        // before the next field, as in every other step.
        int iHashCode = ((nameHash + (int) (strengthBits ^ strengthBits >>> 32)) * 31 + this.strengthUnit) * 31;
        long doseBits = Double.doubleToLongBits(this.dose);
        int iHashCode1 = ((iHashCode + (int) (doseBits ^ doseBits >>> 32)) * 31 + this.doseUnit) * 31;
        String frequencyValue = this.frequency;
        int iHashCode2 = ((iHashCode1 + (frequencyValue == null ? 0 : frequencyValue.hashCode())) * 31 + this.intake) * 31;
        String reasonValue = this.reason;
        int iHashCode3 = (iHashCode2 + (reasonValue == null ? 0 : reasonValue.hashCode())) * 31;
        String commentValue = this.comment;
        int iHashCode4 = (iHashCode3 + (commentValue == null ? 0 : commentValue.hashCode())) * 31;
        Long idValue = this.id;
        int iHashCode5 = (iHashCode4 + (idValue == null ? 0 : idValue.hashCode())) * 31;
        Long syncValue = this.syncUpdate;
        int iHashCode6 = (iHashCode5 + (syncValue == null ? 0 : syncValue.hashCode())) * 31;
        Long itemValue = this.itemUpdate;
        return iHashCode6 + (itemValue != null ? itemValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed labels differ from the field names: strengthUnit prints as unit and doseUnit
        // as dosageForm, which matters when matching log output to fields.
        return new StringBuilder("MedicineJson(name=").append(this.name).append(", strength=").append(this.strength).append(", unit=").append(this.strengthUnit)
                .append(", dose=").append(this.dose).append(", dosageForm=").append(this.doseUnit).append(", frequency=").append(this.frequency)
                .append(", intake=").append(this.intake).append(", reason=").append(this.reason).append(", comment=").append(this.comment)
                .append(", id=").append(this.id).append(", syncUpdate=").append(this.syncUpdate).append(", itemUpdate=").append(this.itemUpdate).append(')').toString();
    }
}
