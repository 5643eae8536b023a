/*
 * Lists ECG alarm kinds, each with an int code.
 */
package app.ecg;

public enum EcgAlarmFlags {
  /**
   * Each code is a distinct bit (4, 2, 1, 8), so a set of alarms can share one int mask without
   * overlap.
   */
  SLOW(4),
  FAST(2),
  PAUSE(1),
  AFIB(8);

  private final int code;

  public final int getCode() {
    return this.code;
  }

  private EcgAlarmFlags(int code) {
    this.code = code;
  }

  public static final EcgAlarmFlagsCompanion Companion = new EcgAlarmFlagsCompanion();

  public static final class EcgAlarmFlagsCompanion {
  }
}
