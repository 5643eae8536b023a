/*
 * Removes or resets the stored record for one device type, found by the name that DeviceModels
 * derives from the type. With markDelete set, only the live record (deletedAt null) is touched:
 * its cache is cleared and createdAt is set to the current UTC seconds. Without markDelete, every
 * record with that name is deleted, whether live or soft-deleted.
 */
package app.device.store;

import app.ble2.BleUtilsKt;
import app.dbcache.DeletableItem;
import app.device.model.DeviceModels;
import app.device.model.DeviceType;

import io.realm.Realm;
import io.realm.RealmQuery;

public final class DeleteInstalledDeviceTask implements Realm.Transaction {
    private final Realm realm;
    private final boolean markDelete;
    private final DeviceType deviceType;

    public DeleteInstalledDeviceTask(Realm realm, boolean markDelete, DeviceType deviceType) {
        this.realm = realm;
        this.markDelete = markDelete;
        this.deviceType = deviceType;
    }

    @Override
    public final void execute(Realm it) {
        Realm realm = this.realm;
        boolean markDelete = this.markDelete;

        RealmQuery<DeletableItem> deletableItemRealmQuery = realm.where(DeletableItem.class);

        deletableItemRealmQuery.equalTo("name", DeviceModels.deviceName(deviceType));
        if (markDelete) {
            deletableItemRealmQuery.isNull("deletedAt");
            DeletableItem didi = deletableItemRealmQuery.findFirst();
            if (didi != null) {
                didi.clearCache();
                didi.setCreatedAt(BleUtilsKt.currentUtcSeconds());
            }
        } else {
            // No deletedAt filter is added on this path, so soft-deleted records for the name are
            // removed along with the live one.
            deletableItemRealmQuery.findAll().deleteAllFromRealm();
        }
    }
}
