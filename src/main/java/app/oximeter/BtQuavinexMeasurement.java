/*
 * Immutable value holding one oximeter measurement summary: an id, a flag, start and end
 * calendars, a storage time period, and the max, min and average for SpO2 and for pulse rate.
 * equals, hashCode and toString each cover all eleven fields in declaration order.
 */
package app.oximeter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class BtQuavinexMeasurement {
  public final String id;

  public final boolean lastMeasurementOnDevice;

  public final Calendar startDate;

  public final Calendar endDate;

  public final int storageTimePeriod;

  public final int spo2max;

  public final int spo2min;

  public final int spo2avg;

  public final int prMax;

  public final int prMin;

  public final int prAvg;

  public BtQuavinexMeasurement(
      String id,
      boolean lastMeasurementOnDevice,
      Calendar startDate,
      Calendar endDate,
      int storageTimePeriod,
      int spo2max,
      int spo2min,
      int spo2avg,
      int prMax,
      int prMin,
      int prAvg) {
    // Only id is checked for null; startDate and endDate are accepted as null.
    Intrinsics.checkNotNullParameter(
        id, "id");
    this.id = id;
    this.lastMeasurementOnDevice = lastMeasurementOnDevice;
    this.startDate = startDate;
    this.endDate = endDate;
    this.storageTimePeriod = storageTimePeriod;
    this.spo2max = spo2max;
    this.spo2min = spo2min;
    this.spo2avg = spo2avg;
    this.prMax = prMax;
    this.prMin = prMin;
    this.prAvg = prAvg;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BtQuavinexMeasurement)) {
      return false;
    }
    BtQuavinexMeasurement btQuavinexMeasurement =
        (BtQuavinexMeasurement) other;
    // areEqual treats two nulls as equal and otherwise calls equals, so the id and date checks
    // compare by value.
    if (!Intrinsics.areEqual(
        this.id, btQuavinexMeasurement.id)) {
      return false;
    }
    if (this.lastMeasurementOnDevice
        != btQuavinexMeasurement.lastMeasurementOnDevice) {
      return false;
    }
    if (!Intrinsics.areEqual(
        this.startDate, btQuavinexMeasurement.startDate)) {
      return false;
    }
    if (!Intrinsics.areEqual(
        this.endDate, btQuavinexMeasurement.endDate)) {
      return false;
    }
    if (this.storageTimePeriod
        != btQuavinexMeasurement.storageTimePeriod) {
      return false;
    }
    if (this.spo2max
        != btQuavinexMeasurement.spo2max) {
      return false;
    }
    if (this.spo2min
        != btQuavinexMeasurement.spo2min) {
      return false;
    }
    if (this.spo2avg
        != btQuavinexMeasurement.spo2avg) {
      return false;
    }
    if (this.prMax
        != btQuavinexMeasurement.prMax) {
      return false;
    }
    if (this.prMin
        != btQuavinexMeasurement.prMin) {
      return false;
    }
    return this.prAvg
        == btQuavinexMeasurement.prAvg;
  }

  @Override
  public final int hashCode() {
    // hashCode uses a multiply-by-31 chain: the id hash starts it and the flag counts as 1 or 0.
    // For example, with the flag true and id hash h, the running value before the dates is (h·31 +
    // 1)·31.
    int hashCode = this.id.hashCode() * 31;
    int lastMeasurementHash = this.lastMeasurementOnDevice ? 1 : 0;
    int startDateHash = (this.startDate.hashCode() + (hashCode + lastMeasurementHash) * 31) * 31;
    // Each later field is added and the sum multiplied by 31, with prAvg added last and not
    // multiplied. Intermediate overflow just wraps, as int arithmetic does.
    return (((((((this.endDate.hashCode() + startDateHash)
                                * 31
                                + this.storageTimePeriod)
                            * 31
                            + this.spo2max)
                        * 31
                        + this.spo2min)
                    * 31
                    + this.spo2avg)
                * 31
                + this.prMax)
            * 31
            + this.prMin)
        * 31
        + this.prAvg;
  }

  @Override
  public final String toString() {
    // The output reads "BtQuavinexMeasurement(id=..., ..., prAvg=...)" with the fields in
    // declaration order.
    StringBuilder builder =
        new StringBuilder("BtQuavinexMeasurement(id=");
    builder.append(this.id);
    builder.append(", lastMeasurementOnDevice=");
    // Calendars print through their own toString, and a null date prints as the text null.
    builder.append(
        this.lastMeasurementOnDevice);
    builder.append(", startDate=");
    builder.append(this.startDate);
    builder.append(", endDate=");
    builder.append(this.endDate);
    builder.append(", storageTimePeriod=");
    builder.append(this.storageTimePeriod);
    builder.append(", spo2max=");
    builder.append(this.spo2max);
    builder.append(", spo2min=");
    builder.append(
        this.spo2min);
    builder.append(", spo2avg=");
    builder.append(this.spo2avg);
    builder.append(", prMax=");
    builder.append(this.prMax);
    builder.append(", prMin=");
    builder.append(this.prMin);
    builder.append(", prAvg=");
    builder.append(
        this.prAvg);
    builder.append(')');
    return builder.toString();
  }
}
