/*
 * Realm transaction that sets updatedAt to the given value on the first DeletableItem whose name
 * matches the device type's name. It does not filter on deletedAt, so a row with deletedAt set can
 * still be updated. If no row matches, nothing changes.
 */
package app.device.store;

import app.dbcache.DeletableItem;
import app.device.model.DeviceModels;
import app.device.model.DeviceType;

import io.realm.Realm;
import io.realm.RealmQuery;

public final class UpdateRecordTransaction implements Realm.Transaction {

    public final Realm realm;

    public final DeviceType key;

    public final long value;

    public UpdateRecordTransaction(Realm realm, DeviceType key, long value) {
        this.realm = realm;
        this.key = key;
        this.value = value;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery where = this.realm.where(DeletableItem.class);
        where.equalTo("name", DeviceModels.deviceName(this.key));
        DeletableItem deletableItem = (DeletableItem) where.findFirst();
        if (deletableItem != null) {
            deletableItem.setUpdatedAt(this.value);
        }
    }

}
