package app.keyvalue;

import io.realm.Realm;

import app.model4.MeasurementRecord;

/**
 * A Realm transaction that deletes all existing [MeasurementRecord] objects from the database.
 * This class is used to clear a user's saved settings before new settings are saved.
 *
 * @param realm The Realm instance on which the transaction will be executed.
 */
public final class ClearSettingsTransaction implements Realm.Transaction {
    private final Realm realm;

    /**
     * Performs the database operation. It queries the database for all records of type
     * [MeasurementRecord] and deletes them.
     */
    @Override
    public final void execute(Realm realm) {
        // Every MeasurementRecord is removed, not only one. getSettings then finds none and
        // creates a default until new settings are saved.
        realm.where(MeasurementRecord.class).findAll().deleteAllFromRealm();
    }

    public ClearSettingsTransaction(Realm realm) {
        this.realm = realm;
    }
}
