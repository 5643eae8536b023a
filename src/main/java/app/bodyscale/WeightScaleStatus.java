/*
 * Immutable status value with ten fields, of which the constructor sets only battery level, weight
 * threshold, weight unit and user mode and fixes the rest. equals and hashCode both cover all ten
 * fields in the same order, so equal statuses hash alike. Through CircleStyle the same object also
 * serves as a style: its color, text color and stroke width are read straight from weightUnit,
 * batteryLevel and weightThreshold.
 */
package app.bodyscale;

import app.bloodpressure4.CircleStyle;
import app.weight.PregnancyMode;

import kotlin.jvm.internal.Intrinsics;

public final class WeightScaleStatus implements CircleStyle {

  public final boolean successFlag;
  public final int batteryLevel;
  public final float weightThreshold;
  public final float bodyFatThreshold;
  public final int weightUnit;
  public final boolean userExistFlag;
  public final boolean userWeightExistFlag;
  public final boolean userMeasurementExistFlag;
  public final int versionNumber;
  public final PregnancyMode userMode;

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof WeightScaleStatus)) {
      return false;
    }
    WeightScaleStatus that = (WeightScaleStatus) other;
    if (this.successFlag != that.successFlag) {
      return false;
    }
    if (this.batteryLevel != that.batteryLevel) {
      return false;
    }
    // areEqual boxes both floats and compares them with Float.equals, so NaN equals NaN and 0.0
    // differs from -0.0, which keeps equals consistent with Float.hashCode below.
    if (!Intrinsics.areEqual((Object) this.weightThreshold, that.weightThreshold)) {
      return false;
    }
    if (!Intrinsics.areEqual((Object) this.bodyFatThreshold, that.bodyFatThreshold)) {
      return false;
    }
    if (this.weightUnit != that.weightUnit) {
      return false;
    }
    if (this.userExistFlag != that.userExistFlag) {
      return false;
    }
    if (this.userWeightExistFlag != that.userWeightExistFlag) {
      return false;
    }
    if (this.userMeasurementExistFlag != that.userMeasurementExistFlag) {
      return false;
    }
    if (this.versionNumber != that.versionNumber) {
      return false;
    }
    // userMode is compared by identity, so two null modes count as equal.
    return this.userMode == that.userMode;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in declaration order with multiplier 31, counting booleans as 1 or 0 and a
    // null userMode as 0, and int overflow wraps. With only successFlag true and every other field
    // zero, false or null, the result is 31 to the ninth power, wrapped to an int.
    int result = this.successFlag ? 1 : 0;
    result = (result * 31 + this.batteryLevel) * 31;
    result = (result + Float.hashCode(this.weightThreshold)) * 31;
    result = ((result + Float.hashCode(this.bodyFatThreshold)) * 31 + this.weightUnit) * 31;
    result = (result + (this.userExistFlag ? 1 : 0)) * 31;
    result = (result + (this.userWeightExistFlag ? 1 : 0)) * 31;
    result = ((result + (this.userMeasurementExistFlag ? 1 : 0)) * 31 + this.versionNumber) * 31;
    return result + (this.userMode == null ? 0 : this.userMode.hashCode());
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("BTWeightBF600ScaleStatus(successFlag=");
    sb.append(this.successFlag)
        .append(", batteryLevel=").append(this.batteryLevel)
        .append(", weightThreshold=").append(this.weightThreshold)
        .append(", bodyFatThreshold=").append(this.bodyFatThreshold)
        .append(", weightUnit=").append(this.weightUnit)
        .append(", userExistFlag=").append(this.userExistFlag)
        .append(", userWeightExistFlag=").append(this.userWeightExistFlag)
        .append(", userMeasurementExistFlag=").append(this.userMeasurementExistFlag)
        .append(", versionNumber=").append(this.versionNumber)
        .append(", userMode=").append(this.userMode)
        .append(')');
    return sb.toString();
  }

  /**
   * Only four values come from the caller. successFlag and the three exist flags start false,
   * bodyFatThreshold starts at 0 and versionNumber at 1, so two statuses built here are equal
   * exactly when the four arguments pass the checks in equals.
   */
  public WeightScaleStatus(int batteryLevel, float weightThreshold, int weightUnit, PregnancyMode userMode) {
    this.successFlag = false;
    this.batteryLevel = batteryLevel;
    this.weightThreshold = weightThreshold;
    this.bodyFatThreshold = 0.0F;
    this.weightUnit = weightUnit;
    this.userExistFlag = false;
    this.userWeightExistFlag = false;
    this.userMeasurementExistFlag = false;
    this.versionNumber = 1;
    this.userMode = userMode;
  }

  /**
   * The style getters hand back raw status numbers unchanged, so callers receive the weight unit
   * code as a color resource id.
   */
  @Override
  public final int getColorResId() {
    return this.weightUnit;
  }

  @Override
  public final int getTextColorResId() {
    return this.batteryLevel;
  }

  @Override
  public final float getStrokeWidth() {
    return this.weightThreshold;
  }
}
