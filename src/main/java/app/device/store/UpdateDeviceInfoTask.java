/*
 * Refreshes the live record for a device type when new device information arrives. It stamps
 * createdAt with the current UTC seconds and replaces the details with the converted
 * DeviceInformation, stored through copyToRealmOrUpdate. When no live record matches the type's
 * name, nothing is written.
 */
package app.device.store;

import app.ble2.BleUtilsKt;
import app.billing.ModelConverters;
import app.dbcache.DeletableItem;
import app.device.model.DeviceModels;
import app.device.model.DeviceType;
import app.settings.DeviceInformation;

import io.realm.Realm;
import io.realm.RealmQuery;

public final class UpdateDeviceInfoTask implements Realm.Transaction {

    private final Realm realm;
    private final DeviceType deviceType;
    private final DeviceInformation deviceInformation;

    public UpdateDeviceInfoTask(Realm realm, DeviceType deviceType, DeviceInformation deviceInformation) {
        this.realm = realm;
        this.deviceType = deviceType;
        this.deviceInformation = deviceInformation;
    }

    @Override
    public final void execute(Realm it) {
        RealmQuery<DeletableItem> query = this.realm.where(DeletableItem.class);
        query.equalTo("name", DeviceModels.deviceName(deviceType));
        query.isNull("deletedAt");
        DeletableItem didi = query.findFirst();
        if (didi != null) {
            didi.setCreatedAt(BleUtilsKt.currentUtcSeconds());
            // copyToRealmOrUpdate stores the converted detail record and returns the managed copy,
            // which is the one attached to the device record.
            didi.setDetails(realm.copyToRealmOrUpdate(ModelConverters.toDbEntity(deviceInformation)));
        }
    }
}
