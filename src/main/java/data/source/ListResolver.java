/*
 * Sync repository for single blood pressure measurements that adds a lookup from a list of strings
 * to matching measurements.
 */
package data.source;

import bloodpressure2.SingleBloodPressureMeasurement;
import java.util.List;
import repository.SyncRepository;

public interface ListResolver extends SyncRepository<SingleBloodPressureMeasurement> {

    List<SingleBloodPressureMeasurement> resolveNames(List<String> business);
}
