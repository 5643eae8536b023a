/*
 * Names DataRepository specialised to MedicineData, adding no members of its own.
 */
package callback;

import cabinet.model.MedicineData;
import repository.DataRepository;

public interface ResultCallback
	extends DataRepository<MedicineData> {
}
