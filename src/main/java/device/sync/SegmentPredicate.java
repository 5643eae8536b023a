package device.sync;

import app.garbera.RequestExecutor;
import device.model.ScaleUser;

/**
 * Executor contract that answers a Boolean for a given scale user.
 */
public interface SegmentPredicate extends RequestExecutor<ScaleUser,Boolean> {
}
