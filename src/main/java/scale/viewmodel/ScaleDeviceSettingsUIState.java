/*
 * Holds the whole scale settings screen state as one value object. New states come from
 * copy$default, which takes an old state and a bit mask choosing which fields to keep. equals
 * compares every field, including the mutable error, so two states are equal only if all of them
 * match. Four fields pass not-null checks in the main constructor before any assignment; the rest
 * may be null.
 */
package scale.viewmodel;

import app.bluetooth2.BtConnectionState;

import app.device.model.DeviceMeasurement;

import app.profile.model2.WeightUnit;

import app.settings.DateTimeFormatSettings;

import app.weight.PregnancyMode;

import device.model.ScaleUser;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every field but error is final. error is public and mutable: the twelve-argument constructor
 * sets it, and any holder of the object can reassign it.
 */
public final class ScaleDeviceSettingsUIState {
    public final WeightUnit scaleUnit;
    public final PregnancyMode deviceUserMode;
    public final PregnancyMode userScaleDataUserMode;
    public final DeviceMeasurement device;
    public final DateTimeFormatSettings formatSettings;
    public final ScaleUser scaleUser;
    public final boolean isCurrentUserBaby;
    public final boolean isUserCanUsePregnancyMode;
    public final boolean loading;
    public final ScaleDeleteState scaleDeleteState;
    public final int unknownMeasurementCount;
    /** The last connection state the device reported other than connected or disconnected; null until one arrives. */
    public BtConnectionState error;

    /**
     * Equivalent to the two-argument constructor with every default bit set. Loading is false, the
     * unit is KILOGRAM, the delete state is Idle and both modes are NONE; everything else is null,
     * false or 0.
     */
    public ScaleDeviceSettingsUIState() {
        this(false, 2047);
    }

    /**
     * Each set bit in mask keeps the existing field; each clear bit takes the argument. loading,
     * scaleUnit and deviceUserMode have no argument. A clear bit 1 resets loading to false, and
     * bits 64 and 256 must be set or the null fails the not-null check below. Example: mask = 2047
     * returns an equal copy.
     */
    public static ScaleDeviceSettingsUIState copy$default(ScaleDeviceSettingsUIState scaleDeviceSettingsUIState, DeviceMeasurement deviceMeasurement, DateTimeFormatSettings dateTimeFormatSettings, ScaleUser scaleUser, boolean isCurrentUserBaby, boolean isUserCanUsePregnancyMode, ScaleDeleteState scaleDeleteState, PregnancyMode pregnancyMode, int unknownMeasurementCount, int mask) {
        // The source is read only where a bit asks for it. So with mask 0, a null source reaches
        // requireNonNull below and is rejected there rather than here.
        boolean loading = (mask & 1) != 0 ? scaleDeviceSettingsUIState.loading : false;
        DeviceMeasurement deviceMeasurement2 = (mask & 2) != 0 ? scaleDeviceSettingsUIState.device : deviceMeasurement;
        DateTimeFormatSettings dateTimeFormatSettings2 = (mask & 4) != 0 ? scaleDeviceSettingsUIState.formatSettings : dateTimeFormatSettings;
        ScaleUser scaleUser2 = (mask & 8) != 0 ? scaleDeviceSettingsUIState.scaleUser : scaleUser;
        boolean currentUserBaby = (mask & 16) != 0 ? scaleDeviceSettingsUIState.isCurrentUserBaby : isCurrentUserBaby;
        boolean userCanUsePregnancyMode = (mask & 32) != 0 ? scaleDeviceSettingsUIState.isUserCanUsePregnancyMode : isUserCanUsePregnancyMode;
        WeightUnit scaleUnit = (mask & 64) != 0 ? scaleDeviceSettingsUIState.scaleUnit : null;
        ScaleDeleteState scaleDeleteState2 = (mask & 128) != 0 ? scaleDeviceSettingsUIState.scaleDeleteState : scaleDeleteState;
        PregnancyMode deviceUserMode = (mask & 256) != 0 ? scaleDeviceSettingsUIState.deviceUserMode : null;
        PregnancyMode userScaleDataUserMode = (mask & 512) != 0 ? scaleDeviceSettingsUIState.userScaleDataUserMode : pregnancyMode;
        int measurementCount = (mask & 1024) != 0 ? scaleDeviceSettingsUIState.unknownMeasurementCount : unknownMeasurementCount;
        Objects.requireNonNull(scaleDeviceSettingsUIState);
        // These checks match the constructor's, so a null unit, delete state or mode fails before
        // the new object exists.
        Intrinsics.checkNotNullParameter(scaleUnit, "scaleUnit");
        Intrinsics.checkNotNullParameter(scaleDeleteState2, "scaleDeleteState");
        Intrinsics.checkNotNullParameter(deviceUserMode, "deviceUserMode");
        Intrinsics.checkNotNullParameter(userScaleDataUserMode, "userScaleDataUserMode");
        // The copy is built without error, so its error is always null whatever the source held.
        return new ScaleDeviceSettingsUIState(loading, deviceMeasurement2, dateTimeFormatSettings2, scaleUser2, currentUserBaby, userCanUsePregnancyMode, scaleUnit, scaleDeleteState2, deviceUserMode, userScaleDataUserMode, measurementCount);
    }

