package app.keyvalue;

import io.realm.Realm;

import app.model4.NoteRecord;

/**
 * A Realm transaction that saves a new [NoteRecord] to the database
 * to mark a user as the active one.
 *
 * @param realm The Realm instance on which the transaction will be executed.
 * @param userId The unique identifier of the user to set as active.
 */
public final class SetActiveUserTransaction implements Realm.Transaction {
    private final Realm realm;
    private final String userId;

    /**
     * Performs the database operation. It creates a new [NoteRecord] with the
     * provided [userId] and saves it to the database using `Realm.insert`.
     */
    @Override
    public final void execute(Realm transactionRealm) {
        Realm realm = this.realm;
        // Nothing is removed here. setLanguage runs ClearActiveUserTransaction first, so this
        // NoteRecord is the one getUserId reads back.
        realm.insert(new NoteRecord(this.userId));
    }

    public SetActiveUserTransaction(Realm realm, String userId) {
        this.realm = realm;
        this.userId = userId;
    }
}
