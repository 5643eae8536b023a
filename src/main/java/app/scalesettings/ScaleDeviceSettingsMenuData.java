/*
 * Value type with six final fields describing what the scale settings menu needs: device type, two
 * pregnancy-mode values, two user flags and an optional unknown-measurement count. equals,
 * hashCode and toString are written by hand over all six fields in declaration order, so two
 * instances with matching fields compare equal and hash alike.
 */
package app.scalesettings;

import app.device.model.DeviceType;

import kotlin.jvm.internal.Intrinsics;

import app.weight.PregnancyMode;

public final class ScaleDeviceSettingsMenuData {
    public final DeviceType deviceType;
    /**
     * May be null: hashCode maps null to 0 and equals compares it by reference.
     */
    public final PregnancyMode deviceUserMode;
    public final PregnancyMode userScaleDataUserMode;
    public final boolean isCurrentUserIsBaby;
    public final boolean isUserCanUsePregnancyMode;
    /**
     * Null means no count; it hashes to 0, prints as null and equals only another null.
     */
    public final Integer unknownMeasurementCount;

    public ScaleDeviceSettingsMenuData(DeviceType deviceType,
                                       PregnancyMode deviceUserMode,
                                       PregnancyMode userScaleDataUserMode,
                                       boolean isCurrentUserIsBaby,
                                       boolean isUserCanUsePregnancyMode,
                                       Integer unknownMeasurementCount) {
        this.deviceType = deviceType;
        this.deviceUserMode = deviceUserMode;
        this.userScaleDataUserMode = userScaleDataUserMode;
        this.isCurrentUserIsBaby = isCurrentUserIsBaby;
        this.isUserCanUsePregnancyMode = isUserCanUsePregnancyMode;
        this.unknownMeasurementCount = unknownMeasurementCount;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold: each step adds one field's hash and multiplies by 31. deviceType
        // and userScaleDataUserMode are dereferenced without a null check, so a null in either
        // throws NullPointerException here.
        int result = this.deviceType.hashCode() * 31;
        PregnancyMode deviceMode = this.deviceUserMode;
        result = (result + (deviceMode == null ? 0 : deviceMode.hashCode())) * 31;
        result = (this.userScaleDataUserMode.hashCode() + result) * 31;
        int babyHash = this.isCurrentUserIsBaby ? 1 : 0;
        // The ternary still yields 1 for true and 0 for false; with both flags true and every
        // earlier hash 0, the steps give (0+1)*31 = 31, then (31+1)*31 = 992, plus 0 for a null
        // count.
        result = (result + (babyHash != 0 ? 1 : babyHash)) * 31;
        int pregnancyHash = this.isUserCanUsePregnancyMode ? 1 : 0;
        result = (result + (pregnancyHash == 0 ? pregnancyHash : 1)) * 31;
        Integer count = this.unknownMeasurementCount;
        return result + (count != null ? count.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces for example ScaleDeviceSettingsMenuData(deviceType=..., ...,
        // unknownMeasurementCount=null), fields in declaration order, nulls printed as null.
        final StringBuilder builder = new StringBuilder();
        builder.append("ScaleDeviceSettingsMenuData(deviceType=");
        builder.append(this.deviceType);
        builder.append(", deviceUserMode=");
        builder.append(this.deviceUserMode);
        builder.append(", userScaleDataUserMode=");
        builder.append(this.userScaleDataUserMode);
        builder.append(", isCurrentUserIsBaby=");
        builder.append(this.isCurrentUserIsBaby);
        builder.append(", isUserCanUsePregnancyMode=");
        builder.append(this.isUserCanUsePregnancyMode);
        builder.append(", unknownMeasurementCount=");
        builder.append(this.unknownMeasurementCount);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScaleDeviceSettingsMenuData)) {
            return false;
        } else {
            final ScaleDeviceSettingsMenuData that = (ScaleDeviceSettingsMenuData) other;
            // Object-typed fields are compared with != (identity), so equality needs the very same
            // DeviceType and PregnancyMode objects; the two booleans compare by value.
            if (this.deviceType != that.deviceType) {
                return false;
            } else if (this.deviceUserMode != that.deviceUserMode) {
                return false;
            } else if (this.userScaleDataUserMode != that.userScaleDataUserMode) {
                return false;
            } else if (this.isCurrentUserIsBaby != that.isCurrentUserIsBaby) {
                return false;
            } else if (this.isUserCanUsePregnancyMode != that.isUserCanUsePregnancyMode) {
                return false;
            } else if (!Intrinsics.areEqual(this.unknownMeasurementCount, that.unknownMeasurementCount)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
