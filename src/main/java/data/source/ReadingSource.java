package data.source;

import app.repository2.BaseRepository;
import bloodpressure.BloodPressureGoal;

/**
 * Data source for reading data
 */
public interface ReadingSource extends BaseRepository<BloodPressureGoal> {
}
