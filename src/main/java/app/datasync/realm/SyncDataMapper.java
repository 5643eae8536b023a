/*
 * Maps between WaterData and the SettingsRecord realm entity for the RealmCachedRepository base,
 * which is given SettingsRecord as the entity class. entityToData rebuilds a WaterData from a
 * record, turning both MeasurementRecord lists into key-to-value maps via toIntDoublePair and the
 * optional tags and device into domain objects. dataToEntity goes the other way from a WaterData,
 * and entityToItem reduces a record to a DeleteModelData carrying its title.
 */
package app.datasync.realm;

import app.ble2.BleUtilsKt;
import app.compose.util.ViewExtensionsKt;
import app.details.ProductEntity;
import app.device6.DeviceRecord;
import app.drink.WaterRepo;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.model5.MeasurementRecord;
import app.model5.SettingsRecord;
import app.realmdb.UserRealmProvider;
import app.repository.realm.RealmCachedRepository;
import app.sync.BaseSyncable;
import app.sync.DeleteModelData;
import app.sync.SyncInfoData;
import app.util.AppUtils;
import app.water.model.WaterData;

import cabinet.model.MedicineData;

import kotlin.jvm.internal.Intrinsics;


import kotlin.Pair;


import io.realm.RealmList;
import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class SyncDataMapper extends RealmCachedRepository<WaterData, SettingsRecord> implements WaterRepo {
    public final Class<SettingsRecord> entityClass = SettingsRecord.class;

    public SyncDataMapper(final UserRealmProvider realmUserDatabase) {
        super(realmUserDatabase);
        Intrinsics.checkNotNullParameter(realmUserDatabase, "realmUserDatabase");
    }

    @Override
    public final Class<SettingsRecord> getEntityClass() {
        return entityClass;
    }

    @Override
    public final WaterData entityToData(final SettingsRecord entity) {
        SettingsRecord record = (SettingsRecord) entity;
        String title = record.getTitle();
        // Title, primary list and secondary list are required: checkNotNull throws a
        // NullPointerException when any of them is null.
        Intrinsics.checkNotNull(title);

        RealmList primaryList = record.getPrimaryList();
        Intrinsics.checkNotNull(primaryList);
        ArrayList primaryPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(primaryList, 10));
        for (MeasurementRecord it : (RealmList<MeasurementRecord>) primaryList) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            primaryPairs.add(ViewExtensionsKt.toIntDoublePair(it));
        }
        // toMap keeps the last value for a repeated key, so records (7, 1.0) and (7, 2.0) give the
        // map {7=2.0}.
        Map p1Map = MapsKt.toMap(primaryPairs);

        RealmList secondaryList = record.getSecondaryList();
        Intrinsics.checkNotNull(secondaryList);
        // The secondary map is built directly as a LinkedHashMap, keeping list order; its capacity
        // comes from mapCapacity of the list size and never drops below 16. Repeated keys are
        // overwritten here too.
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(secondaryList, 10));
        int initialCapacity = mapCapacity < 16 ? 16 : mapCapacity;
        Map p2Map = new LinkedHashMap<>(initialCapacity);

        for (MeasurementRecord it : (RealmList<MeasurementRecord>) secondaryList) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            Pair pair = ViewExtensionsKt.toIntDoublePair(it);
            p2Map.put(pair.getFirst(), pair.getSecond());
        }

        SyncInfoData syncInfo = new SyncInfoData(record.getUpdatedAt(), record.getCreatedAt());
        String subtitle = record.getSubtitle();
        RealmList tags = record.getTags();
        ArrayList<MedicineData> medicines;
        // A null tags list gives null medicines rather than an empty list; otherwise each tag
        // becomes a MedicineData through toEntity, in order.
        if (tags != null) {
            medicines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));

            for (ProductEntity it : (RealmList<ProductEntity>) tags) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                medicines.add(BleUtilsKt.toEntity(it));
            }
        } else {
            medicines = null;
        }

        DeviceRecord sourceRef = record.getSourceRef();
        // The device part is null when the record has no sourceRef.
        MeasurementDeviceData itemMeasurementDeviceData = sourceRef != null ? AppUtils.toDto(sourceRef) : null;

        AdditionalMeasurementInfoData info = new AdditionalMeasurementInfoData(subtitle, medicines, itemMeasurementDeviceData);
        return new WaterData(title, p1Map, p2Map, syncInfo, info);
    }

    @Override
    public final DeleteModelData entityToItem(final SettingsRecord entity) {
        String title = ((SettingsRecord) entity).getTitle();
        // A record without a title yields an empty-string id; the long passed to DeleteModelData
        // is always 0.
        if (title == null) {
            title = "";
        }

        return new DeleteModelData(title, 0L);
    }

    @Override
    public final SettingsRecord dataToEntity(final WaterData syncable) {
        WaterData data = (WaterData) syncable;
        Intrinsics.checkNotNullParameter(data, "data");

        // The WaterData id becomes the record title, which entityToData and entityToItem read
        // back.
        String title = data.id;
        RealmList primaryList = new RealmList<>();
        Map<Integer, Double> primaryMap = data.amounts;
        // Each map entry becomes one MeasurementRecord in the map's iteration order; an empty map
        // gives an empty RealmList, never null.
        ArrayList primaryRecords = new ArrayList<>(primaryMap.size());
        for (Map.Entry<Integer, Double> entry : primaryMap.entrySet()) {
            primaryRecords.add(new MeasurementRecord(entry.getKey(), entry.getValue()));
        }
        primaryList.addAll(primaryRecords);
        RealmList secondaryList = new RealmList<>();
        Map<Integer, Double> secondaryMap = data.consumedFluidAmount;
        ArrayList secondaryRecords = new ArrayList<>(secondaryMap.size());
        for (Map.Entry<Integer, Double> entry : secondaryMap.entrySet()) {
            secondaryRecords.add(new MeasurementRecord(entry.getKey(), entry.getValue()));
        }
        secondaryList.addAll(secondaryRecords);
        AdditionalMeasurementInfoData info = data.additionalData;
        // With no additionalData, the comment and device arguments are null.
        String lastSymptoms = info != null ? info.comment : null;
        // Unlike the comment and device, this list is always created; it stays empty when there is
        // no additionalData or its medicines are null, and otherwise holds one toDto result per
        // medicine.
        RealmList sourceRef = new RealmList<>();
        AdditionalMeasurementInfoData medicinesInfo = data.additionalData;
        Iterable medicines;
        ArrayList productEntities;

        if (medicinesInfo != null && (medicines = medicinesInfo.medicines) != null) {
            productEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(medicines, 10));

            for (MedicineData medicine : (Iterable<MedicineData>) medicines) {
                productEntities.add(BleUtilsKt.toDto(medicine));
            }
        } else {
            productEntities = null;
        }

        if (productEntities != null) {
            sourceRef.addAll(productEntities);
        }

        AdditionalMeasurementInfoData deviceInfo = data.additionalData;
        MeasurementDeviceData itemMeasurementDeviceData;
        DeviceRecord deviceRecord;
        if (deviceInfo != null && (itemMeasurementDeviceData = deviceInfo.device) != null) {
            deviceRecord = AppUtils.fromDto(itemMeasurementDeviceData);
        } else {
            deviceRecord = null;
        }

        SyncInfoData syncInfo = data.syncInfo;
        // syncInfo is dereferenced without a check, so data.syncInfo must be non-null; its two
        // second values are passed in the order itemUpdateInSeconds, syncUpdateInSeconds.
        return new SettingsRecord(title, primaryList, secondaryList, lastSymptoms, sourceRef, deviceRecord,
                syncInfo.itemUpdateInSeconds, syncInfo.syncUpdateInSeconds, 256);
    }
}
