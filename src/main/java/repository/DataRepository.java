/*
 * Declares storage operations for syncable items. Reads cover counting and emptiness checks, all
 * items, items by key, numeric id, id list or time range, and the first, last or latest item.
 * Writes insert, save, update, replace, delete, clear or mark items synced, and deletion summaries
 * can be read since a time.
 */
package repository;

import java.util.List;

import app.sync.BaseSyncable;
import app.sync.DeleteModelData;

public interface DataRepository<Data extends BaseSyncable> {

    long count();

    List<Data> getAll();

    List<Data> getFrom(long startTime);

    List<Data> replaceAll(List<? extends Data> dataList);
    Data getLatest();

    void update(List<? extends Data> dataList);
    Data getByKey(String id);

    void saveAll(List<? extends Data> dataList);

    void removeByIds(List<String> ids);

    List<DeleteModelData> getSummaries(long timestampInSeconds);

    List<Data> getBetween(long startTime, long endTime);

    void markSynced(List<String> ids, long timestampInSeconds);

    List<Data> getByIds(List<String> ids);

    boolean isEmpty();

    void deleteByIds(List<String> ids);

    void insert(Data data);

    Data getById(long id);

    void clear();

    Data getFirst();

    Data getLast();
}
