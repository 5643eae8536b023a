package app.drink;

import app.water.model.WaterData;

import repository.SyncRepository;

/**
 * Storage of the daily drinking records.
 */
public interface WaterRepo extends SyncRepository<WaterData> {
}
