/*
 * Immutable holder of a signal strength, a frequency and an ssid string; the constructor rejects a
 * null ssid before it assigns any field.
 */
package app.bodyscale;

import kotlin.jvm.internal.Intrinsics;

public final class SsidInfo {
  public final int signalStrength;
  public final int frequency;
  public final String ssid;

  public SsidInfo(int signalStrength, int frequency, String ssid) {
    Intrinsics.checkNotNullParameter(ssid, "ssid");
    this.signalStrength = signalStrength;
    this.frequency = frequency;
    this.ssid = ssid;
  }
}
