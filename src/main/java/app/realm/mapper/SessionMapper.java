/*
 * Converts activity pulse measurements between ActivityPulseMeasurement and the ItemSettings Realm
 * entity, carrying minimum, maximum and average pulse, duration, a note, attached medicines, the
 * measuring device and sync timestamps. entityToData reads a stored entity into the model,
 * dataToEntity builds a new entity from it, and entityToItem reduces an entity to a
 * DeleteModelData keyed by its label. Storage comes from RealmCachedRepository through the user
 * realm provider.
 */
package app.realm.mapper;

import app.ble2.BleUtilsKt;
import app.contract3.ProductSource;
import app.details.ProductEntity;
import app.device6.DeviceRecord;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.realmdb.UserRealmProvider;
import app.repository.realm.RealmCachedRepository;
import app.sync.BaseSyncable;
import app.sync.DeleteModelData;
import app.sync.SyncInfoData;
import app.util.AppUtils;
import activity.model.ActivityPulseMeasurement;
import app.activity.ItemSettings;
import cabinet.model.MedicineData;

import kotlin.jvm.internal.Intrinsics;


import io.realm.RealmList;
import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SessionMapper extends RealmCachedRepository<ActivityPulseMeasurement, ItemSettings> implements ProductSource {
    public final Class<ItemSettings> modelClass = ItemSettings.class;

    public SessionMapper(UserRealmProvider userRealmProvider) {
        super(userRealmProvider);
    }

    @Override
    public final Class<ItemSettings> getEntityClass() {
        return modelClass;
    }

    /**
     * Label, average pulse and duration are required, and Intrinsics.checkNotNull throws
     * NullPointerException when any is missing; minimum and maximum pulse pass through even when
     * null.
     */
    @Override
    public final ActivityPulseMeasurement entityToData(ItemSettings entity) {
        ItemSettings o = (ItemSettings) entity;
        String label = o.getLabel();
        Intrinsics.checkNotNull(label);
        Integer minPulse = o.getMinPulse();
        Integer maxPulse = o.getMaxPulse();
        Integer avgPulseValue = o.getAvgPulse();
        Intrinsics.checkNotNull(avgPulseValue);
        int avgPulse = avgPulseValue;
        Integer durationValue = o.getDuration();
        Intrinsics.checkNotNull(durationValue);
        int duration = durationValue;

        // The entity's items list holds the medicines, converted one by one below.
        RealmList it = o.getItems();

        // The entity's note becomes the model's comment.
        String comment = o.getNote();

        List itemsList = null;

        // A null items list yields null medicines, not an empty list; a non-null one gives an
        // ArrayList presized to its size.
        if (it != null) {
            ArrayList<MedicineData> medicines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));

            for (Object item : it) {
                // Each stored element must be non-null or the conversion throws.
                Intrinsics.checkNotNullExpressionValue(item, "it");
                medicines.add(BleUtilsKt.toEntity((ProductEntity) item));
            }

            itemsList = medicines;
        }

        DeviceRecord deviceRecord = o.getDevice();
        MeasurementDeviceData measurementDeviceData = null;

        if (deviceRecord != null) {
            measurementDeviceData = AppUtils.toDto(deviceRecord);
        }

        // Additional info is always built, even when comment, medicines and device are all null.
        AdditionalMeasurementInfoData additionalData = new AdditionalMeasurementInfoData(comment, itemsList, measurementDeviceData);

        SyncInfoData syncInfo = new SyncInfoData(o.getSyncUpdate(), o.getItemUpdate());
        return new ActivityPulseMeasurement(label, minPulse, maxPulse, avgPulse, duration, additionalData, syncInfo);
    }

    @Override
    public final DeleteModelData entityToItem(ItemSettings entity) {
        String label = ((ItemSettings) entity).getLabel();
        // A null label becomes an empty id; the second argument is always 0L.
        return new DeleteModelData(label == null ? "" : label, 0L);
    }

    @Override
    public final ItemSettings dataToEntity(ActivityPulseMeasurement syncable) {
        ActivityPulseMeasurement data = (ActivityPulseMeasurement) syncable;
        // Throws for null data before any field is read.
        Intrinsics.checkNotNullParameter(data, "data");

        String id = data.id;
        Integer minPulse = data.minPulse;
        Integer maxPulse = data.maxPulse;
        int avgPulse = data.avgPulse;
        int duration = data.duration;

        AdditionalMeasurementInfoData additionalMeasurementInfoData = data.additionalData;
        // Without additional data the comment is null.
        String comment = additionalMeasurementInfoData != null ? additionalMeasurementInfoData.comment : null;

        // The entity always gets a RealmList of items, which stays empty when there is no
        // additional data or no medicine list.
        RealmList items = new RealmList();
        List list = null;

        additionalMeasurementInfoData = data.additionalData;
        if (additionalMeasurementInfoData != null) {
            List medicines = additionalMeasurementInfoData.medicines;

            if (medicines != null) {
                list = new ArrayList(CollectionsKt.collectionSizeOrDefault(medicines, 10));

                for (Object medicine : medicines) {
                    list.add(BleUtilsKt.toProductEntity((MedicineData) medicine));
                }
            }
        }

        if (list != null) {
            items.addAll(list);
        }

        additionalMeasurementInfoData = data.additionalData;
        // The device record stays null unless both the additional data and its device are present.
        DeviceRecord deviceRecord = null;

        if (additionalMeasurementInfoData != null) {
            MeasurementDeviceData measurementDeviceData = additionalMeasurementInfoData.device;

            if (measurementDeviceData != null) {
                deviceRecord = AppUtils.fromDto(measurementDeviceData);
            }
        }

        // syncInfo is read without a check, so data must carry one or a NullPointerException
        // follows.
        SyncInfoData syncInfo = data.syncInfo;

        Long itemUpdateInSeconds = syncInfo.itemUpdateInSeconds;
        Long syncUpdateInSeconds = syncInfo.syncUpdateInSeconds;

        // Average pulse and duration are boxed back to Integer, while minimum and maximum pulse
        // keep their nullable values.
        return new ItemSettings(id, minPulse, maxPulse, Integer.valueOf(avgPulse), Integer.valueOf(duration), comment, items,
                deviceRecord, itemUpdateInSeconds, syncUpdateInSeconds, 1024);
    }
}
