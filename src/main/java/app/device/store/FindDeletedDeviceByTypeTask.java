/*
 * Looks up, inside a Realm transaction, the first soft-deleted item stored under the device name
 * of one type, and hands it out converted through ref, which the caller reads after the
 * transaction.
 */
package app.device.store;

import app.billing.ModelConverters;
import app.dbcache.DeletableItem;
import app.device.model.DeviceModels;
import app.device.model.DeviceType;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * The soft-deleted counterpart of FindDeviceByTypeTask: the row stored under this type's device
 * name whose deletedAt is set, or nothing.
 */
public final class FindDeletedDeviceByTypeTask implements Realm.Transaction {
    private final Realm realm;
    private final DeviceType deviceType;
    private final ObjectRef ref;

    public FindDeletedDeviceByTypeTask(Realm realm, DeviceType deviceType, ObjectRef ref) {
        this.realm = realm;
        this.deviceType = deviceType;
        this.ref = ref;
    }

    @Override
    public final void execute(Realm it) {
        // The query runs on the realm given to the constructor, not on the transaction's argument.
        RealmQuery<DeletableItem> query = realm.where(DeletableItem.class);
        query.equalTo("name", DeviceModels.deviceName(deviceType));
        query.isNotNull("deletedAt");
        DeletableItem item = query.findFirst();
        // With no match, ref keeps whatever the caller put in it.
        if (item != null) {
            ref.element = ModelConverters.toUserWithDevice(item);
        }
    }
}
