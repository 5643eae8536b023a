/*
 * Executor contract that maps one scale user to another.
 */
package device.sync;

import app.garbera.RequestExecutor;
import device.model.ScaleUser;

public interface SegmentMapper extends RequestExecutor<ScaleUser,ScaleUser> {
}
