/*
 * Turns a MedicationData record into MedicationJson by converting each of its medicines with
 * MedicationConverter.toModel and copying the comment, the numeric id and both sync timestamps.
 * The one shared INSTANCE holds no state.
 */
package app.mapper;

import app.json.MedicationJson;
import app.sync.SyncInfoData;
import cabinet.model.MedicineData;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import medication.MedicationData;

public final class CollectionMapper extends Lambda implements Function1 {
    public static final CollectionMapper INSTANCE = new CollectionMapper();

    @Override
    public final Object invoke(Object obj) {
        MedicationData medicationData = (MedicationData) obj;
        Iterable<MedicineData> medicines = medicationData.getMedicines();
        // collectionSizeOrDefault presizes the list to the exact count when medicines is a
        // Collection, and to 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(medicines, 10));
        for (MedicineData model : medicines) {
            arrayList.add(MedicationConverter.toModel(model));
        }
        String comment = medicationData.getComment();
        // The id must be a decimal long string, or Long.parseLong throws NumberFormatException.
        long parseLong = Long.parseLong(medicationData.getId());
        SyncInfoData syncInfo = medicationData.getSyncInfo();
        return new MedicationJson(arrayList, comment, parseLong, syncInfo.getSyncUpdateInSeconds(), syncInfo.getItemUpdateInSeconds());
    }

    public CollectionMapper() {
        // The value 1 is the arity passed to the Kotlin Lambda base, matching Function1.
        super(1);
    }
}
