/*
 * Converts a WaterMeasurementJson into WaterData. The hourly and device consumption lists are each
 * folded into an insertion-ordered map from interval to water amount, and sync times go into
 * SyncInfoData. Comment, medicines and device are bundled into AdditionalMeasurementInfoData, with
 * medicines passed through MedicationConverter.toEntity and the device through
 * ViewExtensionsKt.toWire.
 */
package app.mapper;

import app.compose.util.ViewExtensionsKt;
import app.health.json.MeasurementDeviceJson;
import app.health.json.WaterMeasurementHourlyJson;
import app.health.json.WaterMeasurementJson;
import app.json.MedicineJson;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.sync.SyncInfoData;
import app.water.model.WaterData;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Mapper to convert from DTO to Wire entity.
 */
public final class ForecastMapper extends Lambda implements Function1 {
    public static final ForecastMapper INSTANCE = new ForecastMapper();

    @Override
    public final Object invoke(Object obj) {
        WaterMeasurementJson waterMeasurementJson = (WaterMeasurementJson) obj;
        String id = String.valueOf(((WaterMeasurementJson) waterMeasurementJson).getId());
        // mapCapacity sizes the map so the entries fit without rehashing at the default load
        // factor, and the result is then floored at 16. For 24 hourly entries it gives 24 / 0.75 +
        // 1 = 33.
        int hourlyCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(((WaterMeasurementJson) waterMeasurementJson).getHourlyWaterConsumptions(), 10));
        Map linkedHashMap = new LinkedHashMap(hourlyCapacity < 16 ? 16 : hourlyCapacity);
        // The list must be non-null for this loop. If two entries share an interval, the later
        // water value replaces the earlier one while the key keeps its first position.
        for (WaterMeasurementHourlyJson next : ((WaterMeasurementJson) waterMeasurementJson).getHourlyWaterConsumptions()) {
            linkedHashMap.put(next.getInterval(), next.getWater());
        }
        int deviceCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(((WaterMeasurementJson) waterMeasurementJson).getDeviceWaterConsumptions(), 10));
        // Same sizing rule as the hourly map, written with the comparison reversed.
        Map linkedHashMap2 = new LinkedHashMap(deviceCapacity >= 16 ? deviceCapacity : 16);
        for (WaterMeasurementHourlyJson next2 : ((WaterMeasurementJson) waterMeasurementJson).getDeviceWaterConsumptions()) {
            linkedHashMap2.put(next2.getInterval(), next2.getWater());
        }
        SyncInfoData syncInfoData = new SyncInfoData(((WaterMeasurementJson) waterMeasurementJson).getSyncUpdate(), ((WaterMeasurementJson) waterMeasurementJson).getItemUpdate());
        String comment = ((WaterMeasurementJson) waterMeasurementJson).getComment();
        Iterable<MedicineJson> medicines = ((WaterMeasurementJson) waterMeasurementJson).getMedicines();
        MeasurementDeviceJson device = ((WaterMeasurementJson) waterMeasurementJson).getDevice();
        MeasurementDeviceData wire = device != null ? ViewExtensionsKt.toWire(device) : null;
        ArrayList arrayList;
        // A null medicine list stays null, and an empty one becomes an empty ArrayList.
        if (medicines != null) {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(medicines, 10));
            for (MedicineJson wire2 : medicines) {
                arrayList.add(MedicationConverter.toEntity(wire2));
            }
        } else {
            arrayList = null;
        }
        return new WaterData(id, linkedHashMap, linkedHashMap2, syncInfoData, new AdditionalMeasurementInfoData(comment, arrayList, wire));
    }

    public ForecastMapper() {
        super(1);
    }
}
