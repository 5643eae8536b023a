/*
 * Realm transaction that finds the first DeletableItem whose name matches the device type's name
 * and whose deletedAt is null. It converts that item with ModelConverters.toUserWithDevice and
 * stores the result in the shared ObjectRef. The caller reads result.element after the
 * transaction; it stays unchanged when nothing matches.
 */
package app.device.store;

import app.billing.ModelConverters;
import app.dbcache.DeletableItem;
import app.device.model.DeviceModels;
import app.device.model.DeviceType;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class LoadSettingTransaction implements Realm.Transaction {

    public final Realm realm;

    public final DeviceType key;

    public final ObjectRef result;

    public LoadSettingTransaction(Realm realm, DeviceType key, ObjectRef result) {
        this.realm = realm;
        this.key = key;
        this.result = result;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery where = this.realm.where(DeletableItem.class);
        where.equalTo("name", DeviceModels.deviceName(this.key));
        where.isNull("deletedAt");
        DeletableItem deletableItem = (DeletableItem) where.findFirst();
        if (deletableItem != null) {
            this.result.element = ModelConverters.toUserWithDevice(deletableItem);
        }
    }

}
