/*
 * Builds a lookup indexed by DeviceType ordinal in which BF980 maps to case label 1 and every
 * other type maps to 0.
 */
package app.bodyscale;

import app.device.model.DeviceType;

/** Maps DeviceType ordinals to switch case labels. */
public final class DeviceTypeSwitchMap2 {
  public static final int[] $SwitchMap$app$device$DeviceType;

  static {
    int[] ordinals = new int[DeviceType.values().length];
    ordinals[DeviceType.BF980.ordinal()] = 1;
    $SwitchMap$app$device$DeviceType = ordinals;
  }
}
