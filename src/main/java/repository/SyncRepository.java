/*
 * Adds nothing to DataRepository; it names the same contract for syncable items.
 */
package repository;

import app.sync.BaseSyncable;

public interface SyncRepository<Data extends BaseSyncable> extends DataRepository<Data> {
}
