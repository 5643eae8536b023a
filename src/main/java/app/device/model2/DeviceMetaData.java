/*
 * Immutable record of a device's name, three version strings (hardware, firmware, software) and a
 * battery integer, with value equality, hashing and a readable toString. Only the five-argument
 * constructor stores fields. The bitmask constructor and copy$default choose, bit by bit, between
 * a default or source value and an argument, then delegate to it, so its non-null checks apply on
 * every path.
 */
package app.device.model2;

import kotlin.jvm.internal.Intrinsics;
import io.realm.t0_2;

public final class DeviceMetaData {
  public DeviceMetaData() {
    // Mask 31 sets bits 1, 2, 4 and 8, so all four strings become empty and battery becomes 0.
    this((String) null, 31);
  }

  public DeviceMetaData(String deviceName, String hardwareVersion, String firmwareVersion, String softwareVersion, int battery) {
    // Each string must be non-null; a null argument throws here before any field is set.
    Intrinsics.checkNotNullParameter(deviceName, "deviceName");
    Intrinsics.checkNotNullParameter(hardwareVersion, "hardwareVersion");
    Intrinsics.checkNotNullParameter(firmwareVersion, "firmwareVersion");
    Intrinsics.checkNotNullParameter(softwareVersion, "softwareVersion");
    this.deviceName = deviceName;
    this.hardwareVersion = hardwareVersion;
    this.firmwareVersion = firmwareVersion;
    this.softwareVersion = softwareVersion;
    this.battery = battery;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof DeviceMetaData)) return false;
    final DeviceMetaData otherData = (DeviceMetaData)other;
    // XOR with true negates the equality result, so a differing name ends the comparison with
    // false.
    if (Intrinsics.areEqual(this.deviceName, otherData.deviceName) ^ true) return false;
    if (Intrinsics.areEqual(this.hardwareVersion, otherData.hardwareVersion) ^ true) return false;
    return Intrinsics.areEqual(this.firmwareVersion, otherData.firmwareVersion) && Intrinsics.areEqual(this.softwareVersion, otherData.softwareVersion) && this.battery == otherData.battery;
  }

  @Override
  public final int hashCode() {
    // Multiplies deviceName's hash by 31, then chains the helper through hardwareVersion,
    // firmwareVersion and softwareVersion in that order; battery is added last without a
    // multiplier.
    return ((t0_2.b(this.softwareVersion, t0_2.b(this.firmwareVersion, t0_2.b(this.hardwareVersion, this.deviceName.hashCode() * 31, 31), 31), 31) + this.battery));
  }
  public DeviceMetaData(String deviceName, int mask) {
    // Bit 1 replaces deviceName with an empty string and bits 2, 4 and 8 pick empty strings for
    // the three versions; battery is always 0 here.
    this((mask & 1) != 0 ? "" : deviceName,(mask & 2) != 0 ? "" : null, (mask & 4) != 0 ? "" : null, (mask & 8) != 0 ? "" : null, 0);
  }
  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("DeviceMetaData(deviceName=");
    sb.append(this.deviceName);
    sb.append(", hardwareVersion=");
    sb.append(this.hardwareVersion);
    sb.append(", firmwareVersion=");
    sb.append(this.firmwareVersion);
    sb.append(", softwareVersion=");
    sb.append(this.softwareVersion);
    sb.append(", battery=");
    return sb.append(this.battery).append(')').toString();
  }

  public static DeviceMetaData copy$default(DeviceMetaData source, String hardwareVersion, String firmwareVersion, String softwareVersion, int battery, int mask) {
    String deviceName;
    // Each set bit takes that field from source, and bit 16 covers battery; mask 31 therefore
    // yields a field-for-field copy of source.
    if ((mask & 1) != 0) {
      deviceName = source.deviceName;
    } else {
      deviceName = null;
    }
    if ((mask & 2) != 0) {
      hardwareVersion = source.hardwareVersion;
    }
    if ((mask & 4) != 0) {
      firmwareVersion = source.firmwareVersion;
    }
    if ((mask & 8) != 0) {
      softwareVersion = source.softwareVersion;
    }
    if ((mask & 16) != 0) {
      battery = source.battery;
    }
    Intrinsics.checkNotNullParameter(deviceName, "deviceName");
    Intrinsics.checkNotNullParameter(hardwareVersion, "hardwareVersion");
    Intrinsics.checkNotNullParameter(firmwareVersion, "firmwareVersion");
    Intrinsics.checkNotNullParameter(softwareVersion, "softwareVersion");
    return new DeviceMetaData(deviceName, hardwareVersion, firmwareVersion, softwareVersion, battery);
  }

  public final String deviceName;

  public final int battery;

  public final String firmwareVersion;

  public final String hardwareVersion;

  public final String softwareVersion;
}
