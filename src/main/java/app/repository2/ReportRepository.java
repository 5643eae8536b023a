/*
 * Binds BaseRepository's data type to TemperatureGoalData without adding members.
 */
package app.repository2;

import temperature2.TemperatureGoalData;

public interface ReportRepository extends BaseRepository<TemperatureGoalData> {

}
