/*
 * Repository mapper between stored SyncRecord rows and QuavinexMeasurementData values.
 * entityToData reads the row's accessors and converts each linked product and the owner device to
 * their data forms. It then nests these with the note in an AdditionalMeasurementInfoData.
 * dataToEntity reverses this into a new SyncRecord, entityToItem turns a row into a
 * DeleteModelData keyed by its id, and getEntityClass supplies the base repository with
 * SyncRecord.class.
 */
package scale.mapper;

import kotlin.jvm.internal.Intrinsics;


import io.realm.RealmList;
import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.List;

import app.ble2.BleUtilsKt;
import app.details.ProductEntity;
import app.device6.DeviceRecord;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.calsatra.SyncRecord;
import app.realmdb.UserRealmProvider;
import app.repository.realm.RealmCachedRepository;
import app.sync.BaseSyncable;
import app.sync.DeleteModelData;
import app.sync.SyncInfoData;
import app.util.AppUtils;
import cabinet.model.MedicineData;
import quavinex.QuavinexMeasurementData;
import store.EcgSessionStore;
import kotlin.collections.CollectionsKt;

/**
 * Converts between stored SyncRecord rows and QuavinexMeasurementData.
 */
public final class MeasurementRealmMapper extends RealmCachedRepository<QuavinexMeasurementData, SyncRecord> implements EcgSessionStore {
  public final Class<SyncRecord> modelClass = SyncRecord.class;

  public MeasurementRealmMapper(UserRealmProvider realmProvider) {
    super(realmProvider);
  }

  @Override
  public final QuavinexMeasurementData entityToData(SyncRecord realmModel) {
    SyncRecord syncRecord = realmModel;
    String recordId = syncRecord.a();
    // A row whose id is null makes this throw, whereas entityToItem falls back to an empty string.
    Intrinsics.checkNotNull(recordId);
    Integer saturationMax = syncRecord.j();
    Integer saturationMin = syncRecord.k();
    // Average, pulse and start time are unboxed into primitives, while max, min and end time stay
    // boxed Integer and Long values that can be null.
    int saturationAvg = syncRecord.l();
    int pulseAvg = syncRecord.n();
    long startTime = syncRecord.m();
    Long endTime = syncRecord.h();
    SyncInfoData syncInfo = new SyncInfoData(syncRecord.b(), syncRecord.c());
    String note = syncRecord.e();
    RealmList<ProductEntity> linkedItems = syncRecord.f();
    List<MedicineData> items = null;
    if (linkedItems != null) {
      // collectionSizeOrDefault gives the list's size here, so the result list is presized to the
      // item count.
      items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(linkedItems, 10));
      for (ProductEntity productEntity : linkedItems) {
        // Each element must be non-null; a null entry throws before conversion.
        Intrinsics.checkNotNullExpressionValue(productEntity, "it");
        items.add(BleUtilsKt.toEntity(productEntity));
      }
    }
    DeviceRecord owner = syncRecord.g();
    // A missing owner maps to a null device rather than failing.
    MeasurementDeviceData device = owner != null ? AppUtils.toDto(owner) : null;
    return new QuavinexMeasurementData(
        recordId,
        saturationMax,
        saturationMin,
        saturationAvg,
        pulseAvg,
        startTime,
        endTime,
        syncInfo,
        new AdditionalMeasurementInfoData(note, items, device));
  }

  @Override
  public final DeleteModelData entityToItem(SyncRecord realmModel) {
    String summaryId = realmModel.a();
    if (summaryId == null) {
      summaryId = "";
    }
    // Deletion needs only the id; the second value is always 0L.
    return new DeleteModelData(summaryId, 0L);
  }

  @Override
  public final SyncRecord dataToEntity(QuavinexMeasurementData data) {
    QuavinexMeasurementData quavinexMeasurementData = data;
    Intrinsics.checkNotNullParameter(quavinexMeasurementData, "data");
    // The stored list is never null and stays empty when there is no additionalInfo or no items. A
    // value with items null therefore returns from entityToData with an empty list, not null.
    RealmList<ProductEntity> newItems = new RealmList<>();
    // note is null when additionalData is null; otherwise its comment is copied as is.
    String note = quavinexMeasurementData.additionalData != null ? quavinexMeasurementData.additionalData.comment : null;
    AdditionalMeasurementInfoData additionalData = quavinexMeasurementData.additionalData;
    List<MedicineData> medicines = additionalData != null ? additionalData.medicines : null;
    List<ProductEntity> entityList = null;
    if (medicines != null) {
      entityList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(medicines, 10));
      for (MedicineData medicineData : medicines) {
        entityList.add(BleUtilsKt.toProductEntity(medicineData));
      }
    }
    if (entityList != null) {
      newItems.addAll(entityList);
    }
    AdditionalMeasurementInfoData that = quavinexMeasurementData.additionalData;
    MeasurementDeviceData deviceData = that != null ? that.device : null;
    // The device record is built only when additionalData and its device are both present.
    DeviceRecord deviceRecord = deviceData != null ? AppUtils.fromDto(deviceData) : null;
    // syncInfo is dereferenced without a check, so data must carry one.
    SyncInfoData syncInfoData = quavinexMeasurementData.syncInfo;

    return new SyncRecord(quavinexMeasurementData.id,
        quavinexMeasurementData.saturationMax,
        quavinexMeasurementData.saturationMin,
        quavinexMeasurementData.saturationAvg,
        quavinexMeasurementData.pulseAvg,
        quavinexMeasurementData.measurementStart,
        quavinexMeasurementData.measurementEnd,
        note,
        newItems,
        deviceRecord,
        syncInfoData.syncUpdateInSeconds,
        syncInfoData.itemUpdateInSeconds
        , 0x1000);
  }

  /**
   * Returns the SyncRecord class held in modelClass.
   */
  @Override
  public final Class<SyncRecord> getEntityClass() {
    return this.modelClass;
  }
}
