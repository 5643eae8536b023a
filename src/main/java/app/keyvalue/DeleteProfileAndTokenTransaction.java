package app.keyvalue;

import io.realm.RealmQuery;
import io.realm.Realm;

import app.model4.ContactRecord;
import app.model4.DeviceRecord;

/**
 * A Realm transaction that deletes a user's profile and associated token data.
 * The transaction queries both the [DeviceRecord] and the [ContactRecord] tables
 * and deletes all records matching the [userId].
 *
 * @param realm The Realm instance on which the transaction will be executed.
 * @param userId The unique identifier of the user whose data to delete.
 */
public final class DeleteProfileAndTokenTransaction implements Realm.Transaction {
    private final Realm realm;
    private final String userId;

    public DeleteProfileAndTokenTransaction(Realm realm, String userId) {
        this.realm = realm;
        this.userId = userId;
    }

    /**
     * Performs the database operation. It first deletes the user's profile from
     * the [DeviceRecord] table, and then deletes the user's token from the
     * [ContactRecord] table.
     */
    @Override
    public final void execute(Realm transactionRealm) {
        Realm realm = this.realm;
        // Both deletes share one d() call, so they run in the same transaction: the profile first,
        // then the token. The same userId is matched against "id" in DeviceRecord and
        // ContactRecord.
        RealmQuery<DeviceRecord> query = realm.where(DeviceRecord.class);
        query.equalTo("id", this.userId);
        query.findAll().deleteAllFromRealm();

        RealmQuery<ContactRecord> query2 = realm.where(ContactRecord.class);
        query2.equalTo("id", this.userId);
        query2.findAll().deleteAllFromRealm();
    }
}
