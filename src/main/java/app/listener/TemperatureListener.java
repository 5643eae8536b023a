/*
 * Sync repository interface fixed to TemperatureData records, adding no members.
 */
package app.listener;

import app.temperature.TemperatureData;
import repository.SyncRepository;

public interface TemperatureListener extends SyncRepository<TemperatureData> {
}
