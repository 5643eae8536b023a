/*
 * Holds one immutable weight or body-composition reading whose fields map to JSON keys through
 * @SerializedName. Apart from the primitive weight and id, every measure is a nullable Double or a
 * reference. userMode is required non-null by the constructor. That constructor fills most fields
 * from its arguments, but it sets the impedance, height, the four upper and lower body values and
 * slot to null. equals compares all 26 fields in declaration order. hashCode chains over the same
 * order with the 31 multiplier, so equal objects hash alike.
 */
package app.health.json;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import app.json.MedicineJson;

import java.util.List;

public final class WeightMeasurementJson {

	/**
	 * The only measurement stored as a primitive double, so it is always present; the other
	 * measures are boxed and may be null.
	 */
	@SerializedName("weight")
	private final double weight;
	@SerializedName("amr")
	private final Double amr;
	@SerializedName("bmr")
	private final Double bmr;
	@SerializedName("boneWeight")
	private final Double boneWeight;
	@SerializedName("bodyFat")
	private final Double bodyFat;
	@SerializedName("bodyWater")
	private final Double bodyWater;
	@SerializedName("musclePercentage")
	private final Double musclePercentage;
	@SerializedName("impedance")
	private final Double impedance;
	@SerializedName("bmi")
	private final Double bmi;
	@SerializedName("softLeanMass")
	private final Double softLeanMass;
	@SerializedName("height")
	private final Double height;
	@SerializedName("upperBodyFat")
	private final Double upperBodyFat;
	@SerializedName("lowerBodyFat")
	private final Double lowerBodyFat;
	@SerializedName("upperBodyMuscle")
	private final Double upperBodyMuscle;
	@SerializedName("lowerBodyMuscle")
	private final Double lowerBodyMuscle;
	/**
	 * Always null for objects built by this constructor, and no getter reads it here.
	 */
	@SerializedName("slot")
	private final Integer slot;
	/**
	 * The only reference field the constructor requires to be non-null. hashCode depends on that,
	 * because it calls userMode.hashCode() directly.
	 */
	@SerializedName("userMode")
	private final PregnancyState userMode;
	@SerializedName("type1BodyAnalysis")
	private final TypeOneBodyAnalysisJson type1BodyAnalysis;
	@SerializedName("type2BodyAnalysis")
	private final TypeTwoBodyAnalysisJson type2BodyAnalysis;
	@SerializedName("type3BodyAnalysis")
	private final TypeThreeBodyAnalysisJson type3BodyAnalysis;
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
		// The label printed for userMode is "userModeApi", matching the constructor parameter name
		// rather than the field or JSON key.
		StringBuilder sb = new StringBuilder("WeightMeasurementJson(weight=").append(weight).append(", amr=").append(amr)
				.append(", bmr=").append(bmr).append(", boneWeight=").append(boneWeight).append(", bodyFat=").append(bodyFat)
				.append(", bodyWater=").append(bodyWater).append(", musclePercentage=").append(musclePercentage).append(", impedance=").append(impedance)
				.append(", bmi=").append(bmi).append(", softLeanMass=").append(softLeanMass).append(", height=").append(height)
				.append(", upperBodyFat=").append(upperBodyFat).append(", lowerBodyFat=").append(lowerBodyFat)
				.append(", upperBodyMuscle=").append(upperBodyMuscle).append(", lowerBodyMuscle=").append(lowerBodyMuscle).append(", slot=").append(slot)
				.append(", userModeApi=").append(userMode).append(", type1BodyAnalysis=").append(type1BodyAnalysis).append(", type2BodyAnalysis=")
				.append(type2BodyAnalysis).append(", type3BodyAnalysis=").append(type3BodyAnalysis).append(", comment=").append(comment)
				.append(", medicines=").append(medicines).append(", device=").append(device).append(", id=").append(id)
				.append(", syncUpdate=").append(syncUpdate).append(", itemUpdate=");

