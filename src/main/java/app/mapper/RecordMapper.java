/*
 * Turns one server temperature record into TemperatureData. The numeric type code is decoded into
 * a TemperatureSite, and the value and fever flag are copied. Update times go into SyncInfoData,
 * and comment, medicines and device into AdditionalMeasurementInfoData.
 */
package app.mapper;

import app.compose.util.ViewExtensionsKt;
import app.health.json.MeasurementDeviceJson;
import app.health.json.TemperatureJson;
import app.json.MedicineJson;
import app.measurement3.AdditionalMeasurementInfoData;
import app.sync.SyncInfoData;
import app.temperature.TemperatureData;
import app.temperature.TemperatureSite;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a TemperatureJson from the server back to TemperatureData: the reverse of MeasurementMapper
 * (type code 0 is the forehead, 255 an object).
 */
public final class RecordMapper extends Lambda implements Function1 {
    /**
     * Shared stateless instance.
     */
    public static final RecordMapper INSTANCE = new RecordMapper();

    @Override
    public final Object invoke(Object obj) {
        // Any other input type throws ClassCastException.
        TemperatureJson json = (TemperatureJson) obj;
        Integer code = json.getTemperatureType();
        // Only the two known codes give a site. A null code, or any other code such as 1, leaves
        // the site null instead of failing.
        TemperatureSite type = code == null ? null : code == 0 ? TemperatureSite.FOREHEAD : code == 255 ? TemperatureSite.OBJECT : null;
        List<MedicineJson> medicines = json.getMedicines();
        ArrayList medicineList = null;
        // Null medicines stay null, and each present entry is converted.
        if (medicines != null) {
            medicineList = new ArrayList(medicines.size());
            for (MedicineJson medicine : medicines) {
                medicineList.add(MedicationConverter.toEntity(medicine));
            }
        }
        // A missing device gives a null device.
        MeasurementDeviceJson device = json.getDevice();
        // The id becomes a string, for example 42 becomes "42".
        return new TemperatureData(String.valueOf(json.getId()), json.getTemperature(), type, json.getHasFever(),
                new SyncInfoData(json.getSyncUpdate(), json.getItemUpdate()),
                new AdditionalMeasurementInfoData(json.getComment(), medicineList, device != null ? ViewExtensionsKt.toWire(device) : null));
    }

    /**
     * Declares arity one.
     */
    public RecordMapper() {
        super(1);
    }
}
