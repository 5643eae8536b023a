/*
 * Extends the Realm-backed repository so that an insert first deletes the product list of a
 * stored, non-deleted entity whose id equals the record's timestamp in seconds. The record is then
 * stored through the base insert. The cleanup runs in its own Realm transaction, and that Realm is
 * closed before the base insert runs.
 */
package app.repository.realm;


import app.details.ProductEntity;
import app.device6.RecordHandle;
import app.device6.RecordQuerySource;
import app.realmdb.UserRealmProvider;
import app.sync.BaseSyncable;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmQuery;

import repository.SyncRepository;
import kotlin.io.CloseableKt;

public abstract class RealmCachedRepository<Data extends BaseSyncable, Entity extends RealmModel & RecordHandle & RecordQuerySource> extends RealmRepository<Data, Entity> implements SyncRepository<Data> {
    public RealmCachedRepository(UserRealmProvider realmUserDatabase) {
        super(realmUserDatabase);
    }

    @Override // repository.SyncRepository
    public final void insert(Data data) {
        UserRealmProvider directory = this.database;
        Realm realm = directory.getRealm();
        // With no Realm available the cleanup is skipped, but the record is still inserted.
        if (realm != null) {
            try {
                // Remove the products linked to the stored entity with the same id
                realm.executeTransaction(transactionRealm -> {
                    RealmQuery whereQuery = realm.where(getEntityClass());
                    whereQuery.equalTo("isItemDeleted", Boolean.FALSE);
                    whereQuery.equalTo("id", data.getTimestampSeconds());
                    RealmModel entity = (RealmModel) whereQuery.findFirst();
                    if (entity != null) {
                        RealmList<ProductEntity> products = ((RecordQuerySource) entity).queryRecords();
                        if (products != null) {
                            // deleteAllFromRealm removes the ProductEntity objects from the
                            // database, not only from the list.
                            products.deleteAllFromRealm();
                        }
                    }
                });
            } catch (Throwable th) {
                try {
                    // Closes the Realm with the failure attached and rethrows, so super.insert is
                    // never reached.
                    throw th;
                } finally {
                    CloseableKt.closeFinally(realm, th);
                }
            }
            CloseableKt.closeFinally(realm, null);
        }
        super.insert(data);
    }
}
