/*
 * Converts a MedicineData into MedicineJson. Unit, dosage form and intake become integer codes
 * through MedicationConverter, while the text fields, strength, dose and sync times are copied.
 */
package app.mapper;

import app.json.MedicineJson;
import app.sync.SyncInfoData;
import cabinet.model.MedicineData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemMapper2 extends Lambda implements Function1 {
    public static final ItemMapper2 INSTANCE = new ItemMapper2();

    @Override
    public final Object invoke(Object obj) {
        long j;
        MedicineData medicineData = (MedicineData) obj;
        String name = medicineData.getName();
        double strength = medicineData.getStrength();
        int unitToCode = MedicationConverter.unitToCode(medicineData.getUnit());
        double dose = medicineData.getDose();
        int formToCode = MedicationConverter.formToCode(medicineData.getDosageForm());
        String frequency = medicineData.getFrequency();
        // The intake value is what becomes the route code in the JSON.
        int routeToCode = MedicationConverter.routeToCode(medicineData.getIntake());
        String reason = medicineData.getReason();
        String comment = medicineData.getComment();
        // The id must parse as a long, or NumberFormatException is thrown.
        long parseLong = Long.parseLong(medicineData.getId());
        SyncInfoData syncInfo = medicineData.getSyncInfo();
        Long syncUpdateInSeconds = syncInfo.getSyncUpdateInSeconds();
        Long itemUpdateInSeconds = syncInfo.getItemUpdateInSeconds();
        // A missing item update time defaults to 0 because the JSON takes a primitive long, while
        // the sync update time stays nullable.
        if (itemUpdateInSeconds != null) {
            j = itemUpdateInSeconds.longValue();
        } else {
            j = 0;
        }
        return new MedicineJson(name, strength, unitToCode, dose, formToCode, frequency, routeToCode, reason, comment, parseLong, syncUpdateInSeconds, j);
    }

    public ItemMapper2() {
        super(1);
    }
}
