/*
 * Synchronous repository contract fixed to ActivityData records, adding no members of its own.
 */
package app.contract3;

import repository.SyncRepository;

import activity.model.ActivityData;

public interface ProfileSource extends SyncRepository<ActivityData> {
}
