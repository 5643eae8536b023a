/*
 * Replaces the item list of the first ListRecord with the ordinals of the given measurement types,
 * in list order. When no ListRecord exists, nothing is written; LoadDeviceTypesTask creates the
 * record when it finds none.
 */
package app.device.store;

import app.dbcache.ListRecord;

import io.realm.Realm;

import java.util.List;

import measurement.types.MeasurementType;

public final class SaveDeviceTypesTask implements Realm.Transaction {

    private final Realm realm;
    private final List types;

    public SaveDeviceTypesTask(Realm realm, List types) {
        this.realm = realm;
        this.types = types;
    }

    @Override
    public final void execute(Realm it) {
        ListRecord list = this.realm.where(ListRecord.class).findFirst();
        if (list != null) {
            list.getItems().clear();
            for (MeasurementType type: (List<MeasurementType>) this.types) {
                // Ordinals are stored so that LoadDeviceTypesTask can map them back by indexing
                // MeasurementType.values().
                list.getItems().add(type.ordinal());
            }
        }
    }
}
