/*
 * Immutable ECG measurement: an id, a pulse, a sample list at a sample rate, status badges and
 * sync info, plus device info that can be replaced later. Its id doubles as the timestamp seconds,
 * which getTimestamp turns into a Date through SyncableModel.DateHelper.
 */
package app.ecg;

import app.measurement3.AdditionalMeasurementInfoData;

import app.sync.SyncInfoData;
import app.sync.SyncableModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

public final class EcgRecord implements SyncableModel {
  public final String id;

  @Override
  public final String getId() {
    return this.id;
  }

  public final int pulse;

  public final List<Integer> values;

  public final int sampleRate;

  public final List<EcgStatus> badges;

  public final SyncInfoData syncInfo;

  /**
   * The only mutable field. equals and hashCode include it, so replacing it through setDevice
   * changes the record's hash; don't replace it while the record is a key in a hashed set or map.
   */
  public AdditionalMeasurementInfoData additionalData;

  public EcgRecord(
      String id,
      int pulse,
      List<Integer> values,
      int sampleRate,
      List<? extends EcgStatus> badges,
      SyncInfoData syncInfo,
      AdditionalMeasurementInfoData additionalData
  ) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(values, "values");
    this.id = id;
    this.pulse = pulse;
    // Lists are kept by reference, not copied, so later changes to the caller's list show in this
    // record.
    this.values = values;
    this.sampleRate = sampleRate;
    this.badges = (List<EcgStatus>) badges;
    this.syncInfo = syncInfo;
    this.additionalData = additionalData;
  }

  @Override
  public final int hashCode() {
    // syncInfo has no null check here, so hashing needs it non-null; a null badges or
    // additionalData adds 0.
    int result = ((this.id.hashCode() * 31 + pulse) * 31);
    result = ((result + values.hashCode()) * 31 + sampleRate) * 31;
    result = (result + (badges == null ? 0 : badges.hashCode())) * 31;
    result = (result + syncInfo.hashCode()) * 31;
    return result + (additionalData == null ? 0 : additionalData.hashCode());
  }

  @Override
  public final String toString() {
    return "EcgData(id=" + id + ", pulse=" + pulse + ", values=" + values + ", sampleRate=" + sampleRate + ", badges=" + badges + ", syncInfo=" + syncInfo + ", additionalData=" + additionalData + ')';
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof EcgRecord)) {
      return false;
    }
    EcgRecord that = (EcgRecord) other;
    if(!Intrinsics.areEqual(id, that.id)) {
      return false;
    }
    if(pulse != that.pulse) {
      return false;
    }
    if(!Intrinsics.areEqual(values, that.values)) {
      return false;
    }
    if(sampleRate != that.sampleRate) {
      return false;
    }
    if(!Intrinsics.areEqual(badges, that.badges)) {
      return false;
    }
    if(!Intrinsics.areEqual(syncInfo, that.syncInfo)) {
      return false;
    }
    if(!Intrinsics.areEqual(additionalData, that.additionalData)) {
      return false;
    }
    return true;
  }

  @Override
  public final AdditionalMeasurementInfoData getDevice() {
    return this.additionalData;
  }

  @Override
  public final void setDevice(AdditionalMeasurementInfoData updatedInfo) {
    this.additionalData = updatedInfo;
  }

  @Override
  public final SyncInfoData getSyncInfo() {
    return this.syncInfo;
  }

  @Override
  public final String getTimestampSeconds() {
    return this.id;
  }

  @Override
  public final Date getTimestamp() {
    return SyncableModel.DateHelper.secondsToDate(this);
  }
}
