/*
 * Realm-backed store that maps TimeRangeEntry entities to and from CommentData by overriding the
 * RealmRepository conversion hooks. It is built on a UserRealmProvider that is handed to the base
 * class. Entity to data copies the label, the note and the two time values. Data to entity
 * rebuilds an entry from the data's id, its comment and its two sync times.
 */
package app.store2;

import app.callback.DeviceCallback;
import app.comment.TimeRangeEntry;
import app.realmdb.UserRealmProvider;
import app.repository.realm.RealmRepository;
import app.response.CommentData;
import app.sync.BaseSyncable;
import app.sync.DeleteModelData;
import app.sync.SyncInfoData;

import io.realm.RealmModel;

import kotlin.jvm.internal.Intrinsics;

public final class ReportRecordStore extends RealmRepository<CommentData, TimeRangeEntry> implements DeviceCallback {

    public final Class<TimeRangeEntry> modelClass;

    public ReportRecordStore(UserRealmProvider userRealmProvider) {
        super(userRealmProvider);
        this.modelClass = TimeRangeEntry.class;
    }

    @Override
    public final CommentData entityToData(TimeRangeEntry realmModel) {
        TimeRangeEntry entrySetDeviceConfig = (TimeRangeEntry) realmModel;
        String label = entrySetDeviceConfig.getLabel();
        // A null label or note is rejected here with an exception rather than carried into
        // CommentData. The start and end times may stay null.
        Intrinsics.checkNotNull(label);
        String comment = entrySetDeviceConfig.getNote();
        Intrinsics.checkNotNull(comment);

        Long startTime = entrySetDeviceConfig.getStartTime();
        Long endTime = entrySetDeviceConfig.getEndTime();

        SyncInfoData syncInfo = new SyncInfoData(startTime, endTime);

        return new CommentData(label, comment, syncInfo);
    }

    @Override
    public final DeleteModelData entityToItem(TimeRangeEntry realmModel) {
        String id = ((TimeRangeEntry) realmModel).getLabel();
        // A missing label becomes an empty id, so this path does not throw on it.
        return new DeleteModelData(id != null ? id : "", 0L);
    }

    @Override
    public final TimeRangeEntry dataToEntity(CommentData syncable) {
        CommentData data = (CommentData) syncable;
        Intrinsics.checkNotNullParameter(data, "data");
        return new TimeRangeEntry(data.id, data.comment, data.syncInfo.syncUpdateInSeconds, data.syncInfo.itemUpdateInSeconds, 16);
    }

    @Override
    public final Class<TimeRangeEntry> getEntityClass() {
        return this.modelClass;
    }
}
