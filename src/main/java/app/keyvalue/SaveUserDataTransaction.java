package app.keyvalue;

import io.realm.Realm;

import app.model4.SessionRecord;

import extensions.RealmExtensionsKt;
import app.product.model.ProductData;

/**
 * A Realm transaction that saves or updates a user's product data in the database.
 * It first clears any existing [SessionRecord] and then saves a new one based on the provided [ProductData].
 *
 * @param realm The Realm instance on which the transaction will be executed.
 * @param data The [ProductData] object to be saved.
 */
public final class SaveUserDataTransaction implements Realm.Transaction {
    private final Realm realm;
    private final ProductData data;

    public SaveUserDataTransaction(Realm realm, ProductData data) {
        this.realm = realm;
        this.data = data;
    }

    /**
     * Performs the database operation.
     * It first deletes all existing [SessionRecord] objects and then saves a new
     * [SessionRecord] based on the provided [ProductData].
     */
    @Override
    public final void execute(Realm realm) {
        // Every SessionRecord is cleared first, within the same transaction as the save, so
        // getLoginState reads the record saved here rather than an older one.
        this.realm.where(SessionRecord.class).findAll().deleteAllFromRealm();
        this.realm.insert(RealmExtensionsKt.toDbModel(this.data));
    }
}
