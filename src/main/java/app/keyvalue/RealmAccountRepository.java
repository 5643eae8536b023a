package app.keyvalue;

import core.BaseRepository;

import io.realm.RealmQuery;
import io.realm.Realm;

import app.model4.UserProfile;

import app.registration.RegistrationRequest;
import app.realmdb.GeneralRealmProvider;
import app.profile.store.GlucoseReadingStore;
import app.compose.util.ViewExtensionsKt;

/**
 * Repository implementation responsible for managing user profile data in a Realm database.
 *
 * This class implements the [GlucoseReadingStore] interface and reads, saves and deletes
 * [UserProfile] records using Realm transactions.
 *
 * @param realmProvider Provides access to a Realm instance for reading and writing data.
 */
public final class RealmAccountRepository extends BaseRepository implements GlucoseReadingStore {
    public final GeneralRealmProvider realmProvider;

    public RealmAccountRepository(GeneralRealmProvider realmProvider) {
        this.realmProvider = realmProvider;
    }

    /**
     * Retrieves a single user profile from Realm by its email address.
     *
     * @param email The email address of the user profile to retrieve.
     * @return A [RegistrationRequest] domain object, or `null` if not found or Realm is unavailable.
     */
    @Override
    public final RegistrationRequest getRecordById(String email) {
        RegistrationRequest request = null;
        // try-with-resources closes the realm after the query. A null realm is skipped and gives
        // null.
        try (Realm realm = realmProvider.getRealm()) {
            if (realm != null) {
                RealmQuery<UserProfile> query = realm.where(UserProfile.class);
                // The parameter is matched against the "email" field of UserProfile, not an id
                // field.
                query.equalTo("email", email);
                UserProfile result = (UserProfile) query.findFirst();
                // A missing match gives null; otherwise toProfile converts the record.
                request = result != null ? ViewExtensionsKt.toProfile(result) : null;
            }
        }
        return request;
    }

    /**
     * Saves or updates a single user profile in the Realm database.
     *
     * @param profile The [RegistrationRequest] object containing the user profile data.
     */
    @Override
    public final void saveReading(RegistrationRequest profile) {
        try (Realm realm = realmProvider.getRealm()) {
            if (realm != null) {
                // A single SaveAccountTransaction runs, and no existing UserProfile is removed
                // first.
                realm.executeTransaction(new SaveAccountTransaction(realm, profile));
            }
        }
    }

    /**
     * Deletes all user profiles from the Realm database.
     */
    @Override
    public final void clear() {
        try (Realm realm = realmProvider.getRealm()) {
            if (realm != null) {
                // Removes every UserProfile, whatever its email.
                realm.executeTransaction(new ClearAccountsTransaction(realm));
            }
        }
    }
}
