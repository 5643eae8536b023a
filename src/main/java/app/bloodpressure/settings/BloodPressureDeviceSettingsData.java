/*
 * Pairs a device measurement model with date/time format settings in final fields, with equals,
 * hashCode and toString all built over both.
 */
package app.bloodpressure.settings;

import app.device.model.DeviceMeasurement;
import app.settings.DateTimeFormatSettings;
import kotlin.jvm.internal.Intrinsics;

public final class BloodPressureDeviceSettingsData {
    public final DeviceMeasurement device;

    public final DateTimeFormatSettings formatSettings;

    public BloodPressureDeviceSettingsData(DeviceMeasurement deviceMeasurementModel, DateTimeFormatSettings formatSettings) {
        this.device = deviceMeasurementModel;
        this.formatSettings = formatSettings;
    }

    @Override // `java.lang.Object`
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BloodPressureDeviceSettingsData)) {
            return false;
        }
        BloodPressureDeviceSettingsData other = (BloodPressureDeviceSettingsData) obj;
        // Intrinsics.areEqual is null-safe, so two instances with null devices and equal format
        // settings compare equal.
        return Intrinsics.areEqual(this.device, other.device) && Intrinsics.areEqual(this.formatSettings, other.formatSettings);
    }

    @Override // `java.lang.Object`
    public final int hashCode() {
        DeviceMeasurement device = this.device;
        // device may be null and then counts as 0, while formatSettings is dereferenced and so
        // must be non-null; for example device hash 5 and settings hash 7 give 5 × 31 + 7 = 162.
        return this.formatSettings.hashCode() + ((device == null ? 0 : device.hashCode()) * 31);
    }

    @Override // `java.lang.Object`
    public final String toString() {
        return new StringBuilder("BloodPressureDeviceSettingsData(device=").append(this.device).append(", formatSettings=").append(this.formatSettings).append(')').toString();
    }
}
