/*
 * Converts a pulse oximetry session, QuavinexMeasurementData, into PulseOximetryMeasurementJson.
 * The string id is parsed to a long, and saturation, pulse and timing values are copied as read.
 * Comment, medicines and device are drawn from the optional additional data block in three
 * separate lookups, with each medicine going through MedicationConverter.toModel and the device
 * through ViewExtensionsKt.toModel.
 */
package app.mapper;

import app.compose.util.ViewExtensionsKt;
import app.health.json.MeasurementDeviceJson;
import app.health.json.PulseOximetryMeasurementJson;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import quavinex.QuavinexMeasurementData;
import app.sync.SyncInfoData;
import cabinet.model.MedicineData;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Converts QuavinexMeasurementData to PulseOximetryMeasurementJson. Average saturation, average
 * pulse and start time are read as primitives. Minimum and maximum saturation and the end time may
 * be null and pass through as null.
 */
public final class SessionMapper2 extends Lambda implements Function1 {
    public static final SessionMapper2 INSTANCE = new SessionMapper2();

    @Override
    public final Object invoke(Object obj) {
        String comment;
        ArrayList arrayList;
        QuavinexMeasurementData quavinexMeasurementData = (QuavinexMeasurementData) obj;
        // The id must be a decimal long string, or NumberFormatException aborts the conversion
        // before any value is read.
        long parseLong = Long.parseLong(quavinexMeasurementData.getId());
        Integer saturationMax = quavinexMeasurementData.getSaturationMax();
        Integer saturationMin = quavinexMeasurementData.getSaturationMin();
        int saturationAvg = quavinexMeasurementData.getSaturationAvg();
        int pulseAvg = quavinexMeasurementData.getPulseAvg();
        long measurementStart = quavinexMeasurementData.getMeasurementStart();
        Long measurementEnd = quavinexMeasurementData.getMeasurementEnd();
        AdditionalMeasurementInfoData additionalData3 = quavinexMeasurementData.getAdditionalData();
        if (additionalData3 != null) {
            comment = additionalData3.getComment();
        } else {
            comment = null;
        }
        AdditionalMeasurementInfoData additionalData4 = quavinexMeasurementData.getAdditionalData();
        Iterable<MedicineData> medicines;
        // Medicines are null when the block or its list is absent, and an empty list becomes an
        // empty ArrayList.
        if (additionalData4 == null || (medicines = additionalData4.getMedicines()) == null) {
            arrayList = null;
        } else {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(medicines, 10));
            for (MedicineData model : medicines) {
                arrayList.add(MedicationConverter.toModel(model));
            }
        }
        AdditionalMeasurementInfoData additionalData5 = quavinexMeasurementData.getAdditionalData();
        MeasurementDeviceData device;
        MeasurementDeviceJson deviceJson;
        // The device converts only when both the block and its device exist; otherwise the JSON
        // gets null.
        if (additionalData5 == null || (device = additionalData5.getDevice()) == null) {
            deviceJson = null;
        } else {
            deviceJson = ViewExtensionsKt.toModel(device);
        }
        SyncInfoData syncInfo = quavinexMeasurementData.getSyncInfo();
        // Both sync times are nullable and forwarded without defaults.
        Long syncUpdateInSeconds = syncInfo.getSyncUpdateInSeconds();
        Long itemUpdateInSeconds = syncInfo.getItemUpdateInSeconds();
        // Maximum saturation comes before minimum in this positional call, the reverse of the
        // order they were read, so check both against the constructor when editing.
        return new PulseOximetryMeasurementJson(saturationMax, saturationMin, saturationAvg, pulseAvg, measurementStart, measurementEnd, comment, arrayList, deviceJson, parseLong, syncUpdateInSeconds, itemUpdateInSeconds);
    }

    public SessionMapper2() {
        super(1);
    }
}
