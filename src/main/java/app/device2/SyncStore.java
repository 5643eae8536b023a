/*
 * Sync repository of glucose measurements that also reports a timestamp as a long.
 */
package app.device2;

import app.glucose3.GlucoseMeasurementData;

import repository.SyncRepository;

public interface SyncStore extends SyncRepository<GlucoseMeasurementData> {
  long getTimestamp();
}
