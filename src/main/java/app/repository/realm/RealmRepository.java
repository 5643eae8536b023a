/*
 * Generic Realm-backed store for BaseSyncable data, where subclasses supply the entity class and
 * the conversions between data objects and Realm entities. Every operation opens a Realm from the
 * user Realm provider, skips its work when none is available, and closes the Realm through
 * try-with-resources. Most reads add an isItemDeleted == false condition themselves, while
 * getFrom, getSummaries and getByIds leave selection to ModelConverters queries. Writes run
 * synchronously through executeTransaction with small Transaction classes that call back into
 * dataToEntity.
 */
package app.repository.realm;

import core.BaseRepository;
import app.realmdb.UserRealmProvider;
import app.device6.RecordHandle;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import logging.AppLog;
import app.realm.ops.DeleteItemsByIdTask;
import app.realm.ops.ItemDeletedFlagFilter;
import app.realm.ops.TimestampUpdateTask;
import app.billing.ModelConverters;
import repository.DataRepository;
import app.sync.BaseSyncable;
import app.sync.DeleteModelData;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Entity must be both a RealmModel and a RecordHandle because InsertTransaction sets its timestamp
 * and replaceAll reads getLabel2 from query results.
 */
public abstract class RealmRepository<Data extends BaseSyncable, Entity extends RealmModel & RecordHandle> extends BaseRepository implements DataRepository<Data> {
    /**
     * Supplies a Realm per call; a null Realm makes each method skip its work and return its
     * default.
     */
    public final UserRealmProvider database;

    public RealmRepository(
            UserRealmProvider realmUserDatabase
    ) {
        this.database = realmUserDatabase;
    }


    /**
     * Called inside write transactions by the Transaction classes; the returned entity is what
     * gets written.
     */
    public abstract Entity dataToEntity(Data data);

    public abstract Data entityToData(Entity entity);

    /**
     * Query target for every read and the class wiped by clear.
     */
    public abstract Class<Entity> getEntityClass();

    /**
     * Builds the records returned by getSummaries; those with an empty id are discarded there.
     */
    public abstract DeleteModelData entityToItem(Entity entity);

    @Override
    public void insert(Data data) {
        Realm realm = database.getRealm();
        if (realm != null) {
            // The Realm is closed when the block ends, after executeTransaction has returned,
            // since the transaction runs synchronously.
            try (Realm r = realm) {
                realm.executeTransaction(new InsertTransaction(r, this, data));
            }
        }
    }

    @Override
    public Data getByKey(String id) {
        Realm realm = database.getRealm();
        Data first = null;
        if (realm != null) {
            try (Realm r = realm) {
                RealmQuery<Entity> query = realm.where(getEntityClass());
                query.equalTo("isItemDeleted", Boolean.FALSE);
                // Both conditions apply together, so a record flagged as deleted with the matching
                // id yields null, as does a missing one.
                first = Optional.ofNullable(query.equalTo("id", id).findFirst())
                        .map(this::entityToData).orElse(null);
            }
        }
        return first;
    }

    @Override
    public List<Data> getFrom(long from) {
        Realm realm = database.getRealm();
        // Stays null when no Realm is available, unlike getAll, which substitutes an empty list.
        List<Data> list = null;
        if (realm != null) {
            try (Realm r = realm) {
                RealmResults<Entity> data = ModelConverters.queryNotUpdatedItems(r, getEntityClass(), from);
                // Mapping happens inside the try block because the managed RealmResults cannot be
                // read after the Realm closes.
                list = data.stream()
                        .map(this::entityToData)
                        .collect(Collectors.toList());
            }
        }
        return list;
    }

    @Override
    public void markSynced(List<String> ids, long timestamp) {
        Realm realm = database.getRealm();
        if (realm != null) {
            try (Realm r = realm) {
                // Hands the ids and the sync timestamp to TimestampUpdateTask, which runs within
                // this write transaction.
                realm.executeTransaction(new TimestampUpdateTask(r, getEntityClass(), ids, timestamp));
            }
        }

    }

