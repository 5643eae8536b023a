/*
 * Replaces the selected ids stored under the live device record's link with the memory indexes
 * held by a BtDeviceHolder. The record is found by the type's name, with soft-deleted records
 * skipped. Nothing changes when the record, its link or the holder's memory data is null. The
 * existing ids are cleared before the new ones are added. For example, stored ids [1, 2] and
 * holder indexes [3] end as [3]. If the link has no selection record, none is created, so the ids
 * stay absent.
 */
package app.device.store;

import app.dbcache.DeletableItem;
import app.dbcache.LinkRecord;
import app.dbcache.SelectionRecord;
import app.device.model.BtDeviceHolder;
import app.device.model.DeviceModels;
import app.device.model.DeviceType;


import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SetScaleAuthenticationTask implements Realm.Transaction {

    private final Realm realm;
    private final DeviceType deviceType;
    private final BtDeviceHolder holder;

    public SetScaleAuthenticationTask(Realm realm,DeviceType deviceType, BtDeviceHolder holder) {
        this.realm = realm;
        this.deviceType = deviceType;
        this.holder = holder;
    }

    @Override
    public final void execute(Realm it) {
            RealmQuery<DeletableItem> query = this.realm.where(DeletableItem.class);
            query.equalTo("name", DeviceModels.deviceName(deviceType));
            query.isNull("deletedAt");
            DeletableItem didi = query.findFirst();
            if (didi != null) {
                LinkRecord link = didi.getLink();
                // Memory data is null for holders built with null, as
                // RealmDeviceRepository.installDevice does; such a holder leaves the stored ids
                // untouched.
                BtDeviceHolder.MemoryList list = this.holder.deviceData;
                if (link != null && list != null) {
                    SelectionRecord currentCategories = link.getSelection();
                    if (currentCategories != null) {
                        RealmList currentCategoryIds = currentCategories.getSelectedIds();
                        if (currentCategoryIds != null) {
                            currentCategoryIds.clear();
                        }
                    }
                    // The indexes are copied into a plain list before being added, so the holder's
                    // collection is not handed to Realm directly.
                    List newCategories = CollectionsKt.toList(list.memoryIndexes);
                    // The selection is read again after clearing; on the same managed link it is
                    // the same selection record, so the adding step refills the list that was just
                    // emptied.
                    SelectionRecord updatedCategories = link.getSelection();
                    if (updatedCategories != null) {
                        RealmList updatedCategoryIds = updatedCategories.getSelectedIds();
                        if (updatedCategoryIds != null) {
                            updatedCategoryIds.addAll(newCategories);
                        }
                    }
                }
            }
    }
}
