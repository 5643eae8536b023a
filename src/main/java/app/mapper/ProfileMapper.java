/*
 * Turns one server blood-pressure record into SingleBloodPressureMeasurement. It copies systole,
 * diastole, mean arterial pressure, pulse, the ihb, hsd and afib flags, slot and group id. The id
 * becomes a string, and comment, medicines and device are grouped into
 * AdditionalMeasurementInfoData.
 */
package app.mapper;

import app.compose.util.ViewExtensionsKt;
import app.health.json.BloodPressureMeasurementJson;
import app.health.json.MeasurementDeviceJson;
import app.json.MedicineJson;
import app.measurement3.AdditionalMeasurementInfoData;
import app.sync.SyncInfoData;
import bloodpressure2.SingleBloodPressureMeasurement;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a BloodPressureMeasurementJson from the server back to SingleBloodPressureMeasurement: the reverse of
 * ProfileMapper2 (the slot is the user id; the afib flag comes along).
 */
public final class ProfileMapper extends Lambda implements Function1 {
    /**
     * Shared stateless instance.
     */
    public static final ProfileMapper INSTANCE = new ProfileMapper();

    @Override
    public final Object invoke(Object obj) {
        // Any other input type throws ClassCastException.
        BloodPressureMeasurementJson json = (BloodPressureMeasurementJson) obj;
        List<MedicineJson> medicines = json.getMedicines();
        ArrayList medicineList = null;
        // Null medicines stay null, and each present entry is converted in order.
        if (medicines != null) {
            medicineList = new ArrayList(medicines.size());
            for (MedicineJson medicine : medicines) {
                medicineList.add(MedicationConverter.toEntity(medicine));
            }
        }
        // The device is converted only when present.
        MeasurementDeviceJson device = json.getDevice();
        AdditionalMeasurementInfoData additionalData = new AdditionalMeasurementInfoData(json.getComment(), medicineList, device != null ? ViewExtensionsKt.toWire(device) : null);
        // Sync update first, item update second.
        SyncInfoData syncInfo = new SyncInfoData(json.getSyncUpdate(), json.getItemUpdate());
        // The argument order is fixed by the constructor: sync info comes before additional data
        // here.
        return new SingleBloodPressureMeasurement(String.valueOf(json.getId()), json.getSystole(), json.getDiastole(),
                json.getMeanArterialPressure(), json.getPulse(), json.getIhb(), json.getHsd(), json.getAfib(), json.getSlot(),
                json.getGroupId(), syncInfo, additionalData);
    }

    /**
     * Declares arity one.
     */
    public ProfileMapper() {
        super(1);
    }
}
