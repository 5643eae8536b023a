/*
 * Binds BaseRepository's data type to SleepGoalData without adding members.
 */
package app.repository2;

import sleep.data.SleepGoalData;

public interface SessionRepository extends BaseRepository<SleepGoalData> {
}
