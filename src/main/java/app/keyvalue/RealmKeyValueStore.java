/*
 * Keeps per-user profile flags as CredentialRecord rows in Realm, keyed by the flag's key string.
 * Every public call gets a Realm from UserRealmProvider, does its work, and closes that Realm
 * before returning or rethrowing. A null Realm makes writes do nothing and makes reads return
 * null. Writes run as Realm.Transaction objects that query the id column.
 */
package app.keyvalue;

import app.model4.CredentialRecord;
import app.profile.model.ProfileFlag;
import app.profile.model.UserProfileKeyValueData;
import app.profile.store.UserProfileEventStore;
import app.realmdb.UserRealmProvider;
import core.BaseRepository;
import io.realm.Realm;
import io.realm.RealmQuery;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import kotlin.io.CloseableKt;

public final class RealmKeyValueStore extends BaseRepository implements UserProfileEventStore {

    public final UserRealmProvider realmUserDatabase;
    /**
     * The provider is required, and each store call asks it for a Realm that the call then closes
     * itself.
     */
    public RealmKeyValueStore(UserRealmProvider realmUserDatabase) {
        super();
        Intrinsics.checkNotNullParameter(realmUserDatabase, "realmUserDatabase");
        this.realmUserDatabase = realmUserDatabase;
    }

    @Override
    public final void addEvent(ProfileFlag keyValueType) {
        Intrinsics.checkNotNullParameter(keyValueType, "keyValueType");
        // Marking a flag always stores the literal string "true", which is the only value hasEvent
        // accepts.
        final UserProfileKeyValueData keyValueData = new UserProfileKeyValueData(keyValueType, "true");
        Realm realm = realmUserDatabase.getRealm();
        if (realm != null) {
            try {

                // Old rows for the key are removed and the new row is written in two separate
                // transactions, so a failure in the second leaves the key with no row at all.
                realm.executeTransaction(new FlagRemover(realm, keyValueData));

                final FlagWriter flagWriter = new FlagWriter(realm, keyValueData);
                realm.executeTransaction(flagWriter);

            } catch (Throwable e) {
                // close the realm while keeping the original failure as the cause
                try {
                    // Rethrowing inside try/finally closes the Realm on failure; closeFinally
                    // attaches any close error to e as suppressed, so the original failure is what
                    // propagates.
                    throw e;
                } finally {
                    CloseableKt.closeFinally(realm, e);
                }
            }
            CloseableKt.closeFinally(realm, null);
        }
    }

    @Override
    public final boolean hasEvent(ProfileFlag keyValueType) {
        Intrinsics.checkNotNullParameter(keyValueType, "keyValueType");
        // A null Realm, a missing row, a null value or any value other than "true" all give false.
        final UserProfileKeyValueData keyValueData = getKeyValueData(keyValueType);
        if (keyValueData != null) {
            String value = keyValueData.value;
            if (value != null && value.equals("true")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final UserProfileKeyValueData getKeyValueData(ProfileFlag keyValueType) {
        UserProfileKeyValueData keyValueData = null;
        Intrinsics.checkNotNullParameter(keyValueType, "keyValueType");
        Realm realm = realmUserDatabase.getRealm();
        if (realm != null) {
            try {
                RealmQuery where = realm.where(CredentialRecord.class);

                where.equalTo("id", keyValueType.getKey());
                // Only the first matching row is read, even if several rows share the id.
                Object result = where.findFirst();

                CredentialRecord credentialRecord = (CredentialRecord) result;
                if (credentialRecord != null) {
                    ProfileFlag.Companion companion = ProfileFlag.Companion;
                    // Fields are copied out here because the managed record can no longer be read
                    // once the Realm is closed below.
                    String label = credentialRecord.realmGet$id();
                    Objects.requireNonNull(companion);
                    // look up the flag whose key matches the stored id, falling back to EMPTY
                    ProfileFlag flag = null;
                    for (ProfileFlag candidate : ProfileFlag.values()) {
                        if (Intrinsics.areEqual(candidate.getKey(), label)) {
                            flag = candidate;
                            break;
                        }
                    }
                    // A stored id that matches no constant becomes EMPTY; because the query
                    // filtered on keyValueType's key, the result is the first constant that has
                    // that key.
                    ProfileFlag type = flag == null ? ProfileFlag.EMPTY : flag;
                    String value = credentialRecord.realmGet$value();
                    keyValueData = new UserProfileKeyValueData(type, value);
                }

            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(realm, e);
                }
            }
            CloseableKt.closeFinally(realm, null);
        }
        // Null when the provider gives no Realm or when no row has the key.
        return keyValueData;
    }

    @Override
    public final void saveKeyValueData(UserProfileKeyValueData keyValueData) {
        // Runs FlagDeleter in one transaction and then closes the Realm; nothing happens when the
        // provider returns null.
        final Realm realm = realmUserDatabase.getRealm();
        if (realm != null) {
            try {
                final FlagDeleter flagDeleter = new FlagDeleter(realm, keyValueData);
                realm.executeTransaction(flagDeleter);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(realm, e);
                }
            }
            CloseableKt.closeFinally(realm, null);
        }
    }

    /**
     * Transaction that deletes every row whose id is the data's flag key, using the Realm held
     * from construction rather than the one execute receives.
     */
    public static final class FlagDeleter implements Realm.Transaction {

        public final Realm realm;
        public final UserProfileKeyValueData keyValueData;

        public FlagDeleter(Realm realm, UserProfileKeyValueData keyValueData) {
            this.realm = realm;
            this.keyValueData = keyValueData;
        }
        @Override
        public final void execute(Realm realm) {
            RealmQuery where = this.realm.where(CredentialRecord.class);
            where.equalTo("id", this.keyValueData.key.getKey());
            where.findAll().deleteAllFromRealm();
        }

    }
}
