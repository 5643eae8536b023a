/*
 * Deletes every stored object of the repository's entity class, including records flagged as
 * deleted, using the Realm passed to execute.
 */
package app.repository.realm;

import io.realm.Realm;

public final class DeleteAllTransaction implements Realm.Transaction {
    public final Realm realm;
    public final RealmRepository repository;


    public DeleteAllTransaction(Realm realm, RealmRepository repository) {
        this.realm = realm;
        this.repository = repository;
    }

    @Override
    public final void execute(Realm realm) {
        realm.delete(repository.getEntityClass());
    }
}
