/*
 * Sets the lastConnectedDate of the detail record that belongs to the live record for a device
 * type. RealmDeviceRepository.updateTimestamp feeds it the timestamp. Nothing is written when
 * there is no live record or it has no detail record.
 */
package app.device.store;

import app.dbcache.DeletableItem;
import app.dbcache.DetailRecord;
import app.device.model.DeviceModels;
import app.device.model.DeviceType;

import io.realm.Realm;
import io.realm.RealmQuery;

public final class SetItemUpdateTask implements Realm.Transaction {
    private final Realm realm;
    private final DeviceType deviceType;
    private final long timestamp;

    public SetItemUpdateTask(Realm realm,DeviceType deviceType, long timestamp) {
        this.realm = realm;
        this.deviceType = deviceType;
        this.timestamp = timestamp;
    }

    @Override
    public final void execute(Realm it) {
            RealmQuery<DeletableItem> query = realm.where(DeletableItem.class);
            query.equalTo("name", DeviceModels.deviceName(deviceType));
            query.isNull("deletedAt");
            DeletableItem didi = query.findFirst();
            if (didi != null) {
                DetailRecord details = didi.getDetails();
                if (details != null) {
                    // The generated realmSet$ accessor writes the field directly on the managed
                    // object inside the open transaction.
                    details.realmSet$lastConnectedDate(timestamp);
                }
            }
    }
}
