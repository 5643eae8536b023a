/*
 * Batch writer used by RealmRepository.update after it has filtered out stale items; each item
 * becomes an entity through the repository and the list is written with insertOrUpdate, replacing
 * stored copies with the same primary key.
 */
package app.repository.realm;

import io.realm.Realm;
import app.sync.BaseSyncable;

import java.util.ArrayList;
import java.util.List;

public final class UpdateAllTransaction implements Realm.Transaction {
    public final Realm realm;
    public final List items;
    public final RealmRepository repository;


    public UpdateAllTransaction(Realm realm, List list, RealmRepository repository) {
        this.realm = realm;
        this.items = list;
        this.repository = repository;
    }

    @Override
    public final void execute(Realm transactionRealm) {
        // The captured Realm is the instance running this transaction, so the write joins it.
        Realm realm = this.realm;
        Iterable iterable = this.items;
        ArrayList entities = new ArrayList<>(this.items.size());
        for (Object o : iterable) {
            entities.add(repository.dataToEntity((BaseSyncable) o));
        }
        realm.insertOrUpdate(entities);
    }
}
