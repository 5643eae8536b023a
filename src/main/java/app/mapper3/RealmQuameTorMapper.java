package app.mapper3;

import app.ble2.BleUtilsKt;
import app.contract.ItemConverter;
import app.details.ProductEntity;
import app.device6.DeviceRecord;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.model3.Course;
import app.model3.Record;
import app.realmdb.UserRealmProvider;
import app.repository.realm.RealmCachedRepository;
import app.sync.DeleteModelData;
import app.sync.SyncInfoData;
import app.util.AppUtils;
import cabinet.model.MedicineData;
import io.realm.RealmList;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import sleep.DrinkPlan;
import sleep.DrinkPlanEntry;
import sleep.SleepStage;

/**
 * Keeps the user's nights of sleep (DrinkPlan) as SleepEntity rows (Course) in the user database,
 * each sleep segment as a SleepDetailEntity row (Record) whose level column holds the stage's name.
 */
public final class RealmQuameTorMapper extends RealmCachedRepository<DrinkPlan, Course> implements ItemConverter {
    public final Class<Course> modelClass = Course.class;

    public RealmQuameTorMapper(UserRealmProvider realmUserDatabase) {
        super(realmUserDatabase);
    }

    @Override
    public final Class<Course> getEntityClass() {
        return this.modelClass;
    }

    /**
     * Id, duration and every segment's time, duration and level must be stored; a missing one
     * aborts the mapping. A null segment list reads back as an empty one.
     */
    @Override
    public final DrinkPlan entityToData(Course entity) {
        String id = entity.getId();
        Intrinsics.checkNotNull(id);
        Integer duration = entity.getDuration();
        Intrinsics.checkNotNull(duration);
        RealmList<Record> details = entity.getSleepDetails();
        List<DrinkPlanEntry> entries;
        if (details != null) {
            ArrayList<DrinkPlanEntry> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(details, 10));
            for (Record detail : details) {
                Long time = detail.getTime();
                Intrinsics.checkNotNull(time);
                Integer detailDuration = detail.getDuration();
                Intrinsics.checkNotNull(detailDuration);
                String level = detail.getLevel();
                Intrinsics.checkNotNull(level);
                list.add(new DrinkPlanEntry(time, detailDuration, SleepStage.valueOf(level)));
            }
            entries = list;
        } else {
            entries = EmptyList.INSTANCE;
        }
        RealmList<ProductEntity> medicines = entity.getMedicines();
        ArrayList<MedicineData> medicineList = null;
        if (medicines != null) {
            medicineList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(medicines, 10));
            for (ProductEntity product : medicines) {
                medicineList.add(BleUtilsKt.toEntity(product));
            }
        }
        DeviceRecord deviceRecord = entity.getDevice();
        MeasurementDeviceData device = deviceRecord != null ? AppUtils.toDto(deviceRecord) : null;
        return new DrinkPlan(id, duration, entity.getAwakeDuration(), entries,
                new SyncInfoData(entity.getSyncUpdate(), entity.getItemUpdate()),
                new AdditionalMeasurementInfoData(entity.getComment(), medicineList, device));
    }

    /**
     * The segments are stored in their order; a plan without additional data is stored without
     * comment and device and with an empty medicine list. The row is stored as not deleted.
     */
    @Override
    public final Course dataToEntity(DrinkPlan data) {
        Intrinsics.checkNotNullParameter(data, "data");
        RealmList<Record> details = new RealmList<>();
        for (DrinkPlanEntry entry : data.entries) {
            details.add(new Record(Long.valueOf(entry.start), Integer.valueOf(entry.duration), entry.stage.name()));
        }
        AdditionalMeasurementInfoData additionalData = data.additionalData;
        RealmList<ProductEntity> medicines = new RealmList<>();
        if (additionalData != null && additionalData.medicines != null) {
            for (MedicineData medicine : additionalData.medicines) {
                medicines.add(BleUtilsKt.toProductEntity(medicine));
            }
        }
        String comment = additionalData != null ? additionalData.comment : null;
        DeviceRecord deviceRecord = additionalData != null && additionalData.device != null ? AppUtils.fromDto(additionalData.device) : null;
        // 0x200: isItemDeleted takes its default, false.
        return new Course(data.id, Integer.valueOf(data.duration), data.awakeDuration, details, comment, medicines, deviceRecord,
                data.syncInfo.itemUpdateInSeconds, data.syncInfo.syncUpdateInSeconds, 0x200);
    }

    /**
     * A row without an id yields a delete entry with an empty id.
     */
    @Override
    public final DeleteModelData entityToItem(Course entity) {
        String id = entity.getId();
        return new DeleteModelData(id == null ? "" : id, 0L);
    }
}
