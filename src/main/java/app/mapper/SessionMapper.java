/*
 * Turns one server pulse-oximetry record into QuavinexMeasurementData. The recordId becomes the
 * string id, and the saturation figures, average pulse and start and end times are copied.
 * Comment, medicines and device go into AdditionalMeasurementInfoData, and the update times into
 * SyncInfoData.
 */
package app.mapper;

import app.compose.util.ViewExtensionsKt;
import app.health.json.MeasurementDeviceJson;
import app.health.json.PulseOximetryMeasurementJson;
import app.json.MedicineJson;
import app.measurement3.AdditionalMeasurementInfoData;
import app.sync.SyncInfoData;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import quavinex.QuavinexMeasurementData;

/**
 * Maps a PulseOximetryMeasurementJson from the server back to QuavinexMeasurementData: the reverse of
 * SessionMapper2 (maximum saturation before minimum).
 */
public final class SessionMapper extends Lambda implements Function1 {
    /**
     * Shared stateless instance.
     */
    public static final SessionMapper INSTANCE = new SessionMapper();

    @Override
    public final Object invoke(Object obj) {
        // Any other input type throws ClassCastException.
        PulseOximetryMeasurementJson json = (PulseOximetryMeasurementJson) obj;
        List<MedicineJson> medicines = json.getMedicines();
        ArrayList medicineList = null;
        // Null medicines stay null rather than empty.
        if (medicines != null) {
            medicineList = new ArrayList(medicines.size());
            for (MedicineJson medicine : medicines) {
                medicineList.add(MedicationConverter.toEntity(medicine));
            }
        }
        // A missing device gives a null device.
        MeasurementDeviceJson device = json.getDevice();
        AdditionalMeasurementInfoData additionalData = new AdditionalMeasurementInfoData(json.getComment(), medicineList, device != null ? ViewExtensionsKt.toWire(device) : null);
        // Sync update first, item update second.
        SyncInfoData syncInfo = new SyncInfoData(json.getSyncUpdate(), json.getItemUpdate());
        // The id comes from getRecordId, not a getId. Average saturation and average pulse follow
        // the maximum and minimum, then the start and end times.
        return new QuavinexMeasurementData(String.valueOf(json.getRecordId()), json.getSaturationMax(), json.getSaturationMin(),
                json.getSaturationAvg(), json.getPulseAvg(), json.getMeasurementStart(), json.getMeasurementEnd(), syncInfo, additionalData);
    }

    /**
     * Declares arity one.
     */
    public SessionMapper() {
        super(1);
    }
}
