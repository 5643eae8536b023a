package app.keyvalue;

import io.realm.Realm;

import app.model4.ContactRecord;
import app.profile.model.UserProfileTokenData;

import extensions.RealmExtensionsKt;

/**
 * A Realm transaction that saves a user's token data to the database.
 * This class takes a [UserProfileTokenData] model and persists it as a
 * [ContactRecord] object.
 *
 * @param realm The Realm instance on which the transaction will be executed.
 * @param tokenData The [UserProfileTokenData] object to be saved.
 */
public final class SaveTokenTransaction implements Realm.Transaction {
    private final Realm realm;
    private final UserProfileTokenData tokenData;

    /**
     * Performs the database operation. It converts the [UserProfileTokenData] model
     * to a [ContactRecord] and then saves it to the database using
     * [Realm.insert].
     */
    @Override
    public final void execute(Realm realm) {
        // Nothing is removed here. setTokenData runs DeleteTokenTransaction first, through a
        // separate call to realm.C, before this conversion and save.
        this.realm.insert(RealmExtensionsKt.toDbModel(this.tokenData));
    }

    public SaveTokenTransaction(Realm realm, UserProfileTokenData tokenData) {
        this.realm = realm;
        this.tokenData = tokenData;
    }
}
