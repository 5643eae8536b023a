/*
 * Turns a DrinkPlan into a SleepJson. The plan's string id is parsed to a long, and each entry
 * becomes a SleepDetailJson that carries its level's code. The optional extra data supplies the
 * comment, the medicines (each passed through MedicationConverter.toModel) and the device, and the
 * sync times are copied from the plan's sync info. INSTANCE is a stateless shared instance that
 * can be passed wherever a one-argument Kotlin function is expected.
 */
package app.mapper;

import app.compose.util.ViewExtensionsKt;
import sleep.DrinkPlan;
import sleep.DrinkPlanEntry;
import app.health.json.MeasurementDeviceJson;
import app.health.json.SleepDetailJson;
import app.health.json.SleepJson;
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
 * Converts a stored plan with its entries into the sleep JSON form.
 */
public final class DoseRecordMapper extends Lambda<SleepJson> implements Function1<DrinkPlan, SleepJson> {
	public static final DoseRecordMapper INSTANCE = new DoseRecordMapper();

	public DoseRecordMapper() {
		// Declares arity 1 to the Kotlin Lambda base, which matches the single parameter of
		// invoke.
		super(1);
	}

	@Override
	public final SleepJson invoke(DrinkPlan it) {
		Intrinsics.checkNotNullParameter(it, "it");
		// The id must be a decimal number; a value like "abc" makes parseLong throw
		// NumberFormatException, and no JSON is produced.
		long id = Long.parseLong(it.id);
		Integer awakeDuration = it.awakeDuration;
		int sleepDuration = it.sleepDuration;
		Iterable<DrinkPlanEntry> entries = it.entries;
		// Sized to the entry count when entries is a Collection, otherwise to 10; a plan with no
		// entries yields an empty detail list, never null.
		ArrayList<SleepDetailJson> details = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
		for (DrinkPlanEntry entry : entries) {
			details.add(new SleepDetailJson(entry.timestamp, entry.duration, entry.level.getCode()));
		}

		AdditionalMeasurementInfoData additionalData = it.additionalData;
		String comment = additionalData != null ? additionalData.comment : null;
		Iterable<MedicineData> medicineItems;
		ArrayList<MedicineJson> medicines;
		// Medicines stay null when either the extra data or its medicine list is missing, while an
		// empty stored list maps to an empty JSON list.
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
		if (deviceInfo != null && (deviceData = deviceInfo.device) != null) {
			device = ViewExtensionsKt.toModel(deviceData);
		} else {
			device = null;
		}

		// syncInfo is read without a null check, so every plan must carry one or this line throws
		// NullPointerException.
		SyncInfoData syncInfo = it.syncInfo;
		Long syncUpdate = syncInfo.syncUpdateInSeconds;
		Long itemUpdate = syncInfo.itemUpdateInSeconds;
		return new SleepJson(awakeDuration, sleepDuration, details, comment, medicines, device, id, syncUpdate, itemUpdate);
	}
}