    @Override
    public List<Data> getAll() {
        Realm realm = database.getRealm();
        List<Data> list = null;
        if (realm != null) {
            try (Realm r = realm) {

                RealmQuery<Entity> query = r.where(getEntityClass());
                query.equalTo("isItemDeleted", Boolean.FALSE);
                RealmResults<Entity> data = query.findAll();
                list = data.stream()
                        .map(this::entityToData)
                        .collect(Collectors.toList());
            }
        }
        return list == null ? Collections.emptyList() : list;
    }

    @Override
    public final List<DeleteModelData> getSummaries(long from) {
        List<DeleteModelData> list = null;
        Realm realm = database.getRealm();
        if (realm != null) {
            try (Realm r = realm) {
                // Records from queryItemUpdates are mapped to summaries and those with a
                // zero-length id are dropped; with no Realm the method returns null.
                list =
                        ModelConverters.queryItemUpdates(r, getEntityClass(), from)
                                .stream()
                                .map(this::entityToItem)
                                .collect(Collectors.toList())
                                .stream()
                                .filter(p -> p.id.length() > 0)
                                .collect(Collectors.toList());
            }
        }
        return list;
    }

    // Returns the record whose timestamp is closest to the given time.
    @Override
    public Data getById(long timestamp) {
        Realm realm = database.getRealm();
        Data data = null;
        if (realm != null) {
            try (Realm r = realm) {
                RealmQuery<Entity> query = r.where(getEntityClass());
                query.equalTo("isItemDeleted", Boolean.FALSE);
                // The gap is the absolute difference in milliseconds from Date.getTime: for stored
                // times 1000 and 5000 and a query of 2500 the gaps are 1500 and 2500, so the 1000
                // record wins. Every non-deleted record is loaded and converted first.
                data = query
                        .findAll()
                        .stream()
                        .map(this::entityToData)
                        .collect(Collectors.toList())
                        .stream()
                        .min(Comparator.comparingLong(x -> Math.abs(x.getTimestamp().getTime() - timestamp)))
                        .orElse(null);
            }
        }
        return data;
    }

    @Override
    public final List<Data> getBetween(long startTime, long endTime) {
        Realm realm = database.getRealm();

        List<Data> data = null;
        if (realm != null) {
            try (Realm r = realm) {
                RealmQuery<Entity> query = r.where(getEntityClass());

                query.equalTo("isItemDeleted", Boolean.FALSE);

                // Both bounds are inclusive and in milliseconds: with start 1000 and end 2000,
                // records at 1000 and 2000 are kept and one at 2001 is not. Filtering happens in
                // memory after loading every non-deleted record.
                data = query
                        .findAll()
                        .stream()
                        .map(this::entityToData)
                        .collect(Collectors.toList())
                        .stream()
                        .filter(p -> startTime <= p.getTimestamp().getTime() && p.getTimestamp().getTime() <= endTime)
                        .collect(Collectors.toList());

            }
        }
        return data == null ? Collections.emptyList() : data;
    }

    @Override
    public final Data getFirst() {
        Realm realm = database.getRealm();

        Data first = null;
        if (realm != null) {
            try (Realm r = realm) {
                RealmQuery<Entity> query = r.where(getEntityClass());
                query.equalTo("isItemDeleted", Boolean.FALSE);
                // Order is by the id field, not by timestamp; getLatest is the timestamp-based
                // lookup.
                query.sort("id", Sort.ASCENDING);
                first = Optional.ofNullable(query.findFirst())
                        .map(this::entityToData).orElse(null);

            }
        }
        return first;

    }

