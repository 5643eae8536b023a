/*
 * Collects live device records (deletedAt null) whose itemUpdate is strictly greater than the
 * given timestamp, and appends their converted form to the caller's list.
 */
package app.device.store;

import app.billing.ModelConverters;
import app.dbcache.DeletableItem;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;

public final class LoadDevicesAfterTask implements Realm.Transaction {
    private final Realm realm;
    private final long timestamp;
    private final ArrayList list;

    public LoadDevicesAfterTask(Realm realm, long timestamp, ArrayList list) {
        this.realm = realm;
        this.timestamp = timestamp;
        this.list = list;
    }

    @Override
    public final void execute(Realm it) {
        RealmQuery<DeletableItem> query = this.realm.where(DeletableItem.class);
        query.isNull("deletedAt");
        // With timestamp 100, itemUpdate 101 is included and exactly 100 is not.
        query.greaterThan("itemUpdate", this.timestamp);
        for (DeletableItem item: query.findAll()) {
            list.add(ModelConverters.toUserWithDevice(item));
        }
    }
}
