/*
 * Supplies a new WifiConnectionStep each time a step is built, and names DISCONNECTED as the
 * default WiFi connection state result.
 */
package app.bluetooth.device;

import app.health.WifiConnectionState;
import app.scale.setup.Bf600BaseStep;
import app.scale.setup.WifiConnectionStep;

public final class DisconnectedState extends TimedStepBase {

  @Override
  public final Bf600BaseStep<WifiConnectionState> buildStep() {
    return new WifiConnectionStep();
  }

  @Override
  public final Object defaultResult() {
    return WifiConnectionState.DISCONNECTED;
  }

}
