/*
 * Exposes a text label plus a sync-info target that callers may read and replace.
 */
package app.measurement.goal;

import app.sync.SyncInfoData;

public interface MeasurementGoalSource {
    
    public String getLabel();

    public SyncInfoData getTarget();

    public void setTarget(SyncInfoData syncInfoData);
}
