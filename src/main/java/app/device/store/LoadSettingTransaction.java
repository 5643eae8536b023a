package app.device.store;

import app.billing.ModelConverters;
import app.dbcache.DeletableItem;
import app.device.model.DeviceModels;
import app.device.model.DeviceType;

import io.realm.Realm;
import io.realm.RealmQuery;

import refs.HighlightRef;

/**
 * Loads the first live item for a device type into result, inside a Realm transaction.
 */
public final class LoadSettingTransaction implements Realm.Transaction {

    public final Realm realm;

    public final DeviceType key;

    public final HighlightRef result;

    public LoadSettingTransaction(Realm realm, DeviceType key, HighlightRef result) {
        this.realm = realm;
        this.key = key;
        this.result = result;
    }

    @Override
    public void execute() {
        // Matches by device name and skips soft-deleted rows; when nothing matches, result keeps
        // its prior value.
        RealmQuery where = this.realm.where(DeletableItem.class);
        where.equalTo("name", DeviceModels.deviceName(this.key));
        where.isNull("deletedAt");
        DeletableItem deletableItem = (DeletableItem) where.findFirst();
        if (deletableItem != null) {
            this.result.value = ModelConverters.toUserWithDevice(deletableItem);
        }
    }

}
