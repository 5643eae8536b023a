package app.keyvalue;

import io.realm.Realm;

import settings3.UserSettingsData;

import app.model4.MeasurementRecord;

import extensions.RealmExtensionsKt;

/**
 * A Realm transaction that saves a user's settings in the database.
 * The transaction takes a [UserSettingsData] model and persists it as a
 * [MeasurementRecord] object.
 *
 * @param realm The Realm instance on which the transaction will be executed.
 * @param settingsData The [UserSettingsData] object to be saved.
 */
public final class SaveSettingsTransaction implements Realm.Transaction {
    private final Realm realm;
    private final UserSettingsData settingsData;

    /**
     * Performs the database operation. It converts the [UserSettingsData] model
     * to a [MeasurementRecord] and then saves it to the database using
     * [Realm.insert].
     */
    @Override
    public final void execute(Realm realm) {
        // This transaction removes no existing MeasurementRecord on its own; setSettings runs
        // ClearSettingsTransaction before it. The model is converted by toRecordModel before it is
        // passed to L.
        this.realm.insert(RealmExtensionsKt.toRecordModel(this.settingsData));
    }

    public SaveSettingsTransaction(Realm realm, UserSettingsData settingsData) {
        this.realm = realm;
        this.settingsData = settingsData;
    }
}
