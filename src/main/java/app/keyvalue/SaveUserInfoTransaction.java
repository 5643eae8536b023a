package app.keyvalue;

import io.realm.Realm;

import app.model4.CounterRecord;

import app.profile.model.UserProfileRalviRoData;

import extensions.RealmExtensionsKt;

/**
 * A Realm transaction that saves or updates a user's matter-of-heart data in the database.
 * It first deletes any existing [CounterRecord] and then saves a new one.
 *
 * @param realm The Realm instance on which the transaction will be executed.
 * @param ralviRo The [UserProfileRalviRoData] object to be saved.
 */
public final class SaveUserInfoTransaction implements Realm.Transaction {
    private final Realm realm;
    private final UserProfileRalviRoData ralviRo;

    /**
     * Performs the database operation. It deletes all existing [CounterRecord] objects
     * and then saves a new [CounterRecord] based on the provided [UserProfileRalviRoData].
     */
    @Override
    public final void execute(Realm realm) {
        // Every CounterRecord is cleared before the save, inside this same transaction.
        // getRalviRoData therefore reads the new record, converted with toRecord, instead of
        // an older one.
        this.realm.where(CounterRecord.class).findAll().deleteAllFromRealm();
        this.realm.insert(RealmExtensionsKt.toRecord(this.ralviRo));
    }

    public SaveUserInfoTransaction(Realm realm, UserProfileRalviRoData ralviRo) {
        this.realm = realm;
        this.ralviRo = ralviRo;
    }
}
