/*
 * Realm transaction that deletes every CredentialRecord whose id equals the key of the held flag
 * data; execute ignores its argument and queries the Realm given to the constructor.
 */
package app.keyvalue;

import app.model4.CredentialRecord;
import app.profile.model.UserProfileKeyValueData;
import io.realm.Realm;
import io.realm.RealmQuery;

public final class FlagRemover implements Realm.Transaction {
    public final Realm realm;
    public final UserProfileKeyValueData keyValue;


    @Override
    public final void execute(Realm realm) {
        RealmQuery where = this.realm.where(CredentialRecord.class);
        where.equalTo("id", this.keyValue.key.getKey());
        where.findAll().deleteAllFromRealm();
    }

    public FlagRemover(Realm realm, UserProfileKeyValueData keyValueData) {
        this.realm = realm;
        this.keyValue = keyValueData;
    }
}
