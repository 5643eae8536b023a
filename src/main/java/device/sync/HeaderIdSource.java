/*
 * Executor contract that takes no input and yields an Integer.
 */
package device.sync;

import app.garbera.RequestExecutor;
import kotlin.Unit;

public interface HeaderIdSource extends RequestExecutor<Unit,Integer> {
}
