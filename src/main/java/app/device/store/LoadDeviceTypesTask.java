/*
 * Reads the stored list of measurement types from the first ListRecord and maps each stored
 * integer back to a MeasurementType, adding it to the caller's list. When there is no record, or
 * its items are null, a ListRecord with primary key 0 is created instead. That gives
 * SaveDeviceTypesTask a record to write into later.
 */
package app.device.store;

import app.dbcache.ListRecord;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

import measurement.types.MeasurementType;

public final class LoadDeviceTypesTask implements Realm.Transaction {

    private final Realm realm;
    private final ArrayList list;

    public LoadDeviceTypesTask(Realm realm, ArrayList list) {
        this.realm = realm;
        this.list = list;
    }

    @Override
    public final void execute(Realm it) {
        ListRecord record = realm.where(ListRecord.class).findFirst();
        if (record != null) {
            RealmList<Integer> items = record.getItems();
            if (items != null) {
                for(Integer typeInt: items) {
                    // Stored values are enum ordinals written by SaveDeviceTypesTask; for example,
                    // a stored 2 becomes values()[2]. Reordering the enum constants changes what
                    // older stored data maps to.
                    MeasurementType type = MeasurementType.values()[typeInt];
                    list.add(type);
                }
                // Returning here keeps the record-creation step below for the case where no usable
                // record was found.
                return;
            }
        }
        realm.copyToRealm(realm.createObject(ListRecord.class, 0));
    }
}
