/*
 * Contract that sends three kinds of sync data for a record id and returns updated data of the
 * same type.
 */
package app.contract2;

import app.health.json.SyncApiData;
import app.health.json.SyncDeviceApiData;
import app.health.json.SyncGoalsApiData;

public interface RecordUpdater {
    SyncApiData updateFirst(Long id, SyncApiData data);
    SyncGoalsApiData updateSecond(Long id, SyncGoalsApiData data);
    SyncDeviceApiData updateThird(Long id, SyncDeviceApiData data);
}
