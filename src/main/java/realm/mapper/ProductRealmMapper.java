/*
 * Converts between the stored PurchaseEntity and MedicineData for the generic RealmRepository, and
 * turns an entity into a DeleteModelData carrying its id. entityToData reads every product column
 * through a null-safe chain and demands non-null values for the name, strength, strength unit,
 * dose, dosage form and route. It parses the three enum columns by constant name. dataToEntity
 * writes those enums back with name(), so a round trip restores the same constants. Sync
 * timestamps pass through unchanged in both directions.
 */
package realm.mapper;

import cabinet.model.DoseForm;
import cabinet.model.DoseUnit;
import cabinet.model.MedicineData;
import cabinet.model.Route;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmModel;

import app.details.ProductEntity;
import app.details.PurchaseEntity;

import callback.ResultCallback;

import app.sync.BaseSyncable;
import app.sync.DeleteModelData;
import app.sync.SyncInfoData;

import app.repository.realm.RealmRepository;

import app.realmdb.UserRealmProvider;

/**
 * Maps stored PurchaseEntity rows (table MedicineStandaloneEntity) to MedicineData and back:
 * the medicine link holds the product columns, comments the comment (read as numberPacks). getEntityClass reports PurchaseEntity
 * as the stored type.
 */
public final class ProductRealmMapper extends RealmRepository<MedicineData, PurchaseEntity> implements ResultCallback {
    public final Class<PurchaseEntity> realmClass;

    public ProductRealmMapper(UserRealmProvider realmProvider) {
        super(realmProvider);
        this.realmClass = PurchaseEntity.class;
    }

    @Override
    public final Class<PurchaseEntity> getEntityClass() {
        return this.realmClass;
    }

    @Override
    public final MedicineData entityToData(PurchaseEntity realmEntity) {
        PurchaseEntity purchaseEntity = realmEntity;
        String id = purchaseEntity.getId();
        // A null id becomes an empty string instead of failing; entityToItem does the same.
        if (id == null) {
            id = "";
        }
        // getProduct is called again for each column; if the product link is null, the name check
        // just below fails first.
        ProductEntity product = purchaseEntity.getProduct();
        String name = product != null ? product.getLocale() : null;
        Intrinsics.checkNotNull(name);
        ProductEntity product2 = purchaseEntity.getProduct();
        Double strengthValue = product2 != null ? product2.getStrengthValue() : null;
        Intrinsics.checkNotNull(strengthValue);
        double value = strengthValue.doubleValue();
        ProductEntity product3 = purchaseEntity.getProduct();
        String strengthUnitName = product3 != null ? product3.getStrengthUnit() : null;
        Intrinsics.checkNotNull(strengthUnitName);
        // valueOf needs the exact constant name and throws IllegalArgumentException for any other
        // text; DoseForm and Route are parsed the same way.
        DoseUnit doseUnit = DoseUnit.valueOf(strengthUnitName);
        ProductEntity product4 = purchaseEntity.getProduct();
        Double doseValue = product4 != null ? product4.getDoseValue() : null;
        Intrinsics.checkNotNull(doseValue);
        double value2 = doseValue.doubleValue();
        ProductEntity product5 = purchaseEntity.getProduct();
        String dosisformName = product5 != null ? product5.getDosisform() : null;
        Intrinsics.checkNotNull(dosisformName);
        DoseForm doseForm = DoseForm.valueOf(dosisformName);
        ProductEntity product6 = purchaseEntity.getProduct();
        // frequency and comment are optional and are passed on even when null.
        String frequency = product6 != null ? product6.getFrequency() : null;
        ProductEntity product7 = purchaseEntity.getProduct();
        String routeName = product7 != null ? product7.getRoute() : null;
        Intrinsics.checkNotNull(routeName);
        Route route = Route.valueOf(routeName);
        ProductEntity product8 = purchaseEntity.getProduct();
        String comment = product8 != null ? product8.getComment() : null;
        String numberPacks = purchaseEntity.getNumberPacks();
        Long syncUpdateInSeconds = purchaseEntity.getSyncUpdateInSeconds();
        Long itemUpdateInSeconds = purchaseEntity.getItemUpdateInSeconds();
        // SyncInfoData is rebuilt from the two Long columns exactly as stored, nulls included.
        return new MedicineData(id, name, value, doseUnit, value2, doseForm, frequency, route, comment, numberPacks, new SyncInfoData(syncUpdateInSeconds, itemUpdateInSeconds));
    }

    @Override
    public final PurchaseEntity dataToEntity(MedicineData model) {
        MedicineData medicineData = model;
        Intrinsics.checkNotNullParameter(medicineData, "data");
        // The enum fields are stored as their name() strings, matching the valueOf calls in
        // entityToData; MedicineData.reason goes in as the product's last argument.
        ProductEntity productEntity = new ProductEntity(medicineData.name, Double.valueOf(medicineData.strength), medicineData.unit.name(), Double.valueOf(medicineData.dose), medicineData.dosageForm.name(), medicineData.frequency, medicineData.intake.name(), medicineData.reason);
        String numberPacks = medicineData.comment;
        String id = medicineData.id;
        SyncInfoData syncInfo = medicineData.syncInfo;
        Long syncUpdateInSeconds = syncInfo.syncUpdateInSeconds;
        Long itemUpdateInSeconds = syncInfo.itemUpdateInSeconds;
        // 32 marks the remaining constructor parameter as taking its default value
        return new PurchaseEntity(id, productEntity, numberPacks, syncUpdateInSeconds, itemUpdateInSeconds, 32);
    }

    @Override
    public final DeleteModelData entityToItem(PurchaseEntity realmModel) {
        String id = realmModel.getId();
        if (id == null) {
            id = "";
        }
        // Only the id is taken from the entity.
        return new DeleteModelData(id, 0L);
    }
}
