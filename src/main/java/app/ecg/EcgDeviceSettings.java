/*
 * Holds the beep settings of an ECG device together with its sync info, as an immutable value. The
 * primary constructor rejects a null device type or sync info and derives the device name from the
 * type. The mask constructor and copy build new instances from bit masks. equals and hashCode
 * compare the four constructor fields but not the name.
 */
package app.ecg;

import datetime.UtcCalendarHelper;

import app.device.model.DeviceModels;
import app.device.model.DeviceType;

import app.sync.BaseSyncable;
import app.sync.SyncInfoData;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class EcgDeviceSettings implements BaseSyncable {
  public final DeviceType deviceType;

  public final boolean beepKey;

  public final boolean beepHeartRate;

  public final SyncInfoData syncInfo;

  public EcgDeviceSettings(DeviceType deviceType, boolean beepKey, boolean beepHeartRate,
      SyncInfoData syncInfo) {
    Intrinsics.checkNotNullParameter(deviceType, "deviceType");
    Intrinsics.checkNotNullParameter(syncInfo, "syncInfo");
    this.deviceType = deviceType;
    this.beepKey = beepKey;
    this.beepHeartRate = beepHeartRate;
    this.syncInfo = syncInfo;
    // Set last, from the already assigned type; the name is left out of equals, hashCode and
    // toString.
    this.deviceName = DeviceModels.deviceName(deviceType);
  }

  public final String deviceName;

  @Override
  public final int hashCode() {
    // Uses the same fields in the same order as equals, with each boolean counted as 1 or 0, so
    // equal settings hash alike.
    int result = deviceType.hashCode() * 31;
    result = (result + (beepKey ? 1 : 0)) * 31;
    result = (result + (beepHeartRate ? 1 : 0)) * 31;
    return result + syncInfo.hashCode();
  }

  @Override
  public final String toString() {
    return "EcgDeviceSettings(deviceType=" + deviceType + ", beepKey=" + beepKey +
            ", beepHeartRate=" + beepHeartRate + ", syncInfo=" + syncInfo + ')';
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof EcgDeviceSettings)) {
      return false;
    }
    EcgDeviceSettings that = (EcgDeviceSettings) other;
    if(deviceType != that.deviceType) {
      return false;
    }
    if(beepKey != that.beepKey) {
      return false;
    }
    if(beepHeartRate != that.beepHeartRate) {
      return false;
    }
    if(!Intrinsics.areEqual(syncInfo, that.syncInfo)) {
      return false;
    }
    return true;
  }

  // Bits 2, 4 and 8 of orMask replace the beep flags with true and supply a fresh sync info.
  public EcgDeviceSettings(DeviceType deviceType, boolean beepKey, boolean beepHeartRate,
      int orMask) {
    // Bit 8 must be set: without it syncInfo is null and the primary constructor's non-null check
    // throws. Example: orMask 10 (2 and 8) forces beepKey true, keeps beepHeartRate as passed and
    // stamps the current UTC seconds.
    this(deviceType, (orMask & 2) != 0 ? true : beepKey, (orMask & 4) != 0 ? true : beepHeartRate,
        (orMask & 8) != 0 ? new SyncInfoData(null, Long.valueOf(UtcCalendarHelper.currentUtcSeconds()), 1) : null);
  }

  @Override
  public final String getTimestampSeconds() {
    return this.deviceName;
  }

  @Override
  public final SyncInfoData getSyncInfo() {
    return this.syncInfo;
  }

  @Override
  public final Date getTimestamp() {
    // A new current-time Date on each call, not a stored value, so two calls can differ.
    return new Date();
  }

  // Bits of orMask select which values are taken from the given settings.
  public static EcgDeviceSettings copy(EcgDeviceSettings settings, boolean beepKey, boolean beepHeartRate, int orMask) {
    SyncInfoData syncInfo = null;
    DeviceType deviceType;
    // A set bit keeps the value from settings and ignores the argument. A clear bit 1 or 8 leaves
    // null, which the checks below reject, so callers need both bits. Example: orMask 13 (1, 4, 8)
    // keeps the type, heart-rate beep and sync info, and takes beepKey from the argument.
    if((orMask & 1) != 0) {
      deviceType = settings.deviceType;
    } else {
      deviceType = null;
    }

    if((orMask & 2) != 0) {
      beepKey = settings.beepKey;
    }

    if((orMask & 4) != 0) {
      beepHeartRate = settings.beepHeartRate;
    }

    if((orMask & 8) != 0) {
      syncInfo = settings.syncInfo;
    }

    Intrinsics.checkNotNullParameter(deviceType, "deviceType");
    Intrinsics.checkNotNullParameter(syncInfo, "syncInfo");
    return new EcgDeviceSettings(deviceType, beepKey, beepHeartRate, syncInfo);
  }

  /** Called form of copy (BpEcgBeepKeySwitchHandler, BpEcgBeepHeartRateSwitchHandler). */
  public static EcgDeviceSettings copy$default(EcgDeviceSettings settings, boolean beepKey, boolean beepHeartRate, int orMask) {
    return copy(settings, beepKey, beepHeartRate, orMask);
  }
}
