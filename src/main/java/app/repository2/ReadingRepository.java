/*
 * Binds BaseRepository's data type to ActivityGoalData without adding members.
 */
package app.repository2;

import activitygoal.ActivityGoalData;

public interface ReadingRepository extends BaseRepository<ActivityGoalData> {
}
