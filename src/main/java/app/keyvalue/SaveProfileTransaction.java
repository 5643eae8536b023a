package app.keyvalue;

import io.realm.Realm;

import app.model4.DeviceRecord;
import app.profile.model.UserProfileDetailData;

import extensions.RealmExtensionsKt;

/**
 * A Realm transaction that saves a user profile. The transaction takes a [UserProfileDetailData]
 * model and persists it as a [DeviceRecord] object.
 *
 * @param realm The Realm instance on which the transaction will be executed.
 * @param profile The [UserProfileDetailData] object to be saved.
 */
public final class SaveProfileTransaction implements Realm.Transaction {
    private final Realm realm;
    private final UserProfileDetailData profile;

    public SaveProfileTransaction(Realm realm, UserProfileDetailData profile) {
        this.realm = realm;
        this.profile = profile;
    }

    /**
     * Performs the database operation. It converts the [UserProfileDetailData] model
     * to a [DeviceRecord] and then saves it to the database using `Realm.insert`.
     */
    @Override
    public final void execute(Realm realm) {
        // Nothing is deleted here; updateProfile runs DeleteProfileTransaction first in its own
        // transaction. The profile is converted by toDbModel before it is passed to L.
        this.realm.insert(RealmExtensionsKt.toDbModel(this.profile));
    }
}