    @Override
    public final String toString() {
        // The output labels loading as isLoading and isCurrentUserBaby as isCurrentUserIsBaby, and
        // error is not printed at all.
        StringBuilder sb = new StringBuilder("ScaleDeviceSettingsUIState(isLoading=");
        sb.append(this.loading);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", formatSettings=");
        sb.append(this.formatSettings);
        sb.append(", scaleUser=");
        sb.append(this.scaleUser);
        sb.append(", isCurrentUserIsBaby=");
        sb.append(this.isCurrentUserBaby);
        sb.append(", isUserCanUsePregnancyMode=");
        sb.append(this.isUserCanUsePregnancyMode);
        sb.append(", scaleUnit=");
        sb.append(this.scaleUnit);
        sb.append(", scaleDeleteState=");
        sb.append(this.scaleDeleteState);
        sb.append(", deviceUserMode=");
        sb.append(this.deviceUserMode);
        sb.append(", userScaleDataUserMode=");
        sb.append(this.userScaleDataUserMode);
        sb.append(", unknownMeasurementCount=");
        return sb.append(this.unknownMeasurementCount).append(')').toString();
    }

    /**
     * All four not-null checks run before any field is assigned, so a rejected argument never
     * leaves a partly built object.
     */
    public ScaleDeviceSettingsUIState(boolean loading, DeviceMeasurement deviceMeasurement, DateTimeFormatSettings dateTimeFormatSettings, ScaleUser scaleUser, boolean isCurrentUserBaby, boolean isUserCanUsePregnancyMode, WeightUnit scaleUnit, ScaleDeleteState scaleDeleteState, PregnancyMode deviceUserMode, PregnancyMode userScaleDataUserMode, int unknownMeasurementCount) {
        Intrinsics.checkNotNullParameter(scaleUnit, "scaleUnit");
        Intrinsics.checkNotNullParameter(scaleDeleteState, "scaleDeleteState");
        Intrinsics.checkNotNullParameter(deviceUserMode, "deviceUserMode");
        Intrinsics.checkNotNullParameter(userScaleDataUserMode, "userScaleDataUserMode");
        this.loading = loading;
        this.device = deviceMeasurement;
        this.formatSettings = dateTimeFormatSettings;
        this.scaleUser = scaleUser;
        this.isCurrentUserBaby = isCurrentUserBaby;
        this.isUserCanUsePregnancyMode = isUserCanUsePregnancyMode;
        this.scaleUnit = scaleUnit;
        this.scaleDeleteState = scaleDeleteState;
        this.deviceUserMode = deviceUserMode;
        this.userScaleDataUserMode = userScaleDataUserMode;
        this.unknownMeasurementCount = unknownMeasurementCount;
    }

    /**
     * Goes through the full constructor first, so the same not-null checks apply before error is
     * stored.
     */
    public ScaleDeviceSettingsUIState(boolean loading, DeviceMeasurement deviceMeasurement, DateTimeFormatSettings dateTimeFormatSettings, ScaleUser scaleUser, boolean isCurrentUserBaby, boolean isUserCanUsePregnancyMode, WeightUnit scaleUnit, ScaleDeleteState scaleDeleteState, PregnancyMode deviceUserMode, PregnancyMode userScaleDataUserMode, int unknownMeasurementCount, BtConnectionState error) {
        this(loading, deviceMeasurement, dateTimeFormatSettings, scaleUser, isCurrentUserBaby, isUserCanUsePregnancyMode, scaleUnit, scaleDeleteState, deviceUserMode, userScaleDataUserMode, unknownMeasurementCount);
        this.error = error;
    }

    /**
     * A set bit picks the default and a clear bit passes null, except bit 1, which falls back to
     * loading. Bits 64, 128, 256 and 512 must be set for the not-null checks to pass; the remaining
     * fields always start null, false or 0.
     */
    public ScaleDeviceSettingsUIState(boolean loading, int mask) {
        // Example: mask 2047 with loading true gives loading false, KILOGRAM, Idle and NONE for
        // both modes. Mask 2046 leaves bit 1 clear, so loading stays true.
        this((mask & 1) != 0 ? false : loading, null, null, null, false, false, (mask & 64) != 0 ? WeightUnit.KILOGRAM : null, (mask & 128) != 0 ? ScaleDeleteState.Idle.instance : null, (mask & 256) != 0 ? PregnancyMode.NONE : null, (mask & 512) != 0 ? PregnancyMode.NONE : null, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaleDeviceSettingsUIState)) {
            return false;
        }
        ScaleDeviceSettingsUIState scaleDeviceSettingsUIState = (ScaleDeviceSettingsUIState) obj;
        if (this.loading != scaleDeviceSettingsUIState.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.device, scaleDeviceSettingsUIState.device)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formatSettings, scaleDeviceSettingsUIState.formatSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scaleUser, scaleDeviceSettingsUIState.scaleUser)) {
            return false;
        }
        // The reported error counts too: a state differing only in it must not be conflated by the StateFlow.
        if (!Intrinsics.areEqual(this.error, scaleDeviceSettingsUIState.error)) {
            return false;
        }
        // scaleUnit and both modes are compared by reference. scaleDeleteState goes through
        // areEqual, which for the shown ScaleDeleteState subclasses, having no equals of their
        // own, is also by reference.
        return this.isCurrentUserBaby == scaleDeviceSettingsUIState.isCurrentUserBaby && this.isUserCanUsePregnancyMode == scaleDeviceSettingsUIState.isUserCanUsePregnancyMode && this.scaleUnit == scaleDeviceSettingsUIState.scaleUnit && Intrinsics.areEqual(this.scaleDeleteState, scaleDeviceSettingsUIState.scaleDeleteState) && this.deviceUserMode == scaleDeviceSettingsUIState.deviceUserMode && this.userScaleDataUserMode == scaleDeviceSettingsUIState.userScaleDataUserMode && this.unknownMeasurementCount == scaleDeviceSettingsUIState.unknownMeasurementCount;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added in field order and the running sum is multiplied by 31. Null
        // nullable fields count as 0, while the four checked fields are dereferenced directly.
        // error is left out, which still gives equal states equal hashes, because equals only adds
        // conditions.
        int r0 = (this.loading ? 1 : 0) * 31;
        DeviceMeasurement deviceMeasurement = this.device;
        int hashCode = (r0 + (deviceMeasurement == null ? 0 : deviceMeasurement.hashCode())) * 31;
        DateTimeFormatSettings dateTimeFormatSettings = this.formatSettings;
        int hashCode2 = (hashCode + (dateTimeFormatSettings == null ? 0 : dateTimeFormatSettings.hashCode())) * 31;
        ScaleUser scaleUser = this.scaleUser;
        return (((((((hashCode2 + (scaleUser != null ? scaleUser.hashCode() : 0)) * 31 + (this.isCurrentUserBaby ? 1 : 0)) * 31 + (this.isUserCanUsePregnancyMode ? 1 : 0)) * 31 + this.scaleUnit.hashCode()) * 31 + this.scaleDeleteState.hashCode()) * 31 + this.deviceUserMode.hashCode()) * 31 + this.userScaleDataUserMode.hashCode()) * 31 + this.unknownMeasurementCount;
    }
}
