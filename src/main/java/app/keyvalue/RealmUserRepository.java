package app.keyvalue;

import core.BaseRepository;

import kotlin.jvm.internal.Intrinsics;



import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.List;

import app.profile.model.UserProfileDetailData;
import app.profile.model.UserProfileRalviRoData;
import app.profile.model.UserProfileTokenData;

import settings3.UserSettingsData;

import app.model4.CounterRecord;
import app.model4.DeviceRecord;
import app.model4.FlagRecord;
import app.model4.MeasurementRecord;
import app.model4.ContactRecord;
import app.model4.NoteRecord;
import app.model4.SessionRecord;

import app.billing.ModelConverters;
import app.realmdb.GeneralRealmProvider;
import app.realmdb.UserRealmProvider;
import app.ble2.BleUtilsKt;
import logging.AppLog;
import density.ModelMappers;
import app.product.model.ProductData;
import app.profile.store.CodedValue;
import app.profile.store.UserProfileStore;
import kotlin.collections.CollectionsKt;

/**
 * A repository implementation using a Realm database for storing and retrieving user profile data.
 * It provides methods to read, write, and delete various pieces of user-specific data.
 *
 * @param accountRealmProvider A provider for the Realm database instance scoped to an account.
 * @param realmProvider        A general provider for the Realm database instance.
 */
public final class RealmUserRepository extends BaseRepository implements UserProfileStore {

    /**
     * The realm provider responsible for providing a scoped account-specific realm configuration.
     */
    public final UserRealmProvider accountRealmProvider;

    /**
     * The realm provider responsible for providing a scoped general realm configuration.
     */
    public final GeneralRealmProvider realmProvider;

    /**
     * Retrieves a specific user profile from the database by its unique identifier.
     *
     * @param profileId The unique identifier of the profile to retrieve.
     * @return The [UserProfileDetailData] object if found, otherwise `null`.
     */
    @Override
    public final UserProfileDetailData getProfileById(String profileId) {
        AppLog.logger.log("getUserProfileDetail for profileId: " + profileId);
        UserProfileDetailData profile = null;
        // try-with-resources accepts a null realm and then skips close, so the null check below is
        // what keeps a missing realm from throwing. A missing realm and a missing match both give
        // null.
        try (Realm realm = realmProvider.getRealm()) {
            if (realm != null) {
                RealmQuery<DeviceRecord> query = realm.where(DeviceRecord.class);
                // The profileId is matched against the "id" field of DeviceRecord, and only the
                // single result of g is mapped.
                query.equalTo("id", profileId);
                DeviceRecord result = (DeviceRecord) query.findFirst();
                profile = result != null ? ModelMappers.toRecordModel(result) : null;
            }
        }
        return profile;
    }

    /**
     * Closes the account realm and deletes the database configured for the given user.
     *
     * @param userId The user ID whose database is deleted.
     * @return The result of deleting the realm configured for the user.
     */
    @Override
    public final boolean hasProfileFor(String userId) {
        AppLog.logger.log("deleteUserDatabase userId = " + userId);
        // The configuration is built from the user's file name before the open account realm is
        // closed. Realm.deleteRealm then receives that configuration, and its boolean result is returned as
        // is.
        RealmConfiguration realmConfiguration = accountRealmProvider.createUserConfig(accountRealmProvider.buildUserFileName(userId));
        // This realm is closed explicitly rather than through try-with-resources, and a null realm
        // is simply skipped.
        Realm realm = accountRealmProvider.getRealm();
        if (realm != null) {
            realm.close();
        }
        return Realm.deleteRealm(realmConfiguration);
    }

    /**
     * Retrieves the ID of the currently active user from the database.
     *
     * This method reads the first stored [NoteRecord], which holds the active user's ID.
     *
     * @return The active user's ID if it exists, otherwise `null`.
     */
    @Override
    public final String getUserId() {
        // null comes back both when the realm is missing and when no NoteRecord exists.
        String activeUserId = null;
        try (Realm realm = realmProvider.getRealm()) {
            if (realm != null) {
                // Only the first NoteRecord is read. setLanguage clears them all before writing
                // one.
                NoteRecord note = CollectionsKt.firstOrNull(realm.where(NoteRecord.class).findAll());
                if (note != null) {
                    activeUserId = note.getText();
                } else {
                    activeUserId = null;
                }
                AppLog.logger.log("active user id from db is: " + activeUserId);
            }
        }
        return activeUserId;
    }

