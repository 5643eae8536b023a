package app.keyvalue;

import io.realm.RealmQuery;
import io.realm.Realm;

import app.model4.DeviceRecord;
import app.profile.model.UserProfileDetailData;

/**
 * A Realm transaction that deletes the [DeviceRecord] objects whose id matches the given profile.
 * This class is used to remove a stored profile before the updated one is saved.
 *
 * @param realm The Realm instance on which the transaction will be executed.
 * @param profile The [UserProfileDetailData] whose stored record is deleted.
 */
public final class DeleteProfileTransaction implements Realm.Transaction {
    private final Realm realm;
    private final UserProfileDetailData profile;

    public DeleteProfileTransaction(Realm realm, UserProfileDetailData profile) {
        this.realm = realm;
        this.profile = profile;
    }

    /**
     * Performs the database operation. It queries the [DeviceRecord] table by the
     * profile's id and deletes all matching records.
     */
    @Override
    public final void execute(Realm realm) {
        RealmQuery<DeviceRecord> query = this.realm.where(DeviceRecord.class);
        // profile must not be null, since its id is read here. Every DeviceRecord carrying that id
        // is removed, so several records sharing the id all go.
        query.equalTo("id", this.profile.id);
        query.findAll().deleteAllFromRealm();
    }
}
