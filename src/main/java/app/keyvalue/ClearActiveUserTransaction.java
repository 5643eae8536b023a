package app.keyvalue;

import io.realm.Realm;

import app.model4.NoteRecord;

/**
 * A Realm transaction that deletes the stored [NoteRecord] objects from the database.
 * This is used to clear the record that stores the currently active user's ID.
 *
 * @param realm The Realm instance on which the transaction will be executed.
 */
public final class ClearActiveUserTransaction implements Realm.Transaction {
    private final Realm realm;

    public ClearActiveUserTransaction(Realm realm) {
        this.realm = realm;
    }

    /**
     * Performs the database operation. It queries the database for all records of type
     * [NoteRecord] and deletes them.
     */
    @Override
    public final void execute(Realm realm) {
        // All NoteRecords are removed, not just the first, so getUserId returns null until
        // SetActiveUserTransaction writes a new one.
        this.realm.where(NoteRecord.class).findAll().deleteAllFromRealm();
    }
}
