/*
 * Binds BaseRepository's data type to WaterGoalData without adding members.
 */
package app.repository2;

import app.watergoal.WaterGoalData;

public interface HistoryRepository extends BaseRepository<WaterGoalData> {
}
