/*
 * Converts a list of BaseSyncable items to Realm entities through the owning repository and writes
 * them with one plain insert; replaceAll builds it only after dropping items whose keys are
 * already stored.
 */
package app.repository.realm;

import io.realm.Realm;
import app.sync.BaseSyncable;

import java.util.ArrayList;
import java.util.List;

public final class AddAllTransaction implements Realm.Transaction {
    public final Realm realm;
    public final List items;
    public final RealmRepository repository;

    public AddAllTransaction(Realm realm, List list, RealmRepository repository) {
        this.realm = realm;
        this.items = list;
        this.repository = repository;
    }

    @Override
    public final void execute(Realm transactionRealm) {
        // The captured Realm is the same instance that runs executeTransaction, so writing through
        // it stays inside this transaction.
        Realm realm = this.realm;
        Iterable iterable = this.items;
        ArrayList entities = new ArrayList<>(this.items.size());
        for (Object o : iterable) {
            entities.add(repository.dataToEntity((BaseSyncable) o));
        }
        realm.insert(entities);
    }
}