    /**
     * Sets the active user ID in the database. This method first clears any existing active user
     * record and then saves the new active user's ID as a new [NoteRecord].
     *
     * @param profileId The unique identifier of the profile to set as active.
     */
    @Override
    public final void setLanguage(String profileId) {
        AppLog.logger.log("makeUserToActive profileId: " + profileId);
        try (Realm realm = realmProvider.getRealm()) {
            if (realm != null) {
                // The clear runs as its own transaction before the set. This way getUserId, which
                // reads the first NoteRecord, sees the new id rather than an older one.
                realm.executeTransaction(new ClearActiveUserTransaction(realm));
                realm.executeTransaction(new SetActiveUserTransaction(realm, profileId));
            }
        }
    }

    /**
     * Retrieves the user's matter-of-heart data from the database.
     *
     * @return The [UserProfileRalviRoData] object if found, otherwise `null`.
     */
    @Override
    public final UserProfileRalviRoData getRalviRoData() {
        UserProfileRalviRoData data = null;
        try (Realm realm = accountRealmProvider.getRealm()) {
            if (realm != null) {
                CounterRecord result = (CounterRecord) realm.where(CounterRecord.class).findFirst();
                // A missing record gives null. A null count inside a present record becomes 0,
                // while lastUpdate and flag pass through unchanged.
                if (result != null) {
                    Integer count = result.getVersion();
                    data = new UserProfileRalviRoData(count != null ? count.intValue() : 0,
                            result.getTimestamp(), result.getEnabled());
                }
            }
        }
        return data;
    }

    /**
     * Saves or updates the user's settings in the database.
     *
     * @param userSettingsData The settings to save.
     */
    @Override
    public final void setSettings(UserSettingsData userSettingsData) {
        // Logging the old value calls getSettings, which stores a default MeasurementRecord when
        // none exists. So this line can write before the clear below.
        AppLog.logger.log("addOrReplace: userSettingsData, old:  " + getSettings() + ", new: ");
        AppLog.logger.log("addOrReplace: userSettingsData, new:  " + userSettingsData + " ");
        try (Realm realm = accountRealmProvider.getRealm()) {
            if (realm != null) {
                // Clearing and saving are two separate transactions. The clear goes first so the
                // new settings replace every earlier MeasurementRecord rather than sit beside one.
                realm.executeTransaction(new ClearSettingsTransaction(realm));
                realm.executeTransaction(new SaveSettingsTransaction(realm, userSettingsData));
            }
        }
    }

    /**
     * Persists a user's token data to the database. It deletes any existing token
     * for the user before saving the new one.
     *
     * @param tokenData The token data to save.
     */
    @Override
    public final void setTokenData(UserProfileTokenData tokenData) {
        // tokenData must not be null, because its userId is read here and again by
        // DeleteTokenTransaction.
        AppLog.logger.log("addOrReplaceToken for userId: " + tokenData.userId + " userProfileTokenData: " + tokenData + ": ");
        try (Realm realm = realmProvider.getRealm()) {
            if (realm != null) {
                // Records whose id equals tokenData.userId are removed before the new token is
                // saved, in a separate transaction.
                realm.executeTransaction(new DeleteTokenTransaction(realm, tokenData));
                realm.executeTransaction(new SaveTokenTransaction(realm, tokenData));
            }
        }
    }

    /**
     * Deletes a user's profile and associated token data from the database.
     *
     * @param profileId The unique identifier of the profile to delete.
     */
    @Override
    public final void setEmail(String profileId) {
        AppLog.logger.log(
                "deleteUserProfile for profileId: " + profileId + "  -> will delete token data");
        try (Realm realm = realmProvider.getRealm()) {
            if (realm != null) {
                // Profile and token records sharing this id are removed together in one
                // transaction.
                realm.executeTransaction(new DeleteProfileAndTokenTransaction(realm, profileId));
            }
        }
    }

