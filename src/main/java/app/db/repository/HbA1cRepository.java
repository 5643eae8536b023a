/*
 * Realm-backed repository that converts between RealmGlucoseRecord rows and
 * GlucoseMeasurementData, and counts rows that carry an HbA1c value. entityToData turns a stored
 * row into a data object, converting medicines and the device through BleUtilsKt and AppUtils.
 * dataToEntity does the reverse, and entityToItem builds a deletion marker from the row id.
 * getTimestamp opens a Realm from the inherited database, runs one count query and closes the
 * Realm before returning.
 */
package app.db.repository;


import app.ble2.BleUtilsKt;
import cabinet.model.MedicineData;
import app.device2.SyncStore;
import app.details.ProductEntity;
import app.device6.DeviceRecord;
import app.glucose.RealmGlucoseRecord;
import app.glucose3.GlucoseMeasurementData;
import app.glucose3.MeasurementType;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.realmdb.UserRealmProvider;
import app.repository.realm.RealmCachedRepository;
import app.sync.BaseSyncable;
import app.sync.DeleteModelData;
import app.sync.SyncInfoData;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;


import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

public final class HbA1cRepository
    extends RealmCachedRepository<GlucoseMeasurementData, RealmGlucoseRecord>
    implements SyncStore {
  /**
   * The Realm class that getEntityClass returns and getTimestamp queries.
   */
  public final Class<RealmGlucoseRecord> realmClass = RealmGlucoseRecord.class;

  public HbA1cRepository(UserRealmProvider realmUserDatabase) {
    super(realmUserDatabase);
    Intrinsics.checkNotNullParameter(
        realmUserDatabase, "realmUserDatabase");
  }

  @Override
  public final Class<RealmGlucoseRecord> getEntityClass() {
    return this.realmClass;
  }

  @Override
  public final GlucoseMeasurementData entityToData(RealmGlucoseRecord realmModel) {
    RealmGlucoseRecord
        glucoseMeasurementResultRealmEntity =
        (RealmGlucoseRecord)
            realmModel;
    String id = glucoseMeasurementResultRealmEntity.getName();
    // id and concentration are required: checkNotNull throws if either is null in the stored row.
    // bolus, hbA1c, breadUnit, basal and comment pass through as nullable values.
    Intrinsics.checkNotNull(id);
    Float concentration = glucoseMeasurementResultRealmEntity.getWeight();
    Intrinsics.checkNotNull(concentration);
    float concentrationValue = concentration.floatValue();
    MeasurementType measurementTypeFromCode =
        MeasurementType.Companion.fromCode(glucoseMeasurementResultRealmEntity.getMeasurementCode());
    Double bolus = glucoseMeasurementResultRealmEntity.getBolus();
    Double hbA1c = glucoseMeasurementResultRealmEntity.getHbA1c();
    Integer breadUnit = glucoseMeasurementResultRealmEntity.getBreadUnit();
    Double basal = glucoseMeasurementResultRealmEntity.getBasal();
    SyncInfoData syncInfoData =
        new SyncInfoData(glucoseMeasurementResultRealmEntity.getTimestamp(), glucoseMeasurementResultRealmEntity.getUpdatedAt());
    String comment = glucoseMeasurementResultRealmEntity.getComment();
    RealmList<ProductEntity> medicines = glucoseMeasurementResultRealmEntity.getMedicines();
    // arrayList stays null when the row has no medicines list, so a null list maps to null. A
    // present but empty list maps to an empty ArrayList.
    ArrayList<MedicineData> arrayList = null;
    if (medicines != null) {
      // collectionSizeOrDefault uses the list's size as the initial capacity and falls back to 10
      // only for an iterable that is not a collection.
      arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) medicines, 10));
      for (ProductEntity medicine : medicines) {
        // Every element must be non-null; a null entry in the Realm list throws before conversion.
        Intrinsics.checkNotNullExpressionValue(
            medicine,
            "it");
        arrayList.add(BleUtilsKt.toEntity(medicine));
      }
    }
    DeviceRecord glucoseDeviceItem = glucoseMeasurementResultRealmEntity.getDevice();
    // A row without a device yields null device data instead of calling the converter.
    MeasurementDeviceData deviceData = glucoseDeviceItem != null ? AppUtils.toDto(glucoseDeviceItem) : null;
    return new GlucoseMeasurementData(id, concentrationValue, measurementTypeFromCode, bolus, hbA1c, breadUnit, basal, syncInfoData, new AdditionalMeasurementInfoData(comment, arrayList, deviceData));
  }

  @Override
  public final DeleteModelData entityToItem(RealmGlucoseRecord realmModel) {
    String id = ((RealmGlucoseRecord) realmModel).getName();
    // A null id becomes an empty string, and the marker always carries 0L as its second value.
    String deleteId = id == null ? "" : id;
    return new DeleteModelData(deleteId, 0L);
  }

  @Override
  public final RealmGlucoseRecord dataToEntity(GlucoseMeasurementData baseSyncable) {
    GlucoseMeasurementData glucoseMeasurementData =
        (GlucoseMeasurementData)
            baseSyncable;
    Intrinsics.checkNotNullParameter(
        glucoseMeasurementData, "data");
    Integer measurementCode = glucoseMeasurementData.measurementType.getCode();
    AdditionalMeasurementInfoData additionalData = glucoseMeasurementData.additionalData;
    String comment = null != additionalData ? additionalData.comment : null;
    // Unlike entityToData, this always gives the entity a RealmList. With no additional data or no
    // medicines it stays empty rather than null.
    RealmList<ProductEntity> medicineEntities = new RealmList<ProductEntity>();
    if (null != additionalData && null != additionalData.medicines) {
      List<MedicineData> medicines = additionalData.medicines;
      ArrayList<ProductEntity> collectionArrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) medicines, 10));
      for (MedicineData medicineData : medicines) {
        ProductEntity productEntity = BleUtilsKt.toProductEntity(medicineData);
        collectionArrayList.add(productEntity);
      }
      medicineEntities.addAll(collectionArrayList);
    }
    // The device is converted only when both additionalData and its device are present.
    DeviceRecord device = null != additionalData && null != additionalData.device ? AppUtils.fromDto(additionalData.device) : null;
    RealmGlucoseRecord glucoseMeasurementResultRealmEntity = new RealmGlucoseRecord(glucoseMeasurementData.id,
        Float.valueOf(glucoseMeasurementData.glucoseConcentration),
        glucoseMeasurementData.bolus,
        glucoseMeasurementData.hbA1c,
        glucoseMeasurementData.breadUnit,
        glucoseMeasurementData.basal,
        measurementCode, comment,
        medicineEntities, device,
        glucoseMeasurementData.syncInfo.syncUpdateInSeconds, glucoseMeasurementData.syncInfo.itemUpdateInSeconds,
        4096);
    return glucoseMeasurementResultRealmEntity;
  }

  @Override
  public final long getTimestamp() {
    long recordCount;
    // A new Realm is obtained on each call and closed in the finally block, on both the normal and
    // the throwing path.
    Realm realm = database.getRealm();
    if (realm != null) {
      Throwable primaryError = null;
      try {
        RealmQuery
            where =
            realm.where(
                this.realmClass);
        where.equalTo("isItemDeleted", 
            Boolean.FALSE);
        where.isNotNull("hbA1c");
        long count = where.count();
        Long boxedCount = Long.valueOf(count);
        return boxedCount != null ? boxedCount.longValue() : 0L;
      } catch (Throwable error) {
        // The error is recorded before rethrowing, so closeFinally can attach any failure from
        // closing to it as a suppressed exception instead of replacing it.
        primaryError = error;
        throw error;
      } finally {
        CloseableKt.closeFinally(realm, primaryError);
      }
    } else {
      recordCount = 0;
    }
    return recordCount;
  }

}
