/*
 * Converts between RalviRoReminders values and SessionRecord rows for a Realm repository.
 * entityToData rebuilds the alarm list from the record's TrackRecord items, uses an empty list
 * when the record has none, and requires a non-null record id. dataToEntity goes the other way,
 * converting every Alarm to its Realm form, and entityToItem reduces a record to its id inside a
 * DeleteModelData.
 */
package app.goals.realm;

import androidx.annotation.NonNull;

import app.alarm.SessionRecord;
import app.alarm.TrackRecord;

import app.billing.ModelConverters;

import app.fenlerel.RalviRoReminders;

import app.mapper4.ResponseMapper;

import app.repository.realm.RealmRepository;

import app.realmdb.UserRealmProvider;

import app.sync.BaseSyncable;
import app.sync.DeleteModelData;

import alarm2.Alarm;

import kotlin.jvm.internal.Intrinsics;


import io.realm.RealmList;
import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Realm repository that maps SessionRecord rows to RalviRoReminders values and back.
 */
public final class SleepGoalStore
        extends RealmRepository<RalviRoReminders, SessionRecord>
        implements ResponseMapper {

    public SleepGoalStore(@NonNull final UserRealmProvider realmProvider) {
        super(realmProvider);
    }

    @NonNull
    @Override
    public Class<SessionRecord> getEntityClass() {
        return modelClass;
    }

    @NonNull
    @Override
    public RalviRoReminders entityToData(@NonNull final SessionRecord item) {
        final SessionRecord record = (SessionRecord) item;
        final String reminderId = record.getId();
        // Throws a NullPointerException when the record has no id, because RalviRoReminders is
        // built with that id.
        Intrinsics.checkNotNull(reminderId);

        ArrayList<Alarm> alarms = new ArrayList<Alarm>();
        final RealmList items = record.getItems();
        Collection converted;
        // A null item list yields no alarms instead of failing; a record with an id and null items
        // maps to an empty alarm list.
        if (items != null) {
            final ArrayList<Object> mapped = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(items, 10));
            converted = mapped;
            for (final TrackRecord track : (RealmList<TrackRecord>) items) {
                Intrinsics.checkNotNullExpressionValue(track, "it");
                // Each TrackRecord goes through ModelConverters.toUserSummary, and the results
                // become the reminder's alarms in their original order.
                mapped.add(ModelConverters.toUserSummary(track));
            }
        } else {
            converted = EmptyList.INSTANCE;
        }

        alarms.addAll(converted);
        // The final argument is a fixed value passed on every conversion.
        return new RalviRoReminders(alarms, reminderId, 4);
    }

    @NonNull
    @Override
    public DeleteModelData entityToItem(@NonNull final SessionRecord entity) {
        final String id = ((SessionRecord) entity).getId();
        // A missing id becomes an empty string, and the timestamp is always 0.
        final String it = (id != null) ? id : "";
        return new DeleteModelData(it, 0L);
    }

    /**
     * reminderId is stored as the record id, so entityToItem on the result returns that same id.
     */
    @NonNull
    @Override
    public SessionRecord dataToEntity(@NonNull final RalviRoReminders data) {
        final RalviRoReminders reminders = (RalviRoReminders) data;
        Intrinsics.checkNotNullParameter(reminders, "data");
        final RealmList alarms = new RealmList<>();
        // Capacity follows the alarm count, or 10 when the alarms are not a Collection.
        final ArrayList converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reminders.alarms, 10));
        for (final Alarm alarm : (Iterable<Alarm>) reminders.alarms) {
            converted.add(ModelConverters.toRealmModel(alarm));
        }
        alarms.addAll(converted);
        return new SessionRecord(reminders.reminderId, alarms, 28);
    }

    /**
     * It is declared after the methods but set by its initializer while the object is built, so
     * getEntityClass returns it once construction finishes.
     */
    @NonNull
    public final Class<SessionRecord> modelClass = SessionRecord.class;
}
