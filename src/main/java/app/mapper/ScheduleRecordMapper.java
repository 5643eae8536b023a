/*
 * Turns stored ActivityData into ActivityJson. The string id becomes a long, and each
 * ActivitySteps entry becomes an ActivityStepJson with its time, duration and step count. The
 * optional extra data gives the comment, the medicines converted by MedicationConverter.toModel,
 * and the device, and the sync update times are copied from the record's sync info. INSTANCE is a
 * stateless shared instance usable as a one-argument Kotlin function.
 */
package app.mapper;

import activity.model.ActivityData;
import activity.model.ActivitySteps;
import app.compose.util.ViewExtensionsKt;
import app.health.json.ActivityJson;
import app.health.json.ActivityStepJson;
import app.health.json.MeasurementDeviceJson;
import app.json.MedicineJson;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.sync.SyncInfoData;
import cabinet.model.MedicineData;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Converts stored activity data into its JSON form.
 */
public final class ScheduleRecordMapper extends Lambda<ActivityJson> implements Function1<ActivityData, ActivityJson> {
	public static final ScheduleRecordMapper INSTANCE = new ScheduleRecordMapper();

	public ScheduleRecordMapper() {
		super(1);
	}

	@Override
	public final ActivityJson invoke(ActivityData it) {
		Intrinsics.checkNotNullParameter(it, "it");
		// Throws NumberFormatException if the stored id is not a decimal long, for example an
		// empty string or "a1".
		long id = Long.parseLong(it.id);
		int caloriesBurned = it.caloriesBurned;
		int distance = it.distance;
		Integer exerciseTime = it.exerciseTime;
		int steps = it.steps;
		Integer walkingTime = it.walkingTime;
		// Holds the basal metabolic rate, which is passed as the first ActivityJson argument;
		// caloriesBurned is passed separately as the second.
		int caloriesBurnedTotal = it.basalMetabolicRate;
		Iterable<ActivitySteps> activitySteps = it.activitySteps;
		// Sized to activitySteps when it is a Collection, otherwise to 10; a record with no steps
		// gives an empty list, not null.
		ArrayList<ActivityStepJson> stepsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activitySteps, 10));
		for (ActivitySteps step : activitySteps) {
			stepsList.add(new ActivityStepJson(step.time, step.duration, step.steps));
		}

		AdditionalMeasurementInfoData additionalData = it.additionalData;
		String comment = additionalData != null ? additionalData.comment : null;
		Iterable<MedicineData> medicineItems;
		ArrayList<MedicineJson> medicines;
		// Medicines are null when the extra data or its list is absent, and a present but empty
		// list stays an empty list.
		if (additionalData != null && (medicineItems = additionalData.medicines) != null) {
			medicines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(medicineItems, 10));
			for (MedicineData medicine : medicineItems) {
				medicines.add(MedicationConverter.toModel(medicine));
			}
		} else {
			medicines = null;
		}

		AdditionalMeasurementInfoData deviceInfo = it.additionalData;
		MeasurementDeviceData deviceData;
		MeasurementDeviceJson device;
		// device is null unless both the extra data and its device exist.
		if (deviceInfo != null && (deviceData = deviceInfo.device) != null) {
			device = ViewExtensionsKt.toModel(deviceData);
		} else {
			device = null;
		}

		// syncInfo is dereferenced without a check, so every record must carry it; a null here
		// throws NullPointerException.
		SyncInfoData syncInfo = it.syncInfo;
		Long syncUpdate = syncInfo.syncUpdateInSeconds;
		Long itemUpdate = syncInfo.itemUpdateInSeconds;
		return new ActivityJson(caloriesBurnedTotal, caloriesBurned, distance, exerciseTime, steps, walkingTime, stepsList, comment, medicines, device, id, syncUpdate, itemUpdate);
	}
}
