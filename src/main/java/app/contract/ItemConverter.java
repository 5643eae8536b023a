/*
 * Repository contract for DrinkPlan values; it adds nothing to SyncRepository.
 */
package app.contract;

import repository.SyncRepository;
import sleep.DrinkPlan;

public interface ItemConverter extends SyncRepository<DrinkPlan> {
}
