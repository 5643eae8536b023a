/*
 * Converts medication records between the MedicationData sync model and the RecordEntity Realm
 * model, converting each medicine through BleUtilsKt helpers. dataToEntity builds the stored
 * entity with its medicine list and sync times. entityToData rebuilds MedicationData from that
 * entity, and entityToItem reduces an entity to a DeleteModelData that carries only its id.
 */
package app.mapper.product;

import app.datasource.DataSource;

import app.details.ProductEntity;

import app.entity.RecordEntity;

import app.ble2.BleUtilsKt;

import app.realmdb.UserRealmProvider;

import app.repository.realm.RealmRepository;

import app.sync.BaseSyncable;
import app.sync.DeleteModelData;
import app.sync.SyncInfoData;

import cabinet.model.MedicineData;

import kotlin.jvm.internal.Intrinsics;


import io.realm.RealmList;
import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import medication.MedicationData;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class ProductRealmConverter extends RealmRepository<MedicationData, RecordEntity> implements DataSource {
    public final Class<RecordEntity> modelClass = RecordEntity.class;
    public ProductRealmConverter(UserRealmProvider userRealmProvider) {
        super(userRealmProvider);
    }


    @Override
    public final Class<RecordEntity> getEntityClass() {
        return this.modelClass;
    }

    @Override
    public final RecordEntity dataToEntity(MedicationData baseSyncable) {
        MedicationData medicationData = (MedicationData) baseSyncable;
        Intrinsics.checkNotNullParameter(medicationData, "data");
        String id = medicationData.id;
        String comment = medicationData.comment;

        RealmList<ProductEntity> realmList = new RealmList<>();
        Iterable<MedicineData> list = medicationData.medicines;
        // Presizes to the source size, or to 10 when the iterable is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(BleUtilsKt.toDto((MedicineData) it.next()));
        }
        realmList.addAll(arrayList);
        SyncInfoData syncInfoData = medicationData.syncInfo;
        // syncInfo is read without a null check, so the source must carry sync info; both of its
        // times are copied into the entity.
        return new RecordEntity(id, comment, realmList, syncInfoData.syncUpdateInSeconds, syncInfoData.itemUpdateInSeconds, (int) 32);
    }

    @Override
    public final DeleteModelData entityToItem(RecordEntity realmModel) {
        String code = ((RecordEntity) realmModel).realmGet$id();
        // A null id becomes the empty string, so the delete record is always built; its second
        // field is fixed at 0.
        if (code == null) {
            code = "";
        }
        return new DeleteModelData(code, 0L);
    }

    @Override
    public final MedicationData entityToData(RecordEntity recordEntity) {
        RecordEntity productEntity = (RecordEntity) recordEntity;
        String code = productEntity.realmGet$id();
        // Throws if the stored id is null, unlike entityToItem, which substitutes an empty string.
        Intrinsics.checkNotNull(code);
        String description = productEntity.realmGet$comment();
        RealmList<ProductEntity> products = productEntity.realmGet$medicines();
        List<MedicineData> medicines;
        // A null medicine list maps to an empty list rather than null; a null element inside it
        // throws at the check below.
        if (products != null) {
            List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10));
            Iterator it = products.iterator();
            while (it.hasNext()) {
                ProductEntity product = (ProductEntity) it.next();
                Intrinsics.checkNotNullExpressionValue(product, "it");
                arrayList.add(BleUtilsKt.toEntity(product));
            }
            medicines = (List<MedicineData>) arrayList;
        } else {
            medicines = EmptyList.INSTANCE;
        }
        // Sync times go back in the same order dataToEntity stored them: sync update first, then
        // item update.
        SyncInfoData syncInfoData = new SyncInfoData(productEntity.realmGet$syncUpdate(), productEntity.realmGet$itemUpdate());
        return new MedicationData(code, description, (List) medicines, (SyncInfoData) syncInfoData);
    }
}
