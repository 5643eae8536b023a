package app.mapper;

import app.json.MedicineJson;
import app.sync.SyncInfoData;
import cabinet.model.MedicineData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a MedicineJson from the server back to MedicineData: the reverse of ItemMapper2.
 */
public final class ItemMapper extends Lambda implements Function1 {
    public static final ItemMapper INSTANCE = new ItemMapper();

    @Override
    public final Object invoke(Object obj) {
        // The server's id and sync times are kept, as the other server-to-app mappers keep theirs.
        MedicineJson json = (MedicineJson) obj;
        return new MedicineData(String.valueOf(json.getId()), json.getName(), json.getStrength(),
                MedicationConverter.unitFromCode(json.getStrengthUnit()), json.getDose(), MedicationConverter.formFromCode(json.getDoseUnit()),
                json.getFrequency(), MedicationConverter.routeFromCode(json.getIntake()), json.getReason(), json.getComment(),
                new SyncInfoData(json.getSyncUpdate(), json.getItemUpdate()));
    }

    public ItemMapper() {
        super(1);
    }
}
