package app.device.contract;

import app.weight.WeightMeasurement;

import tuples.Pair2;

import repository.SyncRepository;

/**
 * Sync repository of weight measurements that also returns a pair loaded since a given value.
 */
public interface MeasurementHistorySource extends SyncRepository<WeightMeasurement> {
    Pair2<WeightMeasurement, WeightMeasurement> loadMeasurementsSince(long since);
}
