/*
 * Saves a category selection into the single FlagRecord. If a record exists, it is overwritten in
 * place through RealmDeviceRepository.writeFilterSetup. Otherwise a FlagRecord with primary key 0
 * is created and filled, which makes it active so LoadFilterSetupTask will read it.
 */
package app.device.store;

import app.dbcache.FlagRecord;
import app.settings.SelectionState;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;

public final class SaveFilterSetupTask implements Realm.Transaction {

    private final Realm realm;
    private final SelectionState selectionState;

    public SaveFilterSetupTask(Realm realm, SelectionState selectionState) {
        this.realm = realm;
        this.selectionState = selectionState;
    }

    @Override
    public final void execute(Realm it) {
        FlagRecord prev = this.realm.where(FlagRecord.class).findFirst();
        if (prev != null) {
            RealmDeviceRepository.writeFilterSetup(prev, this.selectionState);
            return;
        }
        // Primary key 0 is the one fixed key used for the filter record; LoadFilterSetupTask reads
        // whichever FlagRecord findFirst returns.
        FlagRecord newDbFilterSetup = realm.createObject(FlagRecord.class, 0);
        Intrinsics.checkNotNullExpressionValue(newDbFilterSetup, "newDbFilterSetup");
        RealmDeviceRepository.writeFilterSetup(newDbFilterSetup, selectionState);
        realm.copyToRealm(newDbFilterSetup);
    }
}
