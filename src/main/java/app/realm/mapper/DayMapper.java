/*
 * Converts daily activity records between the ActivityData model and the ItemRecord Realm entity,
 * including per-interval step samples, attached medicines, the measuring device and sync
 * timestamps. entityToData reads a stored entity into the model, dataToEntity builds a fresh
 * entity from a model, and entityToItem reduces an entity to a DeleteModelData keyed by its label.
 * Storage comes from RealmCachedRepository through the user realm provider.
 */
package app.realm.mapper;

import app.activity.ItemRecord;
import app.activity.TimestampScore;
import app.contract3.ProfileSource;
import app.details.ProductEntity;
import app.device6.DeviceRecord;
import app.repository.realm.RealmCachedRepository;
import app.ble2.BleUtilsKt;
import app.realmdb.UserRealmProvider;
import app.sync.BaseSyncable;
import app.sync.DeleteModelData;
import app.sync.SyncInfoData;
import app.util.AppUtils;
import activity.model.ActivityData;
import activity.model.ActivitySteps;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import cabinet.model.MedicineData;

import kotlin.jvm.internal.Intrinsics;


import io.realm.RealmList;
import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class DayMapper extends RealmCachedRepository<ActivityData, ItemRecord> implements ProfileSource {
    public final Class<ItemRecord> modelClass = ItemRecord.class;

    public DayMapper(UserRealmProvider realmProvider) {
        super(realmProvider);
    }

    @Override
    public final Class<ItemRecord> getEntityClass() {
        return this.modelClass;
    }

    /**
     * Label, steps, exercise time, distance, calories burned and basal metabolic rate go through
     * Intrinsics.checkNotNull, which throws NullPointerException when the stored value is null;
     * walking time is passed on even when null.
     */
    @Override
    public final ActivityData entityToData(ItemRecord model) {
        ItemRecord entity = (ItemRecord) model;
        String label = entity.getLabel();
        Intrinsics.checkNotNull(label);
        Integer steps = entity.getSteps();
        Intrinsics.checkNotNull(steps);
        int stepsValue = steps;
        Integer exerciseTime = entity.getExerciseTime();
        Intrinsics.checkNotNull(exerciseTime);
        int exerciseTimeValue = exerciseTime;
        Integer walkingTime = entity.getWalkingTime();
        Integer distance = entity.getDistance();
        Intrinsics.checkNotNull(distance);
        int distanceValue = distance;
        Integer caloriesBurned = entity.getCaloriesBurned();
        Intrinsics.checkNotNull(caloriesBurned);
        int caloriesBurnedValue = caloriesBurned;
        Integer basalMetabolicRate = entity.getBasalMetabolicRate();
        Intrinsics.checkNotNull(basalMetabolicRate);
        int basalMetabolicRateValue = basalMetabolicRate;
        // A null sample list becomes an empty list, so ActivityData always receives a non-null
        // list of samples.
        RealmList timestamps = entity.getTimestamps();
        List activitySteps;
        if (timestamps != null) {
            // collectionSizeOrDefault returns the size of any Collection, so a RealmList of 12
            // samples presizes the ArrayList to 12; the 10 is used only for iterables that are not
            // collections.
            ArrayList<ActivitySteps> stepsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(timestamps, 10));
            for (Object item : timestamps) {
                // Every sample needs timestamp, duration and steps set; a single null in any of
                // them aborts the whole conversion with an exception.
                TimestampScore second = (TimestampScore) item;
                Intrinsics.checkNotNullExpressionValue(second, "it");
                Long timestamp = second.getTimestamp();
                Intrinsics.checkNotNull(timestamp);
                long time = timestamp;
                Integer duration = second.getDuration();
                Intrinsics.checkNotNull(duration);
                int durationValue = duration;
                Integer secondSteps = second.getSteps();
                Intrinsics.checkNotNull(secondSteps);
                int secondStepsValue = secondSteps;
                stepsList.add(new ActivitySteps(time, durationValue, secondStepsValue));
            }
            activitySteps = stepsList;
        } else {
            activitySteps = EmptyList.INSTANCE;
        }

        SyncInfoData syncInfoData = new SyncInfoData(entity.getSyncUpdate(), entity.getItemUpdate());
        String comment = entity.getComment();
        // Unlike the samples, null medicines stay null here rather than becoming an empty list.
        RealmList medicines = entity.getMedicines();
        ArrayList<MedicineData> medicineList;
        if (medicines != null) {
            medicineList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(medicines, 10));

            for (Object item : medicines) {
                ProductEntity product = (ProductEntity) item;
                Intrinsics.checkNotNullExpressionValue(product, "it");
                medicineList.add(BleUtilsKt.toEntity(product));
            }
        } else {
            medicineList = null;
        }

        // Without a device record the additional info carries null device data.
        DeviceRecord deviceRecord = entity.getDevice();
        MeasurementDeviceData measurementDeviceData = null;

        if (deviceRecord != null) {
            measurementDeviceData = AppUtils.toDto(deviceRecord);
        }

        // Additional info is always created, even when the comment, medicines and device are all
        // null.
        AdditionalMeasurementInfoData additionalData = new AdditionalMeasurementInfoData(comment, medicineList, measurementDeviceData);

        return new ActivityData(label, stepsValue, exerciseTimeValue, walkingTime, distanceValue, caloriesBurnedValue,
                basalMetabolicRateValue, activitySteps, additionalData, syncInfoData);
    }

    @Override
    public final ItemRecord dataToEntity(ActivityData syncable) {
        ActivityData data = (ActivityData) syncable;
        Intrinsics.checkNotNullParameter(data, "data");
        String id = data.id;
        int steps = data.steps;
        int exerciseTime = data.exerciseTime;
        Integer walkingTime = data.walkingTime;
        int distance = data.distance;
        int caloriesBurned = data.caloriesBurned;
        int basalMetabolicRate = data.basalMetabolicRate;

        // The entity always receives a RealmList of samples, empty when activitySteps has no
        // elements; each ActivitySteps becomes a TimestampScore with its time, duration and steps
        // boxed.
        RealmList timestamps = new RealmList();
        Iterable activitySteps = data.activitySteps;
        ArrayList scoreList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activitySteps, 10));
        for (ActivitySteps item : (Iterable<ActivitySteps>) activitySteps) {
            scoreList.add(new TimestampScore(Long.valueOf(item.time), Integer.valueOf(item.duration), Integer.valueOf(item.steps)));
        }
        timestamps.addAll(scoreList);

        AdditionalMeasurementInfoData additionalData = data.additionalData;
        // Additional data is optional: without it the comment is null, the medicine RealmList
        // stays empty and the device record is null.
        String comment = additionalData != null ? additionalData.comment : null;
        RealmList medicines = new RealmList();
        additionalData = data.additionalData;
        Iterable medicineData;
        ArrayList productList;
        if (additionalData != null && (medicineData = additionalData.medicines) != null) {
            productList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(medicineData, 10));

            for (MedicineData medicine : (Iterable<MedicineData>) medicineData) {
                productList.add(BleUtilsKt.toProductEntity(medicine));
            }
        } else {
            productList = null;
        }

        // Medicines are added only when present, so a missing medicine list and an empty one both
        // leave the entity with an empty RealmList.
        if (productList != null) {
            medicines.addAll(productList);
        }

        additionalData = data.additionalData;
        MeasurementDeviceData measurementDeviceData;
        DeviceRecord deviceRecord;

        if (additionalData != null && (measurementDeviceData = additionalData.device) != null) {
            deviceRecord = AppUtils.fromDto(measurementDeviceData);
        } else {
            deviceRecord = null;
        }

        // syncInfo is dereferenced without a check, so data must carry one or a
        // NullPointerException follows.
        SyncInfoData syncInfo = data.syncInfo;

        Long itemUpdate = syncInfo.itemUpdateInSeconds;
        Long syncUpdate = syncInfo.syncUpdateInSeconds;

        return new ItemRecord(id, Integer.valueOf(steps), Integer.valueOf(exerciseTime), walkingTime, Integer.valueOf(distance),
                Integer.valueOf(caloriesBurned), Integer.valueOf(basalMetabolicRate), timestamps, comment, medicines, deviceRecord,
                itemUpdate, syncUpdate, 8192);
    }

    @Override
    public final DeleteModelData entityToItem(ItemRecord entity) {
        String label = ((ItemRecord) entity).getLabel();
        // A missing label becomes an empty id; the second argument is always 0L.
        String id = label == null ? "" : label;

        return new DeleteModelData(id, 0L);
    }
}
