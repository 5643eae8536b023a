/*
 * Executor contract that takes no input and yields a list of scale users.
 */
package device.sync;

import app.garbera.RequestExecutor;
import device.model.ScaleUser;
import kotlin.Unit;

import java.util.List;

public interface ReadingListSource extends RequestExecutor<Unit,List<? extends ScaleUser>> {
}
