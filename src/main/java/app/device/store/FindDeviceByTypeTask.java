/*
 * Finds the live device record for a device type and converts it into the caller's ObjectRef. The
 * type is matched through the name produced by DeviceModels.deviceName, and records with deletedAt
 * set are skipped. When nothing matches, the ref keeps its previous value, so
 * RealmDeviceRepository.findLatest returns null.
 */
package app.device.store;

import app.billing.ModelConverters;
import app.dbcache.DeletableItem;
import app.device.model.DeviceModels;
import app.device.model.DeviceType;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class FindDeviceByTypeTask implements Realm.Transaction {
    private final Realm realm;
    private final DeviceType deviceType;
    private final ObjectRef ref;

    public FindDeviceByTypeTask(Realm realm, DeviceType deviceType, ObjectRef ref) {
        this.realm = realm;
        this.deviceType = deviceType;
        this.ref = ref;
    }

    @Override
    public final void execute(Realm it) {
        RealmQuery<DeletableItem> query = realm.where(DeletableItem.class);
        query.equalTo("name", DeviceModels.deviceName(deviceType));
        query.isNull("deletedAt");
        // Only the first match is converted; any later live records with the same name are
        // ignored.
        DeletableItem item = query.findFirst();
        if (item != null) {
            ref.element = ModelConverters.toUserWithDevice(item);
        }
    }
}