    @Override
    public final Data getLast() {
        Realm realm = database.getRealm();

        Data last = null;
        if (realm != null) {
            try (Realm r = realm) {
                RealmQuery<Entity> query = r.where(getEntityClass());
                query.equalTo("isItemDeleted", Boolean.FALSE);
                // Same query as getFirst with the sort reversed, returning the record with the
                // greatest id.
                query.sort("id", Sort.DESCENDING);
                last = Optional.ofNullable(query.findFirst())
                        .map(this::entityToData).orElse(null);
            }
        }
        return last;
    }

    @Override
    public final Data getLatest() {
        Realm realm = database.getRealm();

        Data latest = null;
        if (realm != null) {
            try (Realm r = realm) {
                RealmQuery<Entity> query = r.where(getEntityClass());
                query.equalTo("isItemDeleted", Boolean.FALSE);
                RealmResults<Entity> data = query.findAll();
                // max uses the Date ordering of getTimestamp, so the newest record is chosen; an
                // empty table gives null.
                latest = data
                        .stream()
                        .map(this::entityToData)
                        .collect(Collectors.toList())
                        .stream()
                        .max(Comparator.comparing(BaseSyncable::getTimestamp))
                        .orElse(null);
            }
        }
        return latest;

    }

    // Stores only items that are not stored yet or carry a newer update time than the stored copy.
    @Override
    public final void update(List<? extends Data> dataList) {
        // Stored copies are looked up with getTimestampSeconds values used as ids, and the same
        // value is the key that pairs an incoming item with its stored copy.
        List<Data> existingList = this.getByIds(dataList.stream().map(BaseSyncable::getTimestampSeconds).collect(Collectors.toList()));
        // An item passes when no stored copy matches, when the stored copy has no sync info or no
        // itemUpdateInSeconds, or when the stored value is strictly smaller than the incoming one,
        // a missing incoming value counting as 0. Example: stored 100 with incoming 150 is
        // written, incoming 100 is skipped, and an incoming item with no value compares 100 < 0
        // and is skipped.
        List<Data> diffList = dataList.stream()
                .filter(data ->
                        existingList.stream()
                                        .filter(x -> Objects.equals(x.getTimestampSeconds(), data.getTimestampSeconds()))
                                        .findFirst().map(Data::getSyncInfo)
                                .map(o -> o.itemUpdateInSeconds)
                                .map(updateInSeconds ->
                                        updateInSeconds < Optional.ofNullable(data.getSyncInfo().itemUpdateInSeconds)
                                                .orElse(0L))
                                .orElse(true)

                ).collect(Collectors.toList());

        Realm realm = database.getRealm();

        if (realm != null) {
            try (Realm r = realm) {
                // Only the filtered list is written, through insertOrUpdate, so passing items
                // replace their stored copies.
                realm.executeTransaction(new UpdateAllTransaction(r, (List<? extends Data>) diffList, this));
            }
        }
    }

    @Override
    public final void saveAll(List<? extends Data> items) {
        Realm realm = database.getRealm();
        if (realm != null) {
            try (Realm r = realm) {
                // No filtering or timestamp stamping here, unlike update and insert; every item is
                // written with insertOrUpdate.
                realm.executeTransaction(new InsertAllTransaction(r, items, this));
            }
        }
    }

