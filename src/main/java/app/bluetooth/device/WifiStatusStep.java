/*
 * A TimedStepBase that builds a new WifiDisconnectStep on every buildStep call and returns false
 * as its default result.
 */
package app.bluetooth.device;

import app.scale.setup.Bf600BaseStep;
import app.scale.setup.WifiDisconnectStep;

public final class WifiStatusStep extends TimedStepBase {
    @Override
    public final Bf600BaseStep buildStep() {
        return new WifiDisconnectStep();
    }

    @Override
    public final Object defaultResult() {
        return false;
    }
}
