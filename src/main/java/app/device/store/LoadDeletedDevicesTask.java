/*
 * Collects soft-deleted device records (deletedAt set) whose itemUpdate is strictly greater than
 * the given timestamp, and appends their converted form to the caller's list.
 */
package app.device.store;

import app.billing.ModelConverters;
import app.dbcache.DeletableItem;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;

public final class LoadDeletedDevicesTask implements Realm.Transaction {
    private final Realm realm;
    private final long timestamp;
    private final ArrayList list;

    public LoadDeletedDevicesTask(Realm realm, long timestamp, ArrayList list) {
        this.realm = realm;
        this.timestamp = timestamp;
        this.list = list;
    }

    @Override
    public final void execute(Realm it) {
        RealmQuery<DeletableItem> query = this.realm.where(DeletableItem.class);
        query.isNotNull("deletedAt");
        // The comparison is strict: with timestamp 100, a record with itemUpdate 101 is included
        // but one with exactly 100 is not.
        query.greaterThan("itemUpdate", timestamp);
        for (DeletableItem record : query.findAll()) {
            list.add(ModelConverters.toUserWithDevice(record));
        }
    }
}
