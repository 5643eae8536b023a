/*
 * Writes one item for insert(): the repository converts it to an entity, the entity's timestamp is
 * overwritten with the current UTC time in seconds, and the result is stored with insertOrUpdate.
 */
package app.repository.realm;

import app.ble2.BleUtilsKt;
import app.device6.RecordHandle;
import io.realm.Realm;
import io.realm.RealmModel;
import app.sync.BaseSyncable;

public final class InsertTransaction implements Realm.Transaction {
    public final Realm realm;
    public final RealmRepository repository;
    public final BaseSyncable data;

    public InsertTransaction(Realm realm, RealmRepository repository, BaseSyncable data) {
        this.realm = realm;
        this.repository = repository;
        this.data = data;
    }

    @Override
    public final void execute(Realm transactionRealm) {
        Realm realm = this.realm;
        RecordHandle item = (RecordHandle) repository.dataToEntity(data);
        // Whatever timestamp dataToEntity copied from the data is replaced here.
        item.setTimestamp(BleUtilsKt.currentUtcSeconds());
        realm.insertOrUpdate((RealmModel) item);
    }
}
