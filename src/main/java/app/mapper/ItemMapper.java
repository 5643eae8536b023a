package app.mapper;

import app.json.MedicineJson;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a MedicineJson from the server back to MedicineData: the reverse of ItemMapper2.
 */
public final class ItemMapper extends Lambda implements Function1 {
    public static final ItemMapper INSTANCE = new ItemMapper();

    @Override
    public final Object invoke(Object obj) {
        return MedicationConverter.toEntity((MedicineJson) obj);
    }

    public ItemMapper() {
        super(1);
    }
}
