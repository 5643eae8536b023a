/*
 * Maps alarm-capable device settings between the AlarmSupportingDevice model and PlaylistRecord
 * rows in Realm, keyed by the device name derived from a DeviceType. convert opens a Realm from
 * the provider, looks up the first record with that name and converts it, closing the Realm on
 * both success and failure. dataToEntity turns each Alarm into its Realm form, entityToData reads
 * a record back into the model, and entityToItem reduces a record to a DeleteModelData.
 */
package app.goals.realm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.alarm.PlaylistRecord;

import app.billing.ModelConverters;

import app.convert.AppUtils;

import app.device.model.DeviceModels;
import app.device.model.DeviceType;

import app.mapper4.ModelConverter;

import app.repository.realm.RealmRepository;

import app.realmdb.UserRealmProvider;

import app.sync.BaseSyncable;
import app.sync.DeleteModelData;

import alarm2.Alarm;
import alarm2.AlarmSupportingDevice;


import kotlin.jvm.internal.Intrinsics;


import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmQuery;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

public final class ActivityGoalStore
        extends RealmRepository<AlarmSupportingDevice, PlaylistRecord>
        implements ModelConverter {

    /**
     * The Realm entity type, returned by getEntityClass and used by the query in convert.
     */
    @NonNull
    public final Class<PlaylistRecord> modelClass = PlaylistRecord.class;

    public ActivityGoalStore(@NonNull final UserRealmProvider realmProvider) {
        super(realmProvider);
    }

    @NonNull
    @Override
    public Class<PlaylistRecord> getEntityClass() {
        return modelClass;
    }

    @Nullable
    @Override
    public AlarmSupportingDevice convert(@NonNull final DeviceType deviceType) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        // With no Realm available nothing is queried, and convert returns null.
        final Realm realm = database.getRealm();
        AlarmSupportingDevice alarmSupportingDevice = null;

        if (realm != null) {
            try {
                final RealmQuery query = realm.where(modelClass);
                // The key is the same device-name value that dataToEntity passes first to the
                // PlaylistRecord constructor, so a device saved there is looked up here by its
                // type.
                query.equalTo("id", DeviceModels.deviceName(deviceType));
                // findFirst yields null when no row matches, and the result then stays null.
                final PlaylistRecord record = (PlaylistRecord) query.findFirst();
                alarmSupportingDevice = record != null ? AppUtils.toEntityModel(record) : null;
            } catch (final Throwable error) {
                // Closes the Realm with the caught error attached and then rethrows that error
                // unchanged, so a failed lookup does not leave the Realm open.
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(realm, error);
                }
            }
            // The success path closes the Realm exactly once after the lookup.
            CloseableKt.closeFinally(realm, null);
        }

        return alarmSupportingDevice;
    }

    @NonNull
    @Override
    public DeleteModelData entityToItem(@NonNull final PlaylistRecord entity) {
        final String title = ((PlaylistRecord) entity).getTitle();
        // A record without a title is reported under an empty string, and the timestamp is always
        // 0.
        final String it = (title != null) ? title : "";
        return new DeleteModelData(it, 0L);
    }

    @NonNull
    @Override
    public PlaylistRecord dataToEntity(@NonNull final AlarmSupportingDevice data) {
        final AlarmSupportingDevice device = (AlarmSupportingDevice) data;
        Intrinsics.checkNotNullParameter(device, "data");
        final RealmList alarms = new RealmList<>();
        // Capacity follows the alarm count, or 10 when the alarms are not a Collection.
        final ArrayList converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(device.alarms, 10));
        for (final Alarm alarm : (Iterable<Alarm>) device.alarms) {
            converted.add(ModelConverters.toRealmModel(alarm));
        }
        alarms.addAll(converted);
        // The final argument is the same fixed value for every record built here.
        return new PlaylistRecord(
                DeviceModels.deviceName(device.deviceType),
                device.alarmCapacity,
                device.supportsWeekDays,
                device.isNameChangeable,
                alarms,
                224
        );
    }

    @NonNull
    @Override
    public AlarmSupportingDevice entityToData(@NonNull final PlaylistRecord entity) {
        return AppUtils.toEntityModel((PlaylistRecord) entity);
    }
}
