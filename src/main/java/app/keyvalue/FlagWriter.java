/*
 * Realm transaction that saves the held flag data as one CredentialRecord, with the flag key as
 * its id and the value as given, writing through copyToRealmOrUpdate on the Realm given to the
 * constructor.
 */
package app.keyvalue;

import app.model4.CredentialRecord;
import app.profile.model.UserProfileKeyValueData;
import io.realm.Realm;
import kotlin.jvm.internal.Intrinsics;

public final class FlagWriter implements Realm.Transaction {
    public final Realm realm;
    public final UserProfileKeyValueData keyValue;

    @Override
    public final void execute(Realm transactionRealm) {
        Realm realm = this.realm;
        UserProfileKeyValueData keyValueData = this.keyValue;
        // Fails on null data before any record is built.
        Intrinsics.checkNotNullParameter(keyValueData, "<this>");
        realm.copyToRealmOrUpdate(new CredentialRecord(keyValueData.key.getKey(), keyValueData.value));
    }

    public FlagWriter(Realm realm, UserProfileKeyValueData keyValueData) {
        this.realm = realm;
        this.keyValue = keyValueData;
    }
}
