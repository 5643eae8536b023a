/*
 * Kotlin function object that turns a MedicationJson into MedicationData: the id becomes a string,
 * the comment is passed as is, and each medicine is converted with MedicationConverter.toEntity.
 */
package app.mapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.json.MedicationJson;
import app.json.MedicineJson;
import medication.MedicationData;
import app.sync.SyncInfoData;

public final class ModelMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ModelMapper INSTANCE = new ModelMapper();

    public ModelMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        MedicationJson it = (MedicationJson) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        String id = String.valueOf(it.getId());
        String comment = it.getComment();
        List<MedicineJson> medicines = it.getMedicines();
        List medicineList;
        // A null medicines list becomes Kotlin's shared empty list, so MedicationData never gets
        // null from here; a present list is converted in order and then copied with toList.
        if (medicines != null) {
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(medicines, 10));
            Iterator<MedicineJson> medicineIterator = medicines.iterator();
            while (medicineIterator.hasNext()) {
                arrayList.add(MedicationConverter.toEntity(medicineIterator.next()));
            }
            medicineList = kotlin.collections.CollectionsKt.toList(arrayList);
        } else {
            medicineList = kotlin.collections.EmptyList.INSTANCE;
        }
        SyncInfoData syncInfo = new SyncInfoData(it.getSyncUpdate(), it.getItemUpdate());
        return new MedicationData(id, comment, medicineList, syncInfo);
    }
}
