/*
 * Maps between TemperatureData and the records.DeviceRecord Realm entity for a
 * RealmCachedRepository, and reports records.DeviceRecord as the entity class. entityToData reads
 * the name, amount, priority, recurrence flag, start and end time, location, attendees and owner
 * into a temperature reading with its additional info. dataToEntity reads id, temperature, site,
 * fever flag, comment, medicines, device and the two sync update times back into a new entity.
 * entityToItem builds the DeleteModelData for a stored record.
 */
package app.scale.convert;

import app.ble2.BleUtilsKt;
import app.details.ProductEntity;
import app.device6.DeviceRecord;
import app.listener.TemperatureListener;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.repository.realm.RealmCachedRepository;
import app.realmdb.UserRealmProvider;
import app.sync.BaseSyncable;
import app.sync.DeleteModelData;
import app.sync.SyncInfoData;
import app.temperature.TemperatureData;
import app.temperature.TemperatureSite;
import app.util.AppUtils;

import cabinet.model.MedicineData;

import kotlin.jvm.internal.Intrinsics;


import io.realm.RealmList;
import io.realm.RealmModel;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class ScaleRecordConverter extends RealmCachedRepository<TemperatureData, records.DeviceRecord> implements TemperatureListener {
    public final Class<records.DeviceRecord> modelClass = records.DeviceRecord.class;

    public ScaleRecordConverter(UserRealmProvider userRealmDb) {
        super(userRealmDb);
    }

    @Override
    public final Class<records.DeviceRecord> getEntityClass() {
        return this.modelClass;
    }

    @Override
    public final TemperatureData entityToData(records.DeviceRecord realmModel) {
        records.DeviceRecord storage = (records.DeviceRecord) realmModel;
        String name = storage.getName();
        // Name and amount must be non-null. Intrinsics.checkNotNull throws otherwise, so a
        // partially filled entity cannot be converted.
        Intrinsics.checkNotNull(name);
        Double amount = storage.getAmount();
        Intrinsics.checkNotNull(amount);
        double doubleValue = amount.doubleValue();
        Integer priority = storage.getPriority();
        // A null priority gives no site. Priority 0 gives FOREHEAD, and any other value gives
        // OBJECT. For example, 2 or 5 both read as OBJECT, so only the forehead and non-forehead
        // distinction survives a read.
        TemperatureSite temperatureSite = priority != null ? priority.intValue() == 0 ? TemperatureSite.FOREHEAD : TemperatureSite.OBJECT : null;
        Boolean isRecurring = storage.isRecurring();
        SyncInfoData syncInfo = new SyncInfoData(storage.getStartTime(), storage.getEndTime());
        String location = storage.getLocation();
        RealmList attendees = storage.getAttendees();
        ArrayList<MedicineData> list;
        if (attendees != null) {
            // collectionSizeOrDefault pre-sizes the list to the attendee count, because a
            // RealmList is a Collection. The value 10 is used only for iterables without a size.
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attendees, 10));
            for (ProductEntity measurement : (RealmList<ProductEntity>) attendees) {
                // Every attendee must be non-null, or the conversion throws.
                Intrinsics.checkNotNullExpressionValue(measurement, "it");
                list.add(BleUtilsKt.toEntity(measurement));
            }
        } else {
            // Null attendees stay null rather than becoming an empty list, so readers can tell "no
            // list" from "empty list".
            list = null;
        }
        DeviceRecord owner = storage.getOwner();
        return new TemperatureData(name, doubleValue, temperatureSite, isRecurring, syncInfo, new AdditionalMeasurementInfoData(location, list, owner == null ? null : AppUtils.toDto(owner)));
    }

    @Override
    public final records.DeviceRecord dataToEntity(TemperatureData baseSyncable) {
        TemperatureData temperature = (TemperatureData) baseSyncable;
        // The cast and null check run before any field is read, so a null argument fails here and
        // not later.
        Intrinsics.checkNotNullParameter(temperature, "data");
        String id = temperature.id;
        Double value = temperature.temperature;
        TemperatureSite temperatureSite = temperature.type;
        // Stored site code: 0 for forehead, 2 for any other site.
        Integer siteCode;
        if (temperatureSite != null) {
            int code;
            switch (temperatureSite) {
                case FOREHEAD:
                    code = 0;
                    break;
                default:
                    code = 2;
                    break;
            }
            siteCode = code;
        } else {
            siteCode = null;
        }
        Boolean hasFever = temperature.hasFever;
        AdditionalMeasurementInfoData additionalMeasurementInfoData = temperature.additionalData;
        String comment = additionalMeasurementInfoData == null ? null : additionalMeasurementInfoData.comment;
        // Always non-null. It stays empty when there is no additional data or no medicine list.
        RealmList realmList = new RealmList<>();
        AdditionalMeasurementInfoData additionalMeasurementInfoData2 = temperature.additionalData;
        if (additionalMeasurementInfoData2 != null) {
            Iterable medicines = additionalMeasurementInfoData2.medicines;
            if (medicines != null) {
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(medicines, 10));
                for (MedicineData medicine : (Iterable<MedicineData>) medicines) {
                    arrayList.add(BleUtilsKt.toDto(medicine));
                }
                realmList.addAll(arrayList);
            }
        }
        AdditionalMeasurementInfoData additionalMeasurementInfoData3 = temperature.additionalData;
        MeasurementDeviceData device;
        DeviceRecord dto;
        if (additionalMeasurementInfoData3 != null && (device = additionalMeasurementInfoData3.device) != null) {
            // The device is converted only when both the additional data and its device are
            // present; otherwise the owner reference is null.
            dto = AppUtils.fromDto(device);
        } else {
            dto = null;
        }
        SyncInfoData syncInfo = temperature.syncInfo;
        // syncInfo is dereferenced without a check, so TemperatureData must carry non-null sync
        // info here.
        Long syncUpdate = syncInfo.syncUpdateInSeconds;
        Long itemUpdate = syncInfo.itemUpdateInSeconds;
        return new records.DeviceRecord(id, value, siteCode, hasFever, comment, realmList, dto, syncUpdate, itemUpdate, 512);
    }

    @Override
    public final DeleteModelData entityToItem(records.DeviceRecord realmModel) {
        String name = ((records.DeviceRecord) realmModel).getName();
        // A null name becomes the empty string, so DeleteModelData always receives a non-null id.
        if (name == null) {
            name = "";
        }
        return new DeleteModelData(name, 0L);
    }
}
