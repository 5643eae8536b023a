/*
 * Executor contract that takes no input and yields a Boolean.
 */
package device.sync;

import app.garbera.RequestExecutor;
import kotlin.Unit;

public interface ValidFlagSource extends RequestExecutor<Unit,Boolean> {
}
