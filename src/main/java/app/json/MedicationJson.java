/*
 * Gson model for a medication entry: an id, an optional comment, optional sync and item update
 * stamps and a list of MedicineJson entries. Gson maps each field by its SerializedName key.
 * equals, hashCode and toString cover all five fields, so two decoded entries with the same
 * content compare equal and hash alike.
 */
package app.json;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;


import com.google.gson.annotations.SerializedName;

public final class MedicationJson {

    /**
     * The id is a primitive, so when Gson decodes an entry without an id the field stays 0 instead
     * of null, unlike the boxed update stamps.
     */
    @SerializedName("id")
    private final long id;

    @SerializedName("itemUpdate")
    private final Long itemUpdate;

    @SerializedName("syncUpdate")
    private final Long syncUpdate;

    @SerializedName("comment")
    private final String comment;

    @SerializedName("medicines")
    private final List<MedicineJson> medicines;

    /**
     * No argument is checked; a null medicines list or comment is kept as given and handled by the
     * null-aware equals, hashCode and toString.
     */
    public MedicationJson(List<MedicineJson> medicines, String comment, long id, Long syncUpdate, Long itemUpdate) {
        this.medicines = medicines;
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
        if (!(other instanceof MedicationJson)) {
            return false;
        }
        MedicationJson medicationJson = (MedicationJson) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two null
        // lists match; comparing the lists relies on MedicineJson.equals for each element.
        return Intrinsics.areEqual(this.medicines, medicationJson.medicines) && Intrinsics.areEqual(this.comment, medicationJson.comment) && this.id == medicationJson.id && Intrinsics.areEqual(this.syncUpdate, medicationJson.syncUpdate) && Intrinsics.areEqual(this.itemUpdate, medicationJson.itemUpdate);
    }

    public final String getComment() {
        return this.comment;
    }

    public final long getId() {
        return this.id;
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

    @Override
    public final int hashCode() {
        List<MedicineJson> medicineList = this.medicines;
        // Each null field adds 0, and the running value is multiplied by 31 before the next field
        // is added, so the field order affects the hash.
        int hashCode = (medicineList == null ? 0 : medicineList.hashCode()) * 31;
        String commentValue = this.comment;
        int hashCode1 = (hashCode + (commentValue == null ? 0 : commentValue.hashCode())) * 31;
        long idValue = this.id;
        Long syncValue = this.syncUpdate;
        // The id is folded as (int)(id ^ id >>> 32), the same as Long.hashCode. For example, id
        // 4294967297 XOR 1 is 4294967296, whose low 32 bits are 0, so it hashes like id 0.
        int hashCode2 = ((hashCode1 + (int) (idValue ^ idValue >>> 32)) * 31 + (syncValue == null ? 0 : syncValue.hashCode())) * 31;
        Long itemValue = this.itemUpdate;
        return hashCode2 + (itemValue != null ? itemValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("MedicationJson(medicines=").append(this.medicines).append(", comment=").append(this.comment).append(", id=")
                .append(this.id).append(", syncUpdate=").append(this.syncUpdate).append(", itemUpdate=").append(this.itemUpdate).append(')').toString();
    }
}
