/*
 * Maps automatic pulse-measurement settings between AutoPulseSettings and the ItemToggles Realm
 * entity, one record per device type keyed by its DeviceModels name. dataToEntity stores the
 * enabled flag and measurement interval, entityToData converts back through BleUtilsKt.toSample,
 * and entityToItem yields a DeleteModelData. convert reads a device's stored settings through the
 * inherited database provider or falls back to defaults.
 */
package app.realm.mapper;

import activity.model.AutoPulseSettings;
import app.ble2.BleUtilsKt;
import app.contract3.PurchaseConverter;
import app.device.model.DeviceModels;
import app.device.model.DeviceType;
import app.activity.ItemToggles;
import app.realmdb.UserRealmProvider;
import app.repository.realm.RealmRepository;
import app.sync.BaseSyncable;
import app.sync.DeleteModelData;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.Realm;
import kotlin.io.CloseableKt;

public final class LocationMapper extends RealmRepository<AutoPulseSettings, ItemToggles> implements PurchaseConverter {
    public final Class<ItemToggles> modelClass = ItemToggles.class;

    public LocationMapper(UserRealmProvider realmProvider) {
        super(realmProvider);
    }

    @Override
    public final Class<ItemToggles> getEntityClass() {
        return this.modelClass;
    }

    @Override
    public final ItemToggles dataToEntity(AutoPulseSettings syncable) {
        AutoPulseSettings data = (AutoPulseSettings) syncable;
        // Throws for null data before deviceType is read.
        Intrinsics.checkNotNullParameter(data, "data");
        return new ItemToggles(DeviceModels.deviceName(data.deviceType), Boolean.valueOf(data.autoPulseEnabled),
                Integer.valueOf(data.measurementIntervalInSeconds), 56);
    }

    @Override
    public final DeleteModelData entityToItem(ItemToggles item) {
        String label = ((ItemToggles) item).getLabel();
        // A null label becomes an empty id, and the second argument is always 0L.
        String id = label == null ? "" : label;

        return new DeleteModelData(id, 0L);
    }

    @Override
    public final AutoPulseSettings entityToData(ItemToggles item) {
        return BleUtilsKt.toSample((ItemToggles) item);
    }

    @Override
    public final AutoPulseSettings convert(final DeviceType deviceType) {
        AutoPulseSettings outVal = null;

        // When no realm is available the query is skipped and the defaults below are returned.
        Realm realm = this.database.getRealm();

        if (realm != null) {
            // the realm is closed on both the normal and the failing path
            try {
                RealmQuery findTemp = realm.where(modelClass);
                // Matches the id field against the same name dataToEntity derives from the device
                // type; findFirst gives null when nothing matches.
                findTemp.equalTo("id", DeviceModels.deviceName(deviceType));
                final ItemToggles itemToggles = (ItemToggles) findTemp.findFirst();
                outVal = itemToggles != null ? BleUtilsKt.toSample(itemToggles) : null;
            } catch (Throwable error) {
                // Closes the realm with the caught error so a failure during close is added as
                // suppressed, then rethrows, which skips both the normal close and the defaults.
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(realm, error);
                }
            }

            CloseableKt.closeFinally(realm, (Throwable) null);
        }

        // A null realm, no matching record or a null conversion all land here, so convert never
        // returns null; the default carries false and the class's default interval.
        if (outVal == null) {
            outVal = new AutoPulseSettings(deviceType, false, AutoPulseSettings.DEFAULT_INTERVAL_SECONDS);
        }

        return outVal;
    }
}
