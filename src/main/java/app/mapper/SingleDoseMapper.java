/*
 * Turns an ActivityPulseMeasurement into ActivityPulseJson. It copies the pulse figures and
 * duration, parses the string id to a long, and takes the comment, medicines and device from the
 * optional extra data. Unlike the sleep and activity mappers, it has no per-entry list to convert.
 */
package app.mapper;

import activity.model.ActivityPulseMeasurement;
import app.compose.util.ViewExtensionsKt;
import app.health.json.ActivityPulseJson;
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
 * Converts a stored activity pulse measurement into its JSON form.
 */
public final class SingleDoseMapper extends Lambda<ActivityPulseJson> implements Function1<ActivityPulseMeasurement, ActivityPulseJson> {
	public static final SingleDoseMapper INSTANCE = new SingleDoseMapper();

	public SingleDoseMapper() {
		super(1);
	}

	@Override
	public final ActivityPulseJson invoke(ActivityPulseMeasurement it) {
		Intrinsics.checkNotNullParameter(it, "it");
		// A non-numeric id throws NumberFormatException, and no JSON is produced.
		long id = Long.parseLong(it.id);
		// The minimum and maximum pulse may be null and pass through unchanged, while avgPulse and
		// duration are always plain ints.
		Integer minPulse = it.minPulse;
		Integer maxPulse = it.maxPulse;
		int avgPulse = it.avgPulse;
		int duration = it.duration;

		AdditionalMeasurementInfoData additionalData = it.additionalData;
		String comment = additionalData != null ? additionalData.comment : null;
		Iterable<MedicineData> medicineItems;
		ArrayList<MedicineJson> medicines;
		// Each stored medicine goes through MedicationConverter.toModel, which throws if its unit,
		// form or route has no code.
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
		// device is null unless both the extra data and its device are present.
		if (deviceInfo != null && (deviceData = deviceInfo.device) != null) {
			device = ViewExtensionsKt.toModel(deviceData);
		} else {
			device = null;
		}

		// A null syncInfo throws NullPointerException here, so every measurement must carry one.
		SyncInfoData syncInfo = it.syncInfo;
		Long syncUpdate = syncInfo.syncUpdateInSeconds;
		Long itemUpdate = syncInfo.itemUpdateInSeconds;
		return new ActivityPulseJson(minPulse, maxPulse, avgPulse, duration, comment, medicines, device, id, syncUpdate, itemUpdate);
	}
}