    /**
     * Retrieves the user's settings from the database. If the record doesn't exist,
     * it creates and saves a default settings record and then returns it.
     *
     * @return The [UserSettingsData] object.
     */
    @Override
    public final UserSettingsData getSettings() {
        UserSettingsData userSettingsData = null;
        try (Realm realm = accountRealmProvider.getRealm()) {
            if (realm != null) {
                MeasurementRecord res1 = (MeasurementRecord) realm.where(MeasurementRecord.class).findFirst();
                // With no stored record, a new MeasurementRecord is written inside an explicit
                // begin/commit pair, so the method returns defaults instead of null.
                if (res1 == null) {
                    res1 = new MeasurementRecord();
                    realm.checkIfValid();
                    realm.sharedRealm.beginTransaction();
                    try {
                        realm.copyToRealmOrUpdate(res1);
                        realm.checkIfValid();
                        realm.sharedRealm.commitTransaction();
                    } catch (Throwable e) {
                        if (realm.isInTransaction()) {
                            realm.checkIfValid();
                            realm.sharedRealm.cancelTransaction();
                        } else {
                            RealmLog.warn("Could not cancel transaction, not currently in a transaction.");
                        }
                        throw e;
                    }
                }
                userSettingsData = BleUtilsKt.toSettings(res1);
            }
        }

        // With no realm, userSettingsData stays null and checkNotNull throws NullPointerException,
        // so this method never returns null.
        Intrinsics.checkNotNull(userSettingsData);
        AppLog.logger.log("getUserSettings: " + userSettingsData);
        return userSettingsData;
    }

    /**
     * Checks if a specific hint has been marked as completed in the database.
     *
     * This method queries the [FlagRecord] from the database. If the
     * record exists, it checks the value of the field corresponding to the provided
     * [CodedValue].
     *
     * @param hintId The [CodedValue] representing the unique identifier of the hint
     * to check.
     * @return `true` if the hint is completed, `false` otherwise.
     */
    @Override
    public final boolean isStepCompleted(CodedValue hintId) {
        Boolean res1 = null;
        try (Realm realm = accountRealmProvider.getRealm()) {
            if (realm != null) {
                FlagRecord result = (FlagRecord) realm.where(FlagRecord.class).findFirst();
                if (result != null) {
                    // Codes 0, 1 and 2 map to notify, vibrate and sound, the same mapping
                    // SaveTutorialTransaction writes. Any other code reads false.
                    int code = hintId.getCode();
                    if (code == 0) {
                        res1 = result.isEnabledB();
                    } else if (code == 1) {
                        res1 = result.isEnabledA();
                    } else if (code == 2) {
                        res1 = result.isEnabledC();
                    } else {
                        res1 = Boolean.FALSE;
                    }
                } else {
                    // If no FlagRecord exists, every step counts as not completed.
                    res1 = Boolean.FALSE;
                }
            }
        }

        // res1 is still null only when the realm was missing, and that case also reads false.
        return res1 != null ? res1.booleanValue() : false;
    }

    /**
     * Retrieves a user's token data from the database by their profile ID.
     *
     * @param profileId The unique identifier of the user's profile.
     * @return The [UserProfileTokenData] object if found, otherwise `null`.
     */
    @Override
    public final UserProfileTokenData getTokenDataFor(String profileId) {
        UserProfileTokenData res1 = null;
        try (Realm realm = realmProvider.getRealm()) {
            if (realm != null) {
                RealmQuery<ContactRecord> query = realm.where(ContactRecord.class);
                // The profile id is matched against ContactRecord's "id" field, the same field
                // DeleteTokenTransaction filters with tokenData.userId.
                query.equalTo("id", profileId);
                ContactRecord result = (ContactRecord) query.findFirst();
                res1 = result != null
                        ? new UserProfileTokenData(result.getContactId(), result.getAccessToken(), result.getExpiresIn(), result.getRefreshToken())
                        : null;
            }
        }

        AppLog.logger.log("getUserToken for id: " + profileId + " , -> " + res1);
        return res1;
    }

