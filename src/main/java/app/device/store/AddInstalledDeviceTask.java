/*
 * Creates the stored record for a newly installed device inside a Realm transaction, keyed by the
 * device's name. The execute method first deletes every soft-deleted record with that name. It
 * then creates a live record only when none exists yet. The new record gets a link record carrying
 * the holder's memory indexes, a detail record converted from the device information, and a config
 * record when scale authentication data is given. If a live record already exists for the name, it
 * is left as it is, so running the task twice adds nothing the second time.
 */
package app.device.store;

import app.ble2.BleUtilsKt;
import app.billing.ModelConverters;
import app.dbcache.ConfigRecord;
import app.dbcache.DeletableItem;
import app.dbcache.DetailRecord;
import app.dbcache.LinkRecord;
import app.dbcache.SelectionRecord;
import app.device.model.BtDeviceData;
import app.device.model.BtDeviceHolder;
import app.settings.DeviceInformation;
import app.sync.ScaleAuthenticationModelData;


import logging.AppLog;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import kotlin.collections.CollectionsKt;

public final class AddInstalledDeviceTask implements Realm.Transaction {
    private final Realm realm;
    /**
     * Supplies the name that both queries match on and that createObject uses as the primary key
     * of the new record.
     */
    private final BtDeviceData device;
    private final String subtitle;
    private final boolean deleted;
    private final String tag;
    private final BtDeviceHolder holder;
    private final DeviceInformation deviceInformation;
    private final ScaleAuthenticationModelData scaleAuthenticationModelData;

    public AddInstalledDeviceTask(Realm realm, BtDeviceData device, String subtitle, boolean deleted, String tag, BtDeviceHolder holder, DeviceInformation deviceInformation, ScaleAuthenticationModelData scaleAuthenticationModelData) {
        this.realm = realm;
        this.device = device;
        this.subtitle = subtitle;
        this.deleted = deleted;
        this.tag = tag;
        this.holder = holder;
        this.deviceInformation = deviceInformation;
        this.scaleAuthenticationModelData = scaleAuthenticationModelData;
    }

    @Override
    public final void execute(Realm it) {

        // Clearing the records that have deletedAt set comes first, so a device that was deleted
        // and is now added again leaves no old soft-deleted record next to the new live one.
        RealmQuery<DeletableItem> delEnt = this.realm.where(DeletableItem.class);
        delEnt.equalTo("name", this.device.name);
        delEnt.isNotNull("deletedAt");
        delEnt.findAll().deleteAllFromRealm();

        RealmQuery<DeletableItem> query = this.realm.where(DeletableItem.class);
        query.equalTo("name", this.device.name);
        query.isNull("deletedAt");
        DeletableItem record = query.findFirst();
        if (record == null) {
            // Passing the name to createObject makes the record managed at once, so each setter
            // below writes straight into the open transaction.
            DeletableItem item = this.realm.createObject(DeletableItem.class, this.device.name);
            // The identifier field gets the subtitle; RealmDeviceRepository.insertEntry passes the
            // connected MAC address here, and FindDeviceByMacTask later searches on it.
            item.setIdentifier(this.subtitle);
            item.setDeleted(this.deleted);

            item.setTag(this.tag);
            BtDeviceHolder.MemoryList deviceData = this.holder.deviceData;
            // Stays null when the holder has no memory data; a LinkRecord is still created and
            // attached, but with a null selection.
            SelectionRecord idContainer = null;
            if (deviceData != null) {
                RealmList memoryIndexes = new RealmList<>();
                memoryIndexes.addAll(CollectionsKt.toList(deviceData.memoryIndexes));
                idContainer = this.realm.copyToRealmOrUpdate(new SelectionRecord(memoryIndexes));
            }
            item.setLink(this.realm.copyToRealmOrUpdate(new LinkRecord(idContainer)));

            DeviceInformation deviceData2 = this.deviceInformation;
            DetailRecord detail = this.realm.copyToRealmOrUpdate(ModelConverters.toDbEntity(deviceData2));
            item.setDetails(detail);
            // Without scale authentication data the record gets no config record at all.
            if (scaleAuthenticationModelData != null) {
                item.setConfig(this.realm.copyToRealmOrUpdate(new ConfigRecord(scaleAuthenticationModelData.slot, scaleAuthenticationModelData.consentCode, scaleAuthenticationModelData.consentCodeError, scaleAuthenticationModelData.didReactToProfileUpdate)));
            }
            item.setCreatedAt(BleUtilsKt.currentUtcSeconds());

            AppLog.logger.info("add installed device, itemUpdate: " + item.getItemUpdate() + " scaleAuthenticationModelData: " + scaleAuthenticationModelData);
            this.realm.copyToRealm(item);
        }
    }
}
