/*
 * Turns one server activity-pulse record into ActivityPulseMeasurement. The numeric id becomes a
 * string, and min, max and average pulse plus duration are copied across. Comment, medicines and
 * device go into AdditionalMeasurementInfoData, and the update times into SyncInfoData.
 */
package app.mapper;

import activity.model.ActivityPulseMeasurement;
import app.compose.util.ViewExtensionsKt;
import app.health.json.ActivityPulseJson;
import app.health.json.MeasurementDeviceJson;
import app.json.MedicineJson;
import app.measurement3.AdditionalMeasurementInfoData;
import app.sync.SyncInfoData;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps an ActivityPulseJson from the server back to ActivityPulseMeasurement: the reverse of SingleDoseMapper.
 */
public final class GroupMapper extends Lambda implements Function1 {
    /**
     * Shared stateless instance.
     */
    public static final GroupMapper INSTANCE = new GroupMapper();

    @Override
    public final Object invoke(Object obj) {
        // Any other input type throws ClassCastException.
        ActivityPulseJson json = (ActivityPulseJson) obj;
        List<MedicineJson> medicines = json.getMedicines();
        ArrayList medicineList = null;
        // Null medicines stay null, and an empty list maps to an empty list.
        if (medicines != null) {
            medicineList = new ArrayList(medicines.size());
            for (MedicineJson medicine : medicines) {
                medicineList.add(MedicationConverter.toEntity(medicine));
            }
        }
        // No device gives a null device entry.
        MeasurementDeviceJson device = json.getDevice();
        AdditionalMeasurementInfoData additionalData = new AdditionalMeasurementInfoData(json.getComment(), medicineList, device != null ? ViewExtensionsKt.toWire(device) : null);
        SyncInfoData syncInfo = new SyncInfoData(json.getSyncUpdate(), json.getItemUpdate());
        // Here additional data comes before sync info, the reverse of the glucose mapper's order.
        return new ActivityPulseMeasurement(String.valueOf(json.getId()), json.getMinPulse(), json.getMaxPulse(), json.getAvgPulse(),
                json.getDuration(), additionalData, syncInfo);
    }

    public GroupMapper() {
        super(1);
    }
}
