/*
 * Configures a TimedStepBase for the Wi-Fi connect step: a 40 000 ms limit, a new
 * WifiSetConnectStep for each buildStep call, and a default result of DISCONNECTED with
 * ERROR_UNKNOWN.
 */
package app.bluetooth.device;

import app.health.WifiConnectionState;
import app.scale.setup.Bf600BaseStep;
import app.scale.setup.WifiSetConnectStep;

public final class ConnectionPolicy extends TimedStepBase {
  @Override
  public final long getTimeoutMillis() {
    return 40000L;
  }

  @Override
  public final Bf600BaseStep<kotlin.Pair<WifiConnectionState, WifiSetConnectStep.WifiConnectResultCode>> buildStep() {
    // The cast through the raw type lets the step be returned under the Pair result type.
    return (Bf600BaseStep<kotlin.Pair<WifiConnectionState, WifiSetConnectStep.WifiConnectResultCode>>) (Bf600BaseStep) (new WifiSetConnectStep());
  }

  @Override
  public final Object defaultResult() {
    return new kotlin.Pair<>(WifiConnectionState.DISCONNECTED, WifiSetConnectStep.WifiConnectResultCode.ERROR_UNKNOWN);
  }
}
