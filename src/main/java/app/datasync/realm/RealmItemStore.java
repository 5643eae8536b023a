package app.datasync.realm;

import app.compose.util.ViewExtensionsKt;
import app.drink.QuameTorDataRepo;
import app.model5.EntryListRecord;
import app.protocol.CoroutineUtils;
import app.realmdb.RealmUserDatabaseBase;
import app.realmdb.UserRealmProvider;
import app.water.model.QuameTorData;

import kotlin.jvm.internal.Intrinsics;



import io.realm.Realm;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;

/**
 * Keeps every QuameTorData inside the first EntryListRecord of the user realm. Each call opens
 * its own realm and closes it on both success and failure.
 */
public final class RealmItemStore extends RealmUserDatabaseBase implements QuameTorDataRepo {

    public RealmItemStore(final UserRealmProvider realmUserDatabase) {
        super(realmUserDatabase);
        Intrinsics.checkNotNullParameter(realmUserDatabase, "realmUserDatabase");
    }

    @Override
    public final void save(final QuameTorData data) {
        // A stored entry whose key equals this item's id is replaced, as saveAll does for every
        // item it gets.
        saveAll(CoroutineUtils.singletonList2(data));
    }

    @Override
    public final void saveAll(final List<QuameTorData> list) {
        Realm realm = this.realmProvider.getRealm();
        if (realm != null) {
            try {
                // The transaction is handed this same realm and works on it directly; any
                // exception from executeTransaction is rethrown after the close below.
                realm.executeTransaction(new ReplaceItemsTransaction(realm, this, list));
            } catch (Throwable error) {
                // close the realm with the failure attached, then rethrow
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(realm, error);
                }
            }
            // Reached only when the transaction returned normally, so the realm closes without a
            // cause.
            CloseableKt.closeFinally(realm, null);
        }
    }

    @Override
    public final List<QuameTorData> get() {
        Realm realm = this.realmProvider.getRealm();
        List items = null;
        if (realm != null) {
            try {
                EntryListRecord record = (EntryListRecord) realm.where(EntryListRecord.class).findFirst();
                // Only the first EntryListRecord is read; with none, items stays null and the
                // empty list below is returned.
                items = record != null ? ViewExtensionsKt.toDomainProfiles(record) : null;
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(realm, error);
                }
            }
            CloseableKt.closeFinally(realm, null);
        }
        return items == null
                ? EmptyList.INSTANCE
                : items;
    }
}
