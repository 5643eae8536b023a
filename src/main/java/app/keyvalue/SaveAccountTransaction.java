package app.keyvalue;

import io.realm.Realm;

import app.model4.UserProfile;

import app.registration.RegistrationRequest;
import extensions.RealmExtensionsKt;

/**
 * A Realm transaction that saves or updates a user's profile data in the database.
 * It performs an upsert operation, meaning it will insert a new [UserProfile]
 * or update an existing one based on the provided [RegistrationRequest].
 *
 * @param realm The Realm instance on which the transaction will be executed.
 * @param request The [RegistrationRequest] containing the user's profile data to be saved.
 */
public final class SaveAccountTransaction implements Realm.Transaction {
    private final Realm realm;
    private final RegistrationRequest request;

    public SaveAccountTransaction(Realm realm, RegistrationRequest request) {
        this.realm = realm;
        this.request = request;
    }

    /**
     * Performs the database operation. This method is called by Realm
     * within the transaction. It converts the [RegistrationRequest] model
     * to a [UserProfile] and then saves it to the database using `Realm.insertOrUpdate`.
     */
    @Override
    public final void execute(Realm realm) {
        realm = this.realm;
        // Unlike the other save transactions in this package, this one passes the record to M
        // rather than L. No delete runs before it, either here or in saveReading.
        realm.insertOrUpdate(RealmExtensionsKt.toDbModel(request));
    }
}
