/*
 * Kotlin function object that turns an EcgRecord into the EcgJson used for sync. Pulse, sample
 * rate and the samples list pass straight through, and status badges become their integer codes.
 * Comment, medicines and device are read from the optional additional data, and each is null when
 * that data or its field is missing.
 */
package app.mapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import cabinet.model.MedicineData;
import app.compose.util.ViewExtensionsKt;
import app.ecg.EcgRecord;
import app.ecg.EcgStatus;
import app.health.json.EcgJson;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;

public final class ItemRecordMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ItemRecordMapper INSTANCE = new ItemRecordMapper();

    public ItemRecordMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        MeasurementDeviceData device;
        List<MedicineData> medicines;
        EcgRecord it = (EcgRecord) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The string id must parse as a long; otherwise NumberFormatException ends the mapping.
        long id = Long.parseLong(it.id);
        int pulse = it.pulse;
        List<Integer> values = it.values;
        int sampleRate = it.sampleRate;
        List<EcgStatus> badges = it.badges;
        ArrayList badgeCodes = null;
        // Null badges stay null instead of becoming an empty list.
        if (badges != null) {
            ArrayList codes = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(badges, 10));
            Iterator<EcgStatus> badgeIterator = badges.iterator();
            while (badgeIterator.hasNext()) {
                codes.add(Integer.valueOf(badgeIterator.next().getCode()));
            }
            badgeCodes = codes;
        }
        AdditionalMeasurementInfoData commentSource = it.additionalData;
        String comment = commentSource != null ? commentSource.comment : null;
        AdditionalMeasurementInfoData medicineSource = it.additionalData;
        ArrayList medicineJsons = null;
        // Medicines go through MedicationConverter.toModel in list order.
        if (medicineSource != null && (medicines = medicineSource.medicines) != null) {
            ArrayList mapped = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(medicines, 10));
            Iterator<MedicineData> medicineIterator = medicines.iterator();
            while (medicineIterator.hasNext()) {
                mapped.add(MedicationConverter.toModel(medicineIterator.next()));
            }
            medicineJsons = mapped;
        }
        AdditionalMeasurementInfoData deviceSource = it.additionalData;
        // The sync timestamps come from syncInfo, which must not be null.
        return new EcgJson(pulse, values, sampleRate, badgeCodes, comment, medicineJsons, (deviceSource == null || (device = deviceSource.device) == null) ? null : ViewExtensionsKt.toDeviceJson(device), id, it.syncInfo.syncUpdateInSeconds, it.syncInfo.itemUpdateInSeconds);
    }
}
