/*
 * Turns one server glucose record into the app's glucose model. The numeric id becomes a string
 * and the glucose value is cast to float. Comment, medicines and device are gathered into
 * AdditionalMeasurementInfoData, and the two update times into SyncInfoData.
 */
package app.mapper;

import app.compose.util.ViewExtensionsKt;
import app.glucose3.GlucoseMeasurementData;
import app.glucose3.MeasurementType;
import app.health.json.GlucoseMeasurementJson;
import app.health.json.MeasurementDeviceJson;
import app.json.MedicineJson;
import app.measurement3.AdditionalMeasurementInfoData;
import app.sync.SyncInfoData;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a GlucoseMeasurementJson from the server back to GlucoseMeasurementData: the reverse of ReadingMapper
 * (the meal marker is the measurement type code, the carbohydrate unit the bread unit).
 */
public final class DetailMapper extends Lambda implements Function1 {
    /**
     * One shared instance. The mapper keeps no fields, so it can be reused for every record.
     */
    public static final DetailMapper INSTANCE = new DetailMapper();

    @Override
    public final Object invoke(Object obj) {
        // Any other input type fails here with a ClassCastException.
        GlucoseMeasurementJson json = (GlucoseMeasurementJson) obj;
        List<MedicineJson> medicines = json.getMedicines();
        ArrayList medicineList = null;
        // A null medicine list stays null rather than becoming empty, so "no list" and "empty
        // list" stay distinct.
        if (medicines != null) {
            medicineList = new ArrayList(medicines.size());
            for (MedicineJson medicine : medicines) {
                medicineList.add(MedicationConverter.toEntity(medicine));
            }
        }
        MeasurementDeviceJson device = json.getDevice();
        // A missing device gives a null device in the additional data.
        AdditionalMeasurementInfoData additionalData = new AdditionalMeasurementInfoData(json.getComment(), medicineList, device != null ? ViewExtensionsKt.toWire(device) : null);
        // The sync update comes first and the item update second, matching the SyncInfoData
        // constructor order.
        SyncInfoData syncInfo = new SyncInfoData(json.getSyncUpdate(), json.getItemUpdate());
        return new GlucoseMeasurementData(String.valueOf(json.getGlucoseId()), (float) json.getGlucose(),
                MeasurementType.Companion.fromCode(json.getMealMarker()), json.getBolus(), json.getHbA1c(),
                json.getCarbohydrateUnit(), json.getBasal(), syncInfo, additionalData);
    }

    public DetailMapper() {
        // Declares an arity of one for the Kotlin function interface.
        super(1);
    }
}
