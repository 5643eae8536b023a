/*
 * Converts a GlucoseMeasurementData into GlucoseMeasurementJson. The float glucose concentration
 * widens to double through ModelMappers.floatToDouble, the measurement type is replaced by its
 * code, and comment, medicines and device come from the optional additional data block. Bolus,
 * HbA1c, bread unit, basal and sync times pass through, nulls included.
 */
package app.mapper;

import app.compose.util.ViewExtensionsKt;
import app.glucose3.GlucoseMeasurementData;
import app.health.json.GlucoseMeasurementJson;
import app.health.json.MeasurementDeviceJson;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.sync.SyncInfoData;
import cabinet.model.MedicineData;
import density.ModelMappers;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReadingMapper extends Lambda implements Function1 {
    public static final ReadingMapper INSTANCE = new ReadingMapper();

    @Override
    public final Object invoke(Object obj) {
        String comment;
        ArrayList arrayList;
        GlucoseMeasurementData glucoseMeasurementData = (GlucoseMeasurementData) obj;
        long parseLong = Long.parseLong(glucoseMeasurementData.getId());
        // Concentration is read as a primitive here, so no null branch is needed.
        double floatToDouble = ModelMappers.floatToDouble(glucoseMeasurementData.getGlucoseConcentration());
        Double bolus = glucoseMeasurementData.getBolus();
        // getMeasurementType must not be null, since getCode is called on it directly.
        Integer code = glucoseMeasurementData.getMeasurementType().getCode();
        Double hbA1c = glucoseMeasurementData.getHbA1c();
        Integer breadUnit = glucoseMeasurementData.getBreadUnit();
        Double basal = glucoseMeasurementData.getBasal();
        AdditionalMeasurementInfoData additionalData3 = glucoseMeasurementData.getAdditionalData();
        if (additionalData3 != null) {
            comment = additionalData3.getComment();
        } else {
            comment = null;
        }
        AdditionalMeasurementInfoData additionalData4 = glucoseMeasurementData.getAdditionalData();
        Iterable<MedicineData> medicines;
        // A missing block or list gives null, and an empty list gives an empty ArrayList.
        if (additionalData4 == null || (medicines = additionalData4.getMedicines()) == null) {
            arrayList = null;
        } else {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(medicines, 10));
            for (MedicineData model : medicines) {
                arrayList.add(MedicationConverter.toModel(model));
            }
        }
        AdditionalMeasurementInfoData additionalData5 = glucoseMeasurementData.getAdditionalData();
        MeasurementDeviceData device;
        MeasurementDeviceJson deviceJson;
        if (additionalData5 == null || (device = additionalData5.getDevice()) == null) {
            deviceJson = null;
        } else {
            deviceJson = ViewExtensionsKt.toModel(device);
        }
        SyncInfoData syncInfo = glucoseMeasurementData.getSyncInfo();
        Long syncUpdateInSeconds = syncInfo.getSyncUpdateInSeconds();
        Long itemUpdateInSeconds = syncInfo.getItemUpdateInSeconds();
        // Argument order is concentration, bolus, type code, HbA1c, bread unit, basal, comment,
        // medicines, device, id, then the sync and item update times.
        return new GlucoseMeasurementJson(floatToDouble, bolus, code, hbA1c, breadUnit, basal, comment, arrayList, deviceJson, parseLong, syncUpdateInSeconds, itemUpdateInSeconds);
    }

    public ReadingMapper() {
        super(1);
    }
}
