/*
 * Adds a close operation to a BaseRepository typed on Goal.
 */
package app.device.contract;

import app.measure.Goal;
import app.repository2.BaseRepository;

public interface DeviceSessionHandler extends BaseRepository<Goal> {
    void close();
}
