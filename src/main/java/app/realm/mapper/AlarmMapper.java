/*
 * Maps automatic-sleep settings between the AutoSleepSettings model and the ItemStatus Realm
 * entity, with one stored record per device type keyed by the device name that DeviceModels gives
 * for it. dataToEntity and entityToData convert in each direction, and entityToItem reduces an
 * entity to a DeleteModelData. convert reads a device's record through the inherited database
 * provider and falls back to built-in defaults when there is no realm or no record.
 */
package app.realm.mapper;

import activity.model.AutoSleepSettings;
import app.activity.ItemStatus;
import app.contract3.ProductConverter;
import app.device.model.DeviceModels;
import app.device.model.DeviceType;
import app.realmdb.UserRealmProvider;
import app.repository.realm.RealmRepository;
import app.sync.BaseSyncable;
import app.sync.DeleteModelData;
import aq.RealmCloser;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.Realm;
import kotlin.io.CloseableKt;

public final class AlarmMapper extends RealmRepository<AutoSleepSettings, ItemStatus> implements ProductConverter {
    /**
     * Serves both as the entity class reported to the base repository and as the query target in
     * convert.
     */
    public final Class<ItemStatus> modelClass = ItemStatus.class;

    public AlarmMapper(UserRealmProvider realmProvider) {
        super(realmProvider);
    }

    @Override
    public final Class<ItemStatus> getEntityClass() {
        return this.modelClass;
    }

    @Override
    public final ItemStatus dataToEntity(AutoSleepSettings syncable) {
        AutoSleepSettings data = (AutoSleepSettings) syncable;
        // Throws before any field is read when data is null.
        Intrinsics.checkNotNullParameter(data, "data");
        return new ItemStatus(DeviceModels.deviceName(data.deviceType), Boolean.valueOf(data.autoSleepEnabled),
                Integer.valueOf(data.startTimeInSeconds), Integer.valueOf(data.endTimeInSeconds),
                Boolean.valueOf(data.reminderEnabled), Integer.valueOf(data.reminderOptionInMinutes), 448);
    }

    @Override
    public final DeleteModelData entityToItem(ItemStatus o) {
        String label = ((ItemStatus) o).getLabel();
        // A missing label becomes an empty id rather than null; the second DeleteModelData
        // argument is always 0L.
        String id = label == null ? "" : label;
        return new DeleteModelData(id, 0L);
    }

    @Override
    public final AutoSleepSettings entityToData(ItemStatus o) {
        return RealmCloser.toAutoSleepSettings((ItemStatus) o);
    }

    @Override
    public final AutoSleepSettings convert(DeviceType deviceType) {
        AutoSleepSettings trackerProperties = null;

        // A null realm skips the query entirely, so the defaults below are returned.
        Realm realm = this.database.getRealm();

        if (realm != null) {
            // the realm is closed on both the normal and the failing path
            try {
                RealmQuery trackerPropertiesTemp = realm.where(this.modelClass);

                // The key is the same device-name string that dataToEntity passes as the entity's
                // first constructor argument; findFirst yields null when nothing matches.
                trackerPropertiesTemp.equalTo("id", DeviceModels.deviceName(deviceType));
                ItemStatus sleepTemp = (ItemStatus) trackerPropertiesTemp.findFirst();
                trackerProperties = sleepTemp != null ? RealmCloser.toAutoSleepSettings(sleepTemp) : null;
            } catch (Throwable localThrowable) {
                // Rethrowing inside try/finally closes the realm with the caught error, so
                // closeFinally adds any failure during close as suppressed instead of hiding the
                // original; the normal-path close below is then skipped.
                try {
                    throw localThrowable;
                } finally {
                    CloseableKt.closeFinally(realm, localThrowable);
                }
            }

            CloseableKt.closeFinally(realm, (Throwable) null);
        }

        // No realm, no stored record or a null conversion all end here, so convert never returns
        // null; the default uses the class's start and end constants and fixed values for the
        // rest.
        if (trackerProperties == null) {
            trackerProperties = new AutoSleepSettings(deviceType, false, AutoSleepSettings.DEFAULT_START_SECONDS, AutoSleepSettings.DEFAULT_END_SECONDS, false, 15);
        }

        return trackerProperties;
    }
}