    // Inserts the items whose ids are not stored yet and returns them.
    @Override
    public final List<Data> replaceAll(List<? extends Data> items) {
        Realm realm = database.getRealm();

        List<Data> removeList = null;
        if (realm != null) {
            try (Realm r = realm) {
                // An empty input is returned as the same list object, with no query or write.
                if (!items.isEmpty()) {
                    AppLog.logger.info("before insert data size = " + items.size());
                    // HashSet.add returns false for a key already seen, so only the first item for
                    // each getTimestampSeconds value survives; keys [a, a, b] become [a, b].
                    Set hashSet = new HashSet<>();
                    List<? extends Data> duplicateFree = items.stream()
                            .filter(x -> hashSet.add(x.getTimestampSeconds()))
                            .map(p -> (Data) p)
                            .collect(Collectors.toList());

                    AppLog.logger.info("clear same id, data size = " + duplicateFree.size());

                    List<String> stringList = duplicateFree.stream()
                            .map(BaseSyncable::getTimestampSeconds)
                            .collect(Collectors.toList());

                    RealmResults<Entity> results = ModelConverters.queryByIds(r, getEntityClass(), stringList);
                    // Stored records are recognised by their getLabel2 value, and null labels are
                    // ignored, so a stored record without one never blocks an incoming item.
                    List<String> existingList = results
                            .stream()
                            .map(RecordHandle::getLabel2)
                            .filter(Objects::nonNull)
                            .collect(Collectors.toList());

                    // Continuing the example, if b is already stored only [a] remains; this list
                    // is both written and returned.
                    removeList = duplicateFree.stream()
                            .filter(x -> !existingList.contains(x.getTimestampSeconds()))
                            .collect(Collectors.toList());

                    // Written with AddAllTransaction's plain insert, since the filtering above
                    // left only keys not yet stored.
                    realm.executeTransaction(new AddAllTransaction(r, removeList, this));

                    AppLog.logger.info("saved, data size = " + removeList.size());
                }else{
                    return (List<Data>) items;
                }
            }
        }

        // Null only when no Realm was available, in which case an empty list is returned.
        return removeList == null ? Collections.emptyList() : removeList;
    }

    @Override
    public final void clear() {
        Realm realm = database.getRealm();
        if (realm != null) {
            try (Realm r = realm) {
                // Deletes every object of the entity class outright rather than flagging them.
                r.executeTransaction(new DeleteAllTransaction(r, this));
            }
        }
    }

    // Returns true when the query finds no record.
    @Override
    public final boolean isEmpty() {
        Realm realm = database.getRealm();

        Boolean isEmpty = null;
        if (realm != null) {
            try (Realm r = realm) {
                RealmQuery<Entity> query = realm.where(getEntityClass());
                query.equalTo("isItemDeleted", Boolean.FALSE);
                RealmResults<Entity> data = query.findAll();
                isEmpty = data.isEmpty();
            }
        }
        // Without a Realm the method returns false, so a missing database is reported as
        // non-empty.
        return isEmpty != null ? isEmpty : false;
    }

    @Override
    public final long count() {
        Realm realm = database.getRealm();

        Long count = null;
        if (realm != null) {
            try (Realm r = realm) {
                RealmQuery<Entity> query = realm.where(getEntityClass());
                query.equalTo("isItemDeleted", Boolean.FALSE);
                // Counts only records not flagged as deleted; without a Realm the result is 0.
                count = query.count();
            }
        }
        return count != null ? count : 0;
    }


    @Override
    public List<Data> getByIds(List<String> ids) {
        Realm realm = database.getRealm();
        List<Data> data = null;
        if (realm != null) {
            try (Realm r = realm) {
                // No isItemDeleted condition is added here; whatever ModelConverters.queryByIds
                // matches is converted, and update uses this list as its stored copies.
                RealmResults<Entity> results = ModelConverters.queryByIds(r, getEntityClass(), ids);
                data = results.stream()
                        .map(this::entityToData)
                        .collect(Collectors.toList());
            }
        }
        return data == null ? Collections.emptyList() : data;
    }

    @Override
    public final void deleteByIds(List<String> ids) {
        Realm realm = database.getRealm();
        if (realm != null) {
            try (Realm r = realm) {
                // Passes the ids to ItemDeletedFlagFilter; the read methods above skip records
                // whose isItemDeleted is true.
                realm.executeTransaction(new ItemDeletedFlagFilter(r, getEntityClass(), ids));
            }
        }
    }


    @Override
    public final void removeByIds(List<String> ids) {
        Realm realm = database.getRealm();
        if (realm != null) {
            try (Realm r = realm) {
                // Goes through DeleteItemsByIdTask, a different transaction from the one
                // deleteByIds uses.
                realm.executeTransaction(new DeleteItemsByIdTask(r, getEntityClass(), ids));
            }
        }
    }


}
