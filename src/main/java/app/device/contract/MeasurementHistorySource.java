/*
 * A SyncRepository of weight measurements, plus one query returning a measurement pair for a since
 * value.
 */
package app.device.contract;

import app.weight.WeightMeasurement;

import kotlin.Pair;

import repository.SyncRepository;

public interface MeasurementHistorySource extends SyncRepository<WeightMeasurement> {
    Pair<WeightMeasurement, WeightMeasurement> loadMeasurementsSince(long since);
}
