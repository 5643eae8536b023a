/*
 * Executor contract that maps an UpdatePregnancyTaraModel to a scale user.
 */
package device.sync;

import app.garbera.RequestExecutor;
import bodyscale.model.UpdatePregnancyTaraModel;
import device.model.ScaleUser;

public interface RecordSource extends RequestExecutor<UpdatePregnancyTaraModel,ScaleUser> {
}
