package app.keyvalue;

import io.realm.Realm;

import app.model4.UserProfile;

/**
 * A Realm transaction that deletes all [UserProfile] records from the database.
 *
 * @param realm The Realm instance on which the transaction will be executed.
 */
public final class ClearAccountsTransaction implements Realm.Transaction {
    private final Realm realm;

    /**
     * Performs the database operation. It queries the database for all records of type
     * [UserProfile] and deletes them.
     */
    @Override
    public final void execute(Realm realm) {
        // Every UserProfile is removed regardless of email, so afterwards getRecordById returns
        // null for any address.
        this.realm.where(UserProfile.class).findAll().deleteAllFromRealm();
    }

    public ClearAccountsTransaction(Realm realm) {
        this.realm = realm;
    }
}
