/*
 * Carries one blood-pressure reading as an immutable object whose fields map to JSON keys through
 * @SerializedName. Besides the pressure values, it holds optional flags, a slot and group id, a
 * comment, attached MedicineJson entries, a MeasurementDeviceJson, a numeric id and two optional
 * update stamps. The constructor assigns every field once and getters expose them. equals and
 * hashCode walk the fields in the same order, so objects that compare equal also hash alike.
 * toString lists every field by name.
 */
package app.health.json;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import app.json.MedicineJson;

import java.util.List;

public final class BloodPressureMeasurementJson {

	/**
	 * systole, diastole, pulse and id are primitives and always carry a number; every other field
	 * is boxed or a reference and may be null.
	 */
	@SerializedName("systole")
	private final int systole;
	@SerializedName("diastole")
	private final int diastole;
	@SerializedName("meanArterialPressure")
	private final Integer meanArterialPressure;
	@SerializedName("pulse")
	private final int pulse;
	@SerializedName("ihb")
	private final Boolean ihb;
	@SerializedName("hsd")
	private final Boolean hsd;
	@SerializedName("slot")
	private final Integer slot;
	@SerializedName("groupId")
	private final String groupId;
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
	@SerializedName("afib")
	private final Boolean afib;

	@Override
	public final String toString() {
		return (new StringBuilder("BloodPressureMeasurementJson(systole="))
				.append(this.systole)
				.append(", diastole=")
				.append(this.diastole)
				.append(", meanArterialPressure=")
				.append(this.meanArterialPressure)
				.append(", pulse=")
				.append(this.pulse)
				.append(", ihb=")
				.append(this.ihb)
				.append(", hsd=")
				.append(this.hsd)
				.append(", slot=")
				.append(this.slot)
				.append(", groupId=")
				.append(this.groupId)
				.append(", comment=")
				.append(this.comment)
				.append(", medicines=")
				.append(this.medicines)
				.append(", device=")
				.append(this.device)
				.append(", id=")
				.append(this.id)
				.append(", syncUpdate=")
				.append(this.syncUpdate)
				.append(", itemUpdate=")
				.append(this.itemUpdate)
				.append(", afib=")
				.append(this.afib)
				.append(')').toString();
	}


	/**
	 * No argument is checked for null. The parameter updateTime is stored in the itemUpdate field.
	 * The medicines list reference is stored as given, so later changes the caller makes to that
	 * list show through getMedicines.
	 */
	public BloodPressureMeasurementJson(int systole, int diastole, Integer meanArterialPressure,
	                                    int pulse, Boolean ihb, Boolean hsd,
	                                    Integer slot, String groupId, String comment,
	                                    List<MedicineJson>  medicines, MeasurementDeviceJson device, long id,
	                                    Long syncUpdate, Long updateTime, Boolean afib
	  ) {
		this.systole = systole;
		this.diastole = diastole;
		this.meanArterialPressure = meanArterialPressure;
		this.pulse = pulse;
		this.ihb = ihb;
		this.hsd = hsd;
		this.slot = slot;
		this.groupId = groupId;
		this.comment = comment;
		this.medicines = medicines;
		this.device = device;
		this.id = id;
		this.syncUpdate = syncUpdate;
		this.itemUpdate = updateTime;
		this.afib = afib;
	}

	public final Boolean getAfib() {
		return afib;
	}

	public final String getComment() {
		return this.comment;
	}


	public final MeasurementDeviceJson getDevice() {
		return this.device;
	}


	public final int getDiastole() {
		return this.diastole;
	}


	public final String getGroupId() {
		return this.groupId;
	}

