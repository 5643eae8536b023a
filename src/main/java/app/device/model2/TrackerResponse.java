/*
 * Immutable bundle of tracker results: activity data, sleep data, activity pulse measurements and
 * optional device metadata, with value equality, hashing and toString. The four-argument
 * constructor requires the three lists to be non-null but lets metaData be null. The bitmask
 * constructor fills in defaults before delegating to it.
 */
package app.device.model2;

import activity.model.ActivityData;
import activity.model.ActivityPulseMeasurement;
import sleep.DrinkPlan;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.collections.EmptyList;

public final class TrackerResponse {
  public TrackerResponse() {
    // Mask 15 gives three empty lists and a null metaData.
    this((List)null, (List)null, (DeviceMetaData)null, 15);
  }
  public TrackerResponse(List activityData, List sleepData, DeviceMetaData metaData, int mask) {
    // Bits 1, 2 and 4 substitute an empty list for the matching list, and bit 8 forces metaData to
    // null.
    this((mask & 1) != 0 ? EmptyList.INSTANCE : activityData,(mask & 2) != 0 ? EmptyList.INSTANCE : sleepData, (mask & 4) != 0 ? EmptyList.INSTANCE : null, (mask & 8) != 0 ? null : metaData);
  }
  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TrackerResponse)) return false;
    final TrackerResponse otherResponse = (TrackerResponse)other;
    if (!Intrinsics.areEqual(activityData,otherResponse.activityData)) return false;
    if (!Intrinsics.areEqual(sleepData,otherResponse.sleepData)) return false;
    if (!Intrinsics.areEqual(activityPulse, otherResponse.activityPulse)) return false;
    return Intrinsics.areEqual(metaData, otherResponse.metaData);
  }

  @Override
  public final int hashCode() {
    // Combines the field hashes with factor 31 in this order; only activityData is hashed without
    // a null guard, and a null metaData contributes 0.
    return ((((this.activityData.hashCode() * 31 + (this.sleepData == null ? 0 : this.sleepData.hashCode())) * 31 + (this.activityPulse == null ? 0 : this.activityPulse.hashCode())) * 31 + (this.metaData == null ? 0 : this.metaData.hashCode())));
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("TrackerResponse(activityData=");
    sb.append(this.activityData);
    sb.append(", sleepData=");
    sb.append(this.sleepData);
    sb.append(", activityPulse=");
    sb.append(this.activityPulse);
    sb.append(", metaData=");
    sb.append(this.metaData);
    sb.append(')');
    return sb.toString();
  }
  /**
   * metaData is the only parameter allowed to be null.
   */
  public TrackerResponse(List<ActivityData> activityData, List<DrinkPlan> sleepData, List<ActivityPulseMeasurement> activityPulse, DeviceMetaData metaData) {
    Intrinsics.checkNotNullParameter(activityData, "activityData");
    Intrinsics.checkNotNullParameter(sleepData, "sleepData");
    Intrinsics.checkNotNullParameter(activityPulse, "activityPulse");
    this.activityData = activityData;
    this.sleepData = sleepData;
    this.activityPulse = activityPulse;
    this.metaData = metaData;
  }

  public final List<ActivityData> activityData;

  public final List<ActivityPulseMeasurement> activityPulse;

  public final DeviceMetaData metaData;

  public final List<DrinkPlan> sleepData;
}