		return sb.append(itemUpdate).append(')').toString();
	}


	/**
	 * Takes 19 arguments for 26 fields; the other 7 are fixed to null below. Apart from
	 * userModeApi, no argument is null-checked. The medicines list is stored by reference, not
	 * copied.
	 */
	public WeightMeasurementJson(double weight, Double amr,
								 Double bmr, Double boneWeight,
								 Double bodyFat, Double bodyWater, Double musclePercentage,
								 Double bmi, Double softLeanMass,
								 PregnancyState userModeApi,
								 TypeOneBodyAnalysisJson type1BodyAnalysis, TypeTwoBodyAnalysisJson type2BodyAnalysis,
								 TypeThreeBodyAnalysisJson type3BodyAnalysis,
								 String comment, List<MedicineJson> medicines, MeasurementDeviceJson device,
								 long id, Long syncUpdate, Long itemUpdate) {
		super();

		// Fails with an exception before any field is assigned if userModeApi is null.
		Intrinsics.checkNotNullParameter(userModeApi, "userModeApi");

		this.weight = weight;
		this.amr = amr;
		this.bmr = bmr;
		this.boneWeight = boneWeight;
		this.bodyFat = bodyFat;
		this.bodyWater = bodyWater;
		this.musclePercentage = musclePercentage;
		// values this constructor does not take are left unset
		this.impedance = null;
		this.bmi = bmi;
		this.softLeanMass = softLeanMass;
		this.height = null;
		this.upperBodyFat = null;
		this.lowerBodyFat = null;
		this.upperBodyMuscle = null;
		this.lowerBodyMuscle = null;
		this.slot = null;
		this.userMode = userModeApi;
		this.type1BodyAnalysis = type1BodyAnalysis;
		this.type2BodyAnalysis = type2BodyAnalysis;
		this.type3BodyAnalysis = type3BodyAnalysis;
		this.comment = comment;
		this.medicines = medicines;
		this.device = device;
		this.id = id;
		this.syncUpdate = syncUpdate;
		this.itemUpdate = itemUpdate;
	}

	public final Double getAmr () {
		return this.amr;
	}

	public final Double getBmi () {
		return this.bmi;
	}

	public final Double getBmr () {
		return this.bmr;
	}

	public final Double getBodyFat () {
		return this.bodyFat;
	}

	public final Double getBodyWater () {
		return this.bodyWater;
	}

	@Override
	public final boolean equals (Object obj) {
		if (this != obj) {
			if (!(obj instanceof WeightMeasurementJson)) {
				return false;
			} else {
				WeightMeasurementJson other = (WeightMeasurementJson) obj;
				// The (Object) cast boxes weight, so the call goes through the Object overload and
				// Double.equals. Under that rule NaN equals NaN, while 0.0 and -0.0 differ. This
				// matches the Double.valueOf(weight).hashCode() used in hashCode.
				if (!Intrinsics.areEqual((Object) this.weight, other.weight)) {
					return false;
				} else if (!Intrinsics.areEqual(this.amr, other.amr)) {
					return false;
				} else if (!Intrinsics.areEqual(this.bmr, other.bmr)) {
					return false;
				} else if (!Intrinsics.areEqual(this.boneWeight, other.boneWeight)) {
					return false;
				} else if (!Intrinsics.areEqual(this.bodyFat, other.bodyFat)) {
					return false;
				} else if (!Intrinsics.areEqual(this.bodyWater, other.bodyWater)) {
					return false;
				} else if (!Intrinsics.areEqual(this.musclePercentage, other.musclePercentage)) {
					return false;
				} else if (!Intrinsics.areEqual(this.impedance, other.impedance)) {
					return false;
				} else if (!Intrinsics.areEqual(this.bmi, other.bmi)) {
					return false;
				} else if (!Intrinsics.areEqual(this.softLeanMass, other.softLeanMass)) {
					return false;
				} else if (!Intrinsics.areEqual(this.height, other.height)) {
					return false;
				} else if (!Intrinsics.areEqual(this.upperBodyFat, other.upperBodyFat)) {
					return false;
				} else if (!Intrinsics.areEqual(this.lowerBodyFat, other.lowerBodyFat)) {
					return false;
				} else if (!Intrinsics.areEqual(this.upperBodyMuscle, other.upperBodyMuscle)) {
					return false;
				} else if (!Intrinsics.areEqual(this.lowerBodyMuscle, other.lowerBodyMuscle)) {
					return false;
				} else if (!Intrinsics.areEqual(this.slot, other.slot)) {
					return false;
				} else if (this.userMode != other.userMode) {
					return false;
				} else if (!Intrinsics.areEqual(this.type1BodyAnalysis, other.type1BodyAnalysis)) {
					return false;
				} else if (!Intrinsics.areEqual(this.type2BodyAnalysis, other.type2BodyAnalysis)) {
					return false;
				} else if (!Intrinsics.areEqual(this.type3BodyAnalysis, other.type3BodyAnalysis)) {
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
				} else {
					return true;
				}
			}
		} else {
			return true;
		}
	}

	public final Double getBoneWeight () {
		return this.boneWeight;
	}


	public final String getComment () {
		return this.comment;
	}


	public final MeasurementDeviceJson getDevice () {
		return this.device;
	}


	@Override
	public final int hashCode () {
		// Chain starts from the boxed weight's hash. Each later field multiplies the running value
		// by 31 and adds its own hash, with null counting as 0. For example, if amr is null,
		// result is weightHash*31 after the first step.
		int weightHash = Double.valueOf(this.weight).hashCode();
		Double value = this.amr;
		int result = weightHash * 31 + (value != null ? value.hashCode() : 0);
		value = this.bmr;
		result *= 31;
		result = result + (value != null ? value.hashCode() : 0);
		value = this.boneWeight;
		result *= 31;
		result = result + (value != null ? value.hashCode() : 0);
		value = this.bodyFat;
		result *= 31;
		result = result + (value != null ? value.hashCode() : 0);
		value = this.bodyWater;
		result *= 31;
		result = result + (value != null ? value.hashCode() : 0);
		value = this.musclePercentage;
		result *= 31;
		result = result + (value != null ? value.hashCode() : 0);
		value = this.impedance;
		result *= 31;
		result = result + (value != null ? value.hashCode() : 0);
		value = this.bmi;
		result *= 31;
		result = result + (value != null ? value.hashCode() : 0);
		value = this.softLeanMass;
		result *= 31;
		result = result + (value != null ? value.hashCode() : 0);
		value = this.height;
		result *= 31;
		result = result + (value != null ? value.hashCode() : 0);
		value = this.upperBodyFat;
		result *= 31;
		result = result + (value != null ? value.hashCode() : 0);
		value = this.lowerBodyFat;
		result *= 31;
		result = result + (value != null ? value.hashCode() : 0);
		value = this.upperBodyMuscle;
		result *= 31;
		result = result + (value != null ? value.hashCode() : 0);
		value = this.lowerBodyMuscle;
		result *= 31;
		result = result + (value != null ? value.hashCode() : 0);
		Integer slotValue = this.slot;
		result *= 31;
		result = result + (slotValue != null ? slotValue.hashCode() : 0);
		// No null branch, unlike every neighbouring field, because userMode was checked non-null
		// at construction.
		result = result * 31 + this.userMode.hashCode();
		TypeOneBodyAnalysisJson typeOne = this.type1BodyAnalysis;
		result *= 31;
		result = result + (typeOne != null ? typeOne.hashCode() : 0);
		TypeTwoBodyAnalysisJson typeTwo = this.type2BodyAnalysis;
		result *= 31;
		result = result + (typeTwo != null ? typeTwo.hashCode() : 0);
		// The local is typed Object, but hashCode still dispatches to TypeThreeBodyAnalysisJson's
		// own implementation.
		Object typeThree = this.type3BodyAnalysis;
		result *= 31;
		result = result + (typeThree != null ? typeThree.hashCode() : 0);
		String commentText = this.comment;
		result *= 31;
		result = result + (commentText != null ? commentText.hashCode() : 0);
		List medicineList = this.medicines;
		result *= 31;
		result = result + (medicineList != null ? medicineList.hashCode() : 0);
		MeasurementDeviceJson deviceValue = this.device;
		result *= 31;
		result += deviceValue != null ? deviceValue.hashCode() : 0;
		long idValue = this.id;
		result *= 31;
		// result is widened to long, added to the folded id, then cast back. Only the low 32 bits
		// survive, so this equals int addition of result and (int)(id ^ id>>>32), with wraparound.
		result = (int) (result + (idValue ^ idValue >>> 32));
		Long time = this.syncUpdate;
		result *= 31;
		result = result + (time != null ? time.hashCode() : 0);
		time = this.itemUpdate;
		result *= 31;
		return result + (time != null ? time.hashCode() : 0);
	}


	public final Double getMusclePercentage () {
		return this.musclePercentage;
	}


	public final Double getSoftLeanMass () {
		return this.softLeanMass;
	}


	public final Long getSyncUpdate () {
		return this.syncUpdate;
	}


	public final TypeOneBodyAnalysisJson getType1BodyAnalysis () {
		return this.type1BodyAnalysis;
	}


	public final TypeTwoBodyAnalysisJson getType2BodyAnalysis () {
		return this.type2BodyAnalysis;
	}


	public final TypeThreeBodyAnalysisJson getType3BodyAnalysis () {
		return this.type3BodyAnalysis;
	}


	/**
	 * Non-null for any object built through this constructor.
	 */
	public final PregnancyState getUserMode () {
		return this.userMode;
	}
	public final double getWeight() {
		return this.weight;
	}

	public final long getId() {
		return id;
	}
	public final Long getItemUpdate() {
		return itemUpdate;
	}
	/**
	 * Returns the stored list reference itself, so changes made through it are visible to this
	 * object's equals and hashCode.
	 */
	public final List<MedicineJson> getMedicines() {
		return medicines;
	}


}