	/**
	 * Fields are compared in declaration order, and the first mismatch returns false. medicines
	 * uses List equality, which compares elements in order, and device relies on
	 * MeasurementDeviceJson's own equals. Primitives use !=, and boxed values use null-safe
	 * Intrinsics.areEqual.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (!(obj instanceof BloodPressureMeasurementJson)) {
				return false;
			} else {
				BloodPressureMeasurementJson other = (BloodPressureMeasurementJson) obj;
				if (this.systole != other.systole) {
					return false;
				} else if (this.diastole != other.diastole) {
					return false;
				} else if (!Intrinsics.areEqual(this.meanArterialPressure, other.meanArterialPressure)) {
					return false;
				} else if (this.pulse != other.pulse) {
					return false;
				} else if (!Intrinsics.areEqual(this.ihb, other.ihb)) {
					return false;
				} else if (!Intrinsics.areEqual(this.hsd, other.hsd)) {
					return false;
				} else if (!Intrinsics.areEqual(this.slot, other.slot)) {
					return false;
				} else if (!Intrinsics.areEqual(this.groupId, other.groupId)) {
					return false;
				} else if (!Intrinsics.areEqual(this.comment, other.comment)) {
					return false;
				} else if (!Intrinsics.areEqual(this.medicines, other.medicines)) {
					return false;
				} else if (!Intrinsics.areEqual(this.device, other.device)) {
					return false;
				} else if (this.id != other.id) {
					return false;
				} else if (!Intrinsics.areEqual(this.syncUpdate, other.syncUpdate)) {
					return false;
				} else if (!Intrinsics.areEqual(this.itemUpdate, other.itemUpdate)) {
					return false;
				} else if (!Intrinsics.areEqual(this.afib, other.afib)) {
					return false;
				} else {
					return true;
				}
			}
		} else {
			return true;
		}
	}


	public final Boolean getHsd() {
		return this.hsd;
	}


	public final long getId() {
		return this.id;
	}


	public final Boolean getIhb() {
		return this.ihb;
	}


	@Override
	public final int hashCode() {
		// Each step multiplies the running value by 31 and adds the next field's hash, with null
		// counting as 0. For example, systole=120 and diastole=80 start at (120*31+80)*31=117800.
		// int overflow simply wraps.
		int result = (this.systole * 31 + this.diastole) * 31;
		Integer meanArterialPressure = this.meanArterialPressure;
		// pulse is added directly, with no null branch, because it is a primitive int.
		result = ((result + (meanArterialPressure != null ? meanArterialPressure.hashCode() : 0)) * 31 + this.pulse) * 31;
		Boolean flag = this.ihb;
		result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
		flag = this.hsd;
		result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
		// The local first used for meanArterialPressure is reused here to hold slot, since both
		// are Integer; it does not alter either field.
		meanArterialPressure = this.slot;
		result = (result + (meanArterialPressure != null ? meanArterialPressure.hashCode() : 0)) * 31;
		String text = this.groupId;
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		text = this.comment;
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		List medicineList = this.medicines;
		result = (result + (medicineList != null ? medicineList.hashCode() : 0)) * 31;
		MeasurementDeviceJson deviceValue = this.device;
		result = (result + (deviceValue != null ? deviceValue.hashCode() : 0)) * 31;
		// Folds the 64-bit id into 32 bits by XOR-ing its high half into its low half, the same
		// value Long.hashCode gives. For example, id=5 gives 5, and id=4294967296 (high half 1,
		// low half 0) gives 1.
		result = (result + (int) (this.id ^ this.id >>> 32)) * 31;
		Long time = this.syncUpdate;
		result = (result + (time != null ? time.hashCode() : 0)) * 31;
		time = this.itemUpdate;
		result = (result + (time != null ? time.hashCode() : 0)) * 31;
		Boolean afibValue = this.afib;
		return result + (afibValue != null ? afibValue.hashCode() : 0);
	}


	public final Long getItemUpdate() {
		return this.itemUpdate;
	}


	public final Integer getMeanArterialPressure() {
		return this.meanArterialPressure;
	}


	public final List<MedicineJson> getMedicines () {
		return this.medicines;
	}


	public final int getPulse() {
		return this.pulse;
	}


	/**
	 * Unlike AuthenticationModelJson, slot here is a boxed Integer and may be null.
	 */
	public final Integer getSlot() {
		return this.slot;
	}


	public final Long getSyncUpdate() {
		return this.syncUpdate;
	}


	public final int getSystole() {
		return this.systole;
	}
}
