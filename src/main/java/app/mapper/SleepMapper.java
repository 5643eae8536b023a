/*
 * Turns one server sleep record into a DrinkPlan. Each sleep detail becomes a DrinkPlanEntry with
 * its timestamp, duration and a stage found by comparing the level with every SleepStage code.
 * Sleep and awake durations are copied, comment, medicines and device go into
 * AdditionalMeasurementInfoData, and the update times into SyncInfoData.
 */
package app.mapper;

import app.compose.util.ViewExtensionsKt;
import app.health.json.MeasurementDeviceJson;
import app.health.json.SleepDetailJson;
import app.health.json.SleepJson;
import app.json.MedicineJson;
import app.measurement3.AdditionalMeasurementInfoData;
import app.sync.SyncInfoData;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import sleep.DrinkPlan;
import sleep.DrinkPlanEntry;
import sleep.SleepStage;

/**
 * Maps a SleepJson from the server back to a DrinkPlan: the reverse of DoseRecordMapper (one entry per
 * detail, in order; the level is the stage code, an unknown code gives no stage).
 */
public final class SleepMapper extends Lambda implements Function1 {
    /**
     * Shared stateless instance.
     */
    public static final SleepMapper INSTANCE = new SleepMapper();

    @Override
    public final Object invoke(Object obj) {
        // Any other input type throws ClassCastException.
        SleepJson json = (SleepJson) obj;
        // The detail list is used without a null check, so the record must carry one. An empty
        // list gives an empty plan.
        List<SleepDetailJson> details = json.getSleepDetails();
        ArrayList<DrinkPlanEntry> entries = new ArrayList<>(details.size());
        for (SleepDetailJson detail : details) {
            SleepStage stage = null;
            // The scan does not stop at a match, so if two stages shared a code, the later one in
            // values() order would be used.
            for (SleepStage candidate : SleepStage.values()) {
                if (candidate.getCode() == detail.getLevel()) {
                    stage = candidate;
                }
            }
            // Entries keep the JSON order, and a null stage is stored as it is.
            entries.add(new DrinkPlanEntry(detail.getTimestamp(), detail.getDuration(), stage));
        }
        List<MedicineJson> medicines = json.getMedicines();
        ArrayList medicineList = null;
        // Null medicines stay null.
        if (medicines != null) {
            medicineList = new ArrayList(medicines.size());
            for (MedicineJson medicine : medicines) {
                medicineList.add(MedicationConverter.toEntity(medicine));
            }
        }
        // A missing device gives a null device.
        MeasurementDeviceJson device = json.getDevice();
        AdditionalMeasurementInfoData additionalData = new AdditionalMeasurementInfoData(json.getComment(), medicineList, device != null ? ViewExtensionsKt.toWire(device) : null);
        // The sync time comes from getSyncUpdateValue, unlike the other mappers' getSyncUpdate.
        SyncInfoData syncInfo = new SyncInfoData(json.getSyncUpdateValue(), json.getItemUpdate());
        // The id comes from recordId and becomes a string.
        return new DrinkPlan(String.valueOf(json.getRecordId()), json.getSleepDuration(), json.getAwakeDuration(), entries, syncInfo, additionalData);
    }

    /**
     * Declares arity one.
     */
    public SleepMapper() {
        super(1);
    }
}
