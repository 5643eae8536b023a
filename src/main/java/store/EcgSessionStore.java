package store;

import quavinex.QuavinexMeasurementData;
import repository.SyncRepository;

/**
 * Sync repository for QuavinexMeasurementData; adds nothing to SyncRepository.
 */
public interface EcgSessionStore
	extends SyncRepository<QuavinexMeasurementData>
{

}
