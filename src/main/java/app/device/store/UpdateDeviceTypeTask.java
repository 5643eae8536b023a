/*
 * Writes an integer into the battery field of the detail record that belongs to the live record
 * for a device type. RealmDeviceRepository.updateValue feeds it the value. Nothing is written when
 * there is no live record or it has no detail record.
 */
package app.device.store;

import app.dbcache.DeletableItem;
import app.dbcache.DetailRecord;
import app.device.model.DeviceModels;
import app.device.model.DeviceType;

import io.realm.Realm;
import io.realm.RealmQuery;

public final class UpdateDeviceTypeTask implements Realm.Transaction {

    private final Realm realm;
    private final DeviceType deviceType;
    private final int value;

    public UpdateDeviceTypeTask(Realm realm, DeviceType deviceType, int value) {
        this.realm = realm;
        this.deviceType = deviceType;
        this.value = value;
    }

    @Override
    public final void execute(Realm it) {
        RealmQuery<DeletableItem> query = realm.where(DeletableItem.class);
        query.equalTo("name", DeviceModels.deviceName(deviceType));
        query.isNull("deletedAt");
        DeletableItem item = query.findFirst();
        if (item != null) {
            DetailRecord details = item.getDetails();
            if (details != null) {
                // The generated realmSet$ accessor writes the field directly on the managed object
                // inside the open transaction.
                details.realmSet$battery(value);
            }
        }
    }
}
