/*
 * Loads the saved category filter from the first FlagRecord into a SelectionState supplied by the
 * caller. It only does so when the record exists and is active. In that case the pinned flag is
 * copied to changed, and the selected categories are replaced with those whose ordinals are stored
 * in the record's tags. Otherwise the caller's state is left unchanged.
 */
package app.device.store;

import app.dbcache.FlagRecord;
import app.settings.SelectionState;

import kotlin.jvm.internal.Intrinsics;


import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import measurement.types.MeasurementCategory;
import kotlin.collections.CollectionsKt;

public final class LoadFilterSetupTask implements Realm.Transaction {
    private final Realm realm;
    private final SelectionState selectionState;

    public LoadFilterSetupTask(Realm realm, SelectionState selectionState) {
        this.realm = realm;
        this.selectionState = selectionState;

    }

    @Override
    public final void execute(Realm it) {
        FlagRecord record = this.realm.where(FlagRecord.class).findFirst();
        // When the record is missing or inactive, the defaults set by
        // RealmDeviceRepository.getSettings stay in place: every category selected and changed
        // false.
        if (record != null && record.isActive()) {
            selectionState.changed = record.isPinned();
            // Clearing first means the stored tags replace the defaults instead of being merged
            // with them.
            selectionState.selected.clear();
            Collection<MeasurementCategory> selected = selectionState.selected;

            RealmList<Integer> tags = record.getTags();
            ArrayList<MeasurementCategory> categories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
            Iterator<Integer> iterator = tags.iterator();

            while(iterator.hasNext()) {
                Integer tag = iterator.next();
                MeasurementCategory[] values = MeasurementCategory.values();
                Intrinsics.checkNotNullExpressionValue(tag, "it");
                // Each tag is an ordinal written by RealmDeviceRepository.writeFilterSetup; for
                // example, tag 0 becomes the first MeasurementCategory.
                categories.add(values[tag]);
            }

            selected.addAll(categories);
        }
    }
}
