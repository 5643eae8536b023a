/*
 * Turns one server activity record into ActivityData. It copies steps, exercise and walking time,
 * distance, calories burned and basal metabolic rate. Each JSON step is rebuilt as an
 * ActivitySteps entry in list order. Comment, medicines and device go into
 * AdditionalMeasurementInfoData, and the update times into SyncInfoData.
 */
package app.mapper;

import activity.model.ActivityData;
import activity.model.ActivitySteps;
import app.compose.util.ViewExtensionsKt;
import app.health.json.ActivityJson;
import app.health.json.ActivityStepJson;
import app.health.json.MeasurementDeviceJson;
import app.json.MedicineJson;
import app.measurement3.AdditionalMeasurementInfoData;
import app.sync.SyncInfoData;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps an ActivityJson from the server back to ActivityData: the reverse of ScheduleRecordMapper
 * (the basal metabolic rate is the total of calories burned; one step entry per JSON step).
 */
public final class ReportMapper extends Lambda implements Function1 {
    /**
     * Shared stateless instance.
     */
    public static final ReportMapper INSTANCE = new ReportMapper();

    @Override
    public final Object invoke(Object obj) {
        // Any other input type throws ClassCastException.
        ActivityJson json = (ActivityJson) obj;
        // Unlike medicines, the step list is used without a null check, so the record must carry
        // one. An empty list gives no entries.
        List<ActivityStepJson> stepsJson = json.getActivitySteps();
        ArrayList<ActivitySteps> steps = new ArrayList<>(stepsJson.size());
        for (ActivityStepJson step : stepsJson) {
            // Each entry keeps timestamp, duration and step count, so three JSON steps give three
            // ActivitySteps.
            steps.add(new ActivitySteps(step.getTimestamp(), step.getDuration(), step.getSteps()));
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
        // No device gives a null device.
        MeasurementDeviceJson device = json.getDevice();
        AdditionalMeasurementInfoData additionalData = new AdditionalMeasurementInfoData(json.getComment(), medicineList, device != null ? ViewExtensionsKt.toWire(device) : null);
        SyncInfoData syncInfo = new SyncInfoData(json.getSyncUpdate(), json.getItemUpdate());
        // The id becomes a string, and additional data comes before sync info in this constructor.
        return new ActivityData(String.valueOf(json.getId()), json.getSteps(), json.getExerciseTime(), json.getWalkingTime(),
                json.getDistance(), json.getCaloriesBurned(), json.getBasalMetabolicRate(), steps, additionalData, syncInfo);
    }

    /**
     * Declares arity one.
     */
    public ReportMapper() {
        super(1);
    }
}
