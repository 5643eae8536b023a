package store;

import app.repository2.BaseRepository;
import quavinex.QuavinexGoal;

/**
 * Repository typed to QuavinexGoal; adds nothing to BaseRepository.
 */
public interface EcgRecordStore
	extends BaseRepository<QuavinexGoal>
{

}