    /**
     * Constructs a new [RealmUserRepository] with the specified data source providers.
     *
     * @param accountRealmProvider The provider for the Realm database instance scoped to an account.
     * @param realmProvider        The general provider for the Realm database instance.
     */
    public RealmUserRepository(UserRealmProvider accountRealmProvider, GeneralRealmProvider realmProvider) {
        this.accountRealmProvider = accountRealmProvider;
        this.realmProvider = realmProvider;
    }

    /**
     * Retrieves a list of all user profiles from the database.
     *
     * @return A list of [UserProfileDetailData] objects, or `null` if the realm instance is not available.
     */
    @Override
    public final List<UserProfileDetailData> getProfiles() {
        // Returns null when the realm is missing, but an empty list when there are no records.
        ArrayList<UserProfileDetailData> profiles = null;
        try (Realm realm = realmProvider.getRealm()) {
            if (realm != null) {
                Iterable<DeviceRecord> records = realm.where(DeviceRecord.class).findAll();
                // The initial capacity comes from sizeOrDefault with 10 as its fallback. It
                // affects only allocation, not the contents.
                profiles = new ArrayList<UserProfileDetailData>(CollectionsKt.collectionSizeOrDefault(records, 10));
                for (DeviceRecord record : records) {
                    profiles.add(ModelMappers.toRecordModel(record));
                }
            }
        }
        return profiles;
    }

    /**
     * Replaces a user's profile information in the database.
     *
     * @param profile The [UserProfileDetailData] object containing the updated information.
     */
    @Override
    public final void updateProfile(UserProfileDetailData profile) {
        try (Realm realm = realmProvider.getRealm()) {
            if (realm != null) {
                // Delete and save are separate transactions. Deleting by profile.id first stops an
                // older record with the same id from staying beside the new one. profile must not
                // be null.
                realm.executeTransaction(new DeleteProfileTransaction(realm, profile));
                realm.executeTransaction(new SaveProfileTransaction(realm, profile));
            }
        }
    }

    /**
     * Saves or updates the user's matter-of-heart data in the database.
     *
     * @param userProfileRalviRoData The data to save.
     */
    @Override
    public final void setRalviRoData(UserProfileRalviRoData userProfileRalviRoData) {
        try (Realm realm = accountRealmProvider.getRealm()) {
            if (realm != null) {
                // The clear and the save happen inside one transaction here, unlike setSettings,
                // which uses two.
                realm.executeTransaction(new SaveUserInfoTransaction(realm, userProfileRalviRoData));
            }
        }
    }

    /**
     * Saves or updates the current product data for the user in the database.
     *
     * @param data The [ProductData] object to save.
     */
    @Override
    public final void setLoginState(ProductData data) {
        try (Realm realm = accountRealmProvider.getRealm()) {
            if (realm != null) {
                // As in setRalviRoData, SaveUserDataTransaction clears and saves within a
                // single transaction.
                realm.executeTransaction(new SaveUserDataTransaction(realm, data));
            }
        }
    }

    /**
     * Retrieves the current product data for the user from the database.
     *
     * @return The [ProductData] object if found, otherwise `null`.
     */
    @Override
    public final ProductData getLoginState() {
        ProductData data = null;
        try (Realm realm = accountRealmProvider.getRealm()) {
            if (realm != null) {
                SessionRecord res1 = (SessionRecord) realm.where(SessionRecord.class).findFirst();
                // A missing SessionRecord or a missing realm gives null.
                data = res1 != null ? ModelConverters.toSettingsModel(res1) : null;
            }
        }
        return data;
    }

    /**
     * Saves or updates a hint status in the database.
     *
     * @param hintId The [CodedValue] representing the hint to save or update.
     * @param isChecked A [Boolean] indicating whether the hint has been completed or viewed.
     */
    @Override
    public final void setStepCompleted(CodedValue hintId, boolean isChecked) {
        try (Realm realm = accountRealmProvider.getRealm()) {
            if (realm != null) {
                // Codes other than 0, 1 and 2 change no flag, yet the transaction still runs.
                realm.executeTransaction(new SaveTutorialTransaction(realm, hintId, isChecked));
            }
        }
    }
}
