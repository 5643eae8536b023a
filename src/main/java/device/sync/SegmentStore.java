/*
 * Keeps scale users grouped by device type. It offers a map read, a suspending fetch that reports
 * through a Flow of Boolean results, and writes of either one user or a whole list.
 */
package device.sync;

import app.device.model.DeviceType;
import app.result2.Result;
import device.model.ScaleUser;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;
import java.util.Map;

public interface SegmentStore {
    Map<DeviceType,List<ScaleUser>> getHeaderSegments();

    Object fetchSegments(DeviceType deviceType, boolean flag, Continuation<? super Flow<? extends Result<Boolean>>> continuation);

    void storeSegment(DeviceType deviceType, ScaleUser user);

    /**
     * Replaces the users held for the device type.
     */
    void storeSegments(DeviceType deviceType, List<ScaleUser> users);
}
