/*
 * Value object for one report parameter: an optional name and lead, a numeric value and an
 * optional normalized value, with equality and hashing over all four.
 */
package app.talvomex;

import kotlin.jvm.internal.Intrinsics;

public final class TalvoMexReportParameterData {
  public final String parameterName;
  public final String lead;
  public final double value;
  public final Double normalizedValue;

  public TalvoMexReportParameterData(String parameterName, String lead, double value, Double normalizedValue) {
    this.parameterName = parameterName;
    this.lead = lead;
    this.value = value;
    this.normalizedValue = normalizedValue;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder = builder.append("TalvoMexReportParameterData(parameterName=").append(this.parameterName).append(", lead=").append(this.lead).append(", value=");
    double number = this.value;
    return builder.append(number).append(", normalizedValue=").append(this.normalizedValue).append(')').toString();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof TalvoMexReportParameterData)) {
      return false;
    } else {
      TalvoMexReportParameterData that = (TalvoMexReportParameterData)other;
      if (!Intrinsics.areEqual(this.parameterName, that.parameterName)) {
        return false;
      } else if (!Intrinsics.areEqual(this.lead, that.lead)) {
        return false;
      } else if (!Intrinsics.areEqual((Object) this.value, that.value)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.normalizedValue, that.normalizedValue);
      }
    }
  }

  @Override
  public int hashCode() {
    // A null name, lead or normalizedValue each adds 0 to the hash.
    int part = 0;
    String text = this.parameterName;
    int result;
    if (text == null) {
      result = 0;
    } else {
      result = text.hashCode();
    }

    result *= 31;
    text = this.lead;
    if (text != null) {
      part = text.hashCode();
    }

    result = (result + part) * 31;
    // Folds the 64-bit pattern of value. For 1.0 the bits are 0x3FF0000000000000, so high
    // 0x3FF00000 xor low 0 gives 1072693248.
    part = (int)(Double.doubleToLongBits(this.value) ^ Double.doubleToLongBits(this.value) >>> 32);
    result = (result + part) * 31;
    Double normalized = this.normalizedValue;
    return result + (normalized == null ? 0 : normalized.hashCode());
  }
}
