package app.switchmaps;

import app.device.model.DeviceType;

/**
 * The switch map the compiler made for the device spec providers' switches over DeviceType. The seven
 * scale types that use service 65535 get cases 1 to 7 in the order the decompiled switches list them
 * (BF105, BF405, BF720, BF915, BF950, BF980, BF1000); every other type stays 0.
 */
public final class DeviceModelSwitchMap {
  public static final int[] $SwitchMap$app$device$model$DeviceType;

  static {
    int[] cases = new int[DeviceType.values().length];
    cases[DeviceType.BF105.ordinal()] = 1;
    cases[DeviceType.BF405.ordinal()] = 2;
    cases[DeviceType.BF720.ordinal()] = 3;
    cases[DeviceType.BF915.ordinal()] = 4;
    cases[DeviceType.BF950.ordinal()] = 5;
    cases[DeviceType.BF980.ordinal()] = 6;
    cases[DeviceType.BF1000.ordinal()] = 7;
    $SwitchMap$app$device$model$DeviceType = cases;
  }
}
