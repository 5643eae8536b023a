package mapping;

import app.ble2.BleUtilsKt;
import app.bloodpressure2.MeasurementRealmEntity;
import app.details.ProductEntity;
import app.device6.DeviceRecord;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.realmdb.UserRealmProvider;
import app.repository.realm.RealmCachedRepository;
import app.sync.DeleteModelData;
import app.sync.SyncInfoData;
import app.util.AppUtils;

import bloodpressure2.SingleBloodPressureMeasurement;

import cabinet.model.MedicineData;

import data.source.ListResolver;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps BloodPressureEntity rows (MeasurementRealmEntity) to SingleBloodPressureMeasurement and
 * back. The entity's field names do not tell its columns: each value is written and read through
 * the one-letter accessors that the Realm proxy (u1_2) routes to its column.
 */
public final class MappingRepository extends RealmCachedRepository<SingleBloodPressureMeasurement, MeasurementRealmEntity> implements ListResolver {
    public final Class<MeasurementRealmEntity> modelClass = MeasurementRealmEntity.class;

    public MappingRepository(UserRealmProvider userRealmProvider) {
        super(userRealmProvider);
    }

    @Override
    public final Class<MeasurementRealmEntity> getEntityClass() {
        return modelClass;
    }

    /**
     * The single measurements that belong to the given groups (their groupId is one of the names),
     * deleted ones left out. Empty when no realm is available.
     */
    @Override
    public final List<SingleBloodPressureMeasurement> resolveNames(List<String> groupIds) {
        Intrinsics.checkNotNullParameter(groupIds, "groupIds");
        Realm realm = database.getRealm();
        List<SingleBloodPressureMeasurement> list = null;
        if (realm != null) {
            try (Realm r = realm) {
                list = r.where(modelClass)
                        .equalTo("isItemDeleted", Boolean.FALSE)
                        .in("groupId", groupIds.toArray(new String[0]))
                        .findAll()
                        .stream()
                        .map(this::entityToData)
                        .collect(Collectors.toList());
            }
        }
        return list == null ? Collections.emptyList() : list;
    }

    @Override
    public final SingleBloodPressureMeasurement entityToData(MeasurementRealmEntity entity) {
        String id = entity.a();
        Intrinsics.checkNotNull(id);
        // Systolic, diastolic and pulse are unboxed, so they must be stored; the rest may be null.
        Integer systolic = entity.q();
        Intrinsics.checkNotNull(systolic);
        Integer diastolic = entity.j();
        Intrinsics.checkNotNull(diastolic);
        Integer pulseRate = entity.m();
        Intrinsics.checkNotNull(pulseRate);

        // No stored medicine list gives a null list; an empty stored list gives an empty one.
        RealmList<ProductEntity> products = entity.f();
        List<MedicineData> medicines = null;
        if (products != null) {
            medicines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
            for (ProductEntity product : products) {
                Intrinsics.checkNotNullExpressionValue(product, "it");
                medicines.add(BleUtilsKt.toEntity(product));
            }
        }
        DeviceRecord deviceRecord = entity.g();
        MeasurementDeviceData device = deviceRecord != null ? AppUtils.toDto(deviceRecord) : null;
        AdditionalMeasurementInfoData additionalData = new AdditionalMeasurementInfoData(entity.e(), medicines, device);

        SyncInfoData syncInfo = new SyncInfoData(entity.b(), entity.c());
        return new SingleBloodPressureMeasurement(id, systolic, diastolic, entity.n(), pulseRate, entity.k(), entity.o(),
                entity.p(), entity.h(), entity.l(), syncInfo, additionalData);
    }

    @Override
    public final DeleteModelData entityToItem(MeasurementRealmEntity entity) {
        String id = entity.a();
        return new DeleteModelData(id == null ? "" : id, 0L);
    }

    /**
     * additionalData is optional: without it comment, medicines and device stay null. syncInfo is
     * required. A new row is not deleted.
     */
    @Override
    public final MeasurementRealmEntity dataToEntity(SingleBloodPressureMeasurement data) {
        Intrinsics.checkNotNullParameter(data, "data");
        MeasurementRealmEntity entity = new MeasurementRealmEntity();
        entity.z(data.measurementId);
        entity.H(data.systolic);
        entity.x(data.diastolic);
        entity.C(data.meanArterialPressure);
        entity.E(data.pulseRate);
        entity.t(data.ihb);
        entity.s(data.hsd);
        entity.r(data.afib);
        entity.F(data.userId);
        entity.y(data.groupId);

        AdditionalMeasurementInfoData additionalData = data.additionalData;
        if (additionalData != null) {
            entity.v(additionalData.comment);
            List<MedicineData> medicines = additionalData.medicines;
            if (medicines != null) {
                ArrayList<ProductEntity> products = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(medicines, 10));
                for (MedicineData medicine : medicines) {
                    products.add(BleUtilsKt.toProductEntity(medicine));
                }
                entity.D(AppUtils.toSnapshotList(products));
            }
            if (additionalData.device != null) {
                entity.w(AppUtils.fromDto(additionalData.device));
            }
        }

        SyncInfoData syncInfo = data.syncInfo;
        entity.G(syncInfo.syncUpdateInSeconds);
        entity.B(syncInfo.itemUpdateInSeconds);
        entity.A(Boolean.FALSE);
        return entity;
    }
}
