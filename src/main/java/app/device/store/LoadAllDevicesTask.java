/*
 * Converts every live device record (deletedAt null) and appends the results to a list owned by
 * the caller.
 */
package app.device.store;

import app.billing.ModelConverters;
import app.dbcache.DeletableItem;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;

public final class LoadAllDevicesTask implements Realm.Transaction {

    private final Realm realm;
    /**
     * Filled in place rather than returned, because Realm.Transaction.execute returns void;
     * RealmDeviceRepository.getAllRecords reads this list once the transaction ends.
     */
    private final ArrayList list;

    public LoadAllDevicesTask(Realm realm, ArrayList list) {
        this.realm = realm;
        this.list = list;
    }

    @Override
    public final void execute(Realm it) {
        RealmQuery<DeletableItem> query = this.realm.where(DeletableItem.class);
        query.isNull("deletedAt");
        for(DeletableItem item: query.findAll()) {
            list.add(ModelConverters.toUserWithDevice(item));
        }
    }
}
