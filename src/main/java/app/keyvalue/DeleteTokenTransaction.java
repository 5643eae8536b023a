package app.keyvalue;

import io.realm.RealmQuery;
import io.realm.Realm;

import app.model4.ContactRecord;
import app.profile.model.UserProfileTokenData;

/**
 * A Realm transaction that deletes a user's token data from the database.
 * This class queries the [ContactRecord] table for the specified [userId]
 * and removes the corresponding records.
 *
 * @param realm The Realm instance on which the transaction will be executed.
 * @param tokenData The [UserProfileTokenData] object containing the [userId] for which to
 * delete the token data.
 */
public final class DeleteTokenTransaction implements Realm.Transaction {
    private final Realm realm;
    private final UserProfileTokenData tokenData;

    /**
     * Performs the database operation. It creates a query on the [ContactRecord] table,
     * filters by the provided [userId], and deletes all matching records.
     */
    @Override
    public final void execute(Realm realm) {
        RealmQuery<ContactRecord> query = this.realm.where(ContactRecord.class);
        // tokenData must not be null. Its userId is compared with ContactRecord's "id" field, the
        // field getTokenDataFor queries by profile id, and every match is removed.
        query.equalTo("id", this.tokenData.userId);
        query.findAll().deleteAllFromRealm();
    }

    public DeleteTokenTransaction(Realm realm, UserProfileTokenData tokenData) {
        this.realm = realm;
        this.tokenData = tokenData;
    }
}
