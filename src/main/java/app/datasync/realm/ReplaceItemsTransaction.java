/*
 * Replaces stored entries by id inside the first EntryListRecord: entries whose record key equals
 * an incoming item's id are deleted, then each item is converted with toDto, inserted and
 * appended. Without any EntryListRecord, a new one holding the converted items is inserted
 * instead. execute works on the realm captured at construction, not the one passed to it.
 */
package app.datasync.realm;

import app.compose.util.ViewExtensionsKt;
import app.model5.EntryListRecord;
import app.model5.ProfileRecord;
import app.protocol.CoroutineUtils;
import app.util.AppUtils;
import app.water.model.QuameTorData;

import kotlin.jvm.internal.Intrinsics;


import kotlin.Unit;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ReplaceItemsTransaction implements Realm.Transaction {

    public final Realm realm;
    public final RealmItemStore store;
    public final List items;

    @Override
    public final void execute(Realm transactionRealm) {
        Realm realm = this.realm;
        this.store.getClass();
        EntryListRecord record = (EntryListRecord) realm.where(EntryListRecord.class).findFirst();
        Unit entity;
        if (record != null) {
            RealmItemStore store = this.store;
            Iterable data = this.items;
            store.getClass();
            // Collects the incoming ids, boxed as Integer, for the membership test below;
            // duplicate ids are kept.
            ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
            for (QuameTorData item : (Iterable<QuameTorData>) data) {
                ids.add(Integer.valueOf(item.id));
            }

            RealmList entries = record.getEntries();
            if (entries != null) {
                // Matches are gathered first and removed in a second loop, so entries is not
                // changed while being iterated. For example, stored keys 3 and 4 with incoming ids
                // 3 and 5 remove only the entry keyed 3.
                ArrayList matching = new ArrayList<>();
                for (Object element : entries) {
                    if (CollectionsKt.contains(ids, ((ProfileRecord) element).getRecordKey())) {
                        matching.add(element);
                    }
                }

                for (ProfileRecord it : (ArrayList<ProfileRecord>) matching) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    CoroutineUtils.removeFromRealm(it);
                }
            }

            ArrayList dtos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
            // Each converted record is inserted on its own and then collected, so continuing the
            // example the list ends as 4, 3, 5.
            for (QuameTorData item : (Iterable<QuameTorData>) data) {
                ProfileRecord dto = ViewExtensionsKt.toDto(item);
                realm.insert(dto);
                dtos.add(dto);
            }

            // A record without a list gets a new one built from the converted records.
            AbstractCollection existing = record.getEntries();
            if (existing != null) {
                existing.addAll(dtos);
            } else {
                record.setEntries(AppUtils.toSnapshotList(dtos));
            }

            realm.insertOrUpdate(record);
            entity = Unit.INSTANCE;
        } else {
            entity = null;
        }

        // entity is null only when no EntryListRecord was found.
        if (entity == null) {
            Iterable data = this.items;
            ArrayList dtos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
            for (QuameTorData item : (Iterable<QuameTorData>) data) {
                dtos.add(ViewExtensionsKt.toDto(item));
            }

            RealmList itemsList = AppUtils.toSnapshotList(dtos);
            realm.insert(new EntryListRecord(itemsList));
        }

    }

    public ReplaceItemsTransaction(Realm realm, RealmItemStore store, List items) {
        super();
        this.realm = realm;
        this.store = store;
        this.items = items;
    }
}
