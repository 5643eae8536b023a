/*
 * Converts a SingleBloodPressureMeasurement into BloodPressureMeasurementJson. Pressure, pulse,
 * user and group values are copied as read, and comment, medicines and device come from the
 * optional additional data block. The string measurement id is parsed to a long, and the AFib flag
 * is read last, straight into the final constructor argument.
 */
package app.mapper;

import app.compose.util.ViewExtensionsKt;
import app.health.json.BloodPressureMeasurementJson;
import app.health.json.MeasurementDeviceJson;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.sync.SyncInfoData;
import bloodpressure2.SingleBloodPressureMeasurement;
import cabinet.model.MedicineData;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileMapper2 extends Lambda implements Function1 {
    public static final ProfileMapper2 INSTANCE = new ProfileMapper2();

    @Override
    public final Object invoke(Object obj) {
        String comment;
        ArrayList arrayList;
        SingleBloodPressureMeasurement singleBloodPressureMeasurement = (SingleBloodPressureMeasurement) obj;
        // getMeasurementId must hold a decimal long, or Long.parseLong throws
        // NumberFormatException before any other field is read.
        long parseLong = Long.parseLong(singleBloodPressureMeasurement.getMeasurementId());
        int systolic = singleBloodPressureMeasurement.getSystolic();
        int diastolic = singleBloodPressureMeasurement.getDiastolic();
        // Mean arterial pressure, the ihb and hsd flags, user id and group id are nullable and
        // pass through without defaults, while systolic, diastolic and pulse rate are primitives.
        Integer meanArterialPressure = singleBloodPressureMeasurement.getMeanArterialPressure();
        int pulseRate = singleBloodPressureMeasurement.getPulseRate();
        Boolean ihb = singleBloodPressureMeasurement.getIhb();
        Boolean hsd = singleBloodPressureMeasurement.getHsd();
        Integer userId = singleBloodPressureMeasurement.getUserId();
        String groupId = singleBloodPressureMeasurement.getGroupId();
        AdditionalMeasurementInfoData additionalData3 = singleBloodPressureMeasurement.getAdditionalData();
        if (additionalData3 != null) {
            comment = additionalData3.getComment();
        } else {
            comment = null;
        }
        AdditionalMeasurementInfoData additionalData4 = singleBloodPressureMeasurement.getAdditionalData();
        Iterable<MedicineData> medicines;
        // Medicines stay null when the block or its list is missing. An empty list becomes an
        // empty ArrayList, filled entry by entry through MedicationConverter.toModel.
        if (additionalData4 == null || (medicines = additionalData4.getMedicines()) == null) {
            arrayList = null;
        } else {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(medicines, 10));
            for (MedicineData model : medicines) {
                arrayList.add(MedicationConverter.toModel(model));
            }
        }
        AdditionalMeasurementInfoData additionalData5 = singleBloodPressureMeasurement.getAdditionalData();
        MeasurementDeviceData device;
        MeasurementDeviceJson deviceJson;
        // The device converts with ViewExtensionsKt.toModel only when both the block and its
        // device exist.
        if (additionalData5 == null || (device = additionalData5.getDevice()) == null) {
            deviceJson = null;
        } else {
            deviceJson = ViewExtensionsKt.toModel(device);
        }
        SyncInfoData syncInfo = singleBloodPressureMeasurement.getSyncInfo();
        Long syncUpdateInSeconds = syncInfo.getSyncUpdateInSeconds();
        Long itemUpdateInSeconds = syncInfo.getItemUpdateInSeconds();
        // Unlike ItemMapper2, a null item update time is passed on as null rather than 0.
        return new BloodPressureMeasurementJson(systolic, diastolic, meanArterialPressure, pulseRate, ihb, hsd, userId, groupId, comment, arrayList, deviceJson, parseLong, syncUpdateInSeconds, itemUpdateInSeconds, singleBloodPressureMeasurement.getAfib());
    }

    public ProfileMapper2() {
        super(1);
    }
}
