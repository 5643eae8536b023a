/*
 * Kotlin function object that turns WaterData into WaterMeasurementJson for sync. Both
 * integer-to-double maps, the amounts and the consumed fluid amounts, become lists of
 * WaterMeasurementHourlyJson pairs in the map's iteration order. Comment, medicines and device
 * come from the optional additional data as nullable fields, and the sync timestamps come from
 * syncInfo.
 */
package app.mapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import cabinet.model.MedicineData;
import app.compose.util.ViewExtensionsKt;
import app.health.json.WaterMeasurementHourlyJson;
import app.health.json.WaterMeasurementJson;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.water.model.WaterData;

public final class StatsMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final StatsMapper INSTANCE = new StatsMapper();

    public StatsMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        MeasurementDeviceData device;
        List<MedicineData> medicines;
        WaterData it = (WaterData) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The id must parse as a long, or NumberFormatException is thrown.
        long id = Long.parseLong(it.id);
        Map<Integer, Double> hourly = it.amounts;
        // The amounts map must not be null; an empty map gives an empty list, not null.
        ArrayList hourlyJsons = new ArrayList(hourly.size());
        for (Map.Entry<Integer, Double> entry : hourly.entrySet()) {
            hourlyJsons.add(new WaterMeasurementHourlyJson(entry.getKey().intValue(), entry.getValue().doubleValue()));
        }
        Map<Integer, Double> deviceConsumptions = it.consumedFluidAmount;
        // Consumed amounts use the same hourly JSON type, with the map key as the first value and
        // the amount as the second.
        ArrayList deviceJsons = new ArrayList(deviceConsumptions.size());
        for (Map.Entry<Integer, Double> deviceEntry : deviceConsumptions.entrySet()) {
            deviceJsons.add(new WaterMeasurementHourlyJson(deviceEntry.getKey().intValue(), deviceEntry.getValue().doubleValue()));
        }
        AdditionalMeasurementInfoData commentSource = it.additionalData;
        String comment = commentSource != null ? commentSource.comment : null;
        AdditionalMeasurementInfoData medicineSource = it.additionalData;
        ArrayList medicineJsons = null;
        // Null additional data or a null medicines list leaves the medicine list null; otherwise
        // each entry goes through MedicationConverter.toModel.
        if (medicineSource != null && (medicines = medicineSource.medicines) != null) {
            ArrayList mapped = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(medicines, 10));
            Iterator<MedicineData> medicineIterator = medicines.iterator();
            while (medicineIterator.hasNext()) {
                mapped.add(MedicationConverter.toModel(medicineIterator.next()));
            }
            medicineJsons = mapped;
        }
        AdditionalMeasurementInfoData deviceSource = it.additionalData;
        return new WaterMeasurementJson(hourlyJsons, deviceJsons, comment, medicineJsons, (deviceSource == null || (device = deviceSource.device) == null) ? null : ViewExtensionsKt.toDeviceJson(device), id, it.syncInfo.syncUpdateInSeconds, it.syncInfo.itemUpdateInSeconds);
    }
}
