/*
 * Finds the live device record whose identifier equals a MAC address and converts it into the
 * caller's ObjectRef. When nothing matches, the ref keeps its previous value, which is null for a
 * freshly created ref.
 */
package app.device.store;

import app.billing.ModelConverters;
import app.dbcache.DeletableItem;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class FindDeviceByMacTask implements Realm.Transaction {

    private final Realm realm;
    private final String macAddress;
    private final ObjectRef ref;

    public FindDeviceByMacTask(Realm realm, String macAddress, ObjectRef ref) {
        this.realm = realm;
        this.macAddress = macAddress;
        this.ref = ref;
    }

    @Override
    public final void execute(Realm it) {
        RealmQuery<DeletableItem> query = realm.where(DeletableItem.class);
        // The identifier is matched exactly, so the MAC must be written the same way it was when
        // the record was stored.
        query.equalTo("identifier", macAddress);
        query.isNull("deletedAt");
        DeletableItem item = query.findFirst();
        if (item != null) {
            ref.element = ModelConverters.toUserWithDevice(item);
        }
    }
}
