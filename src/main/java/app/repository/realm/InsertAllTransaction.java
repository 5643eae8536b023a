/*
 * Used by saveAll to convert each item to its entity through the repository and write the batch
 * with insertOrUpdate, so an entity whose primary key is already stored is replaced.
 */
package app.repository.realm;

import io.realm.Realm;
import app.sync.BaseSyncable;

import java.util.ArrayList;
import java.util.List;

public final class InsertAllTransaction implements Realm.Transaction {

    public final Realm realm;
    public final List items;
    public final RealmRepository repository;

    public InsertAllTransaction(Realm realm, List list, RealmRepository repository) {
        this.realm = realm;
        this.items = list;
        this.repository = repository;
    }

    @Override
    public final void execute(Realm transactionRealm) {
        Realm realm = this.realm;
        Iterable iterable = this.items;
        // Presized to the input count because each item yields exactly one entity.
        ArrayList entities = new ArrayList<>(this.items.size());
        for (Object o : iterable) {
            entities.add(repository.dataToEntity((BaseSyncable) o));
        }
        realm.insertOrUpdate(entities);
    }
}
