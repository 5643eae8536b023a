/*
 * Immutable value holder for one entry of a scale user picker: the user, whether the entry is
 * selected, the device type, and the date and distance format settings used to draw it.
 * ScaleUserSelectItemKt reads every field when it builds the row. equals, hashCode and toString
 * all cover the same five fields, so two instances with equal contents compare equal.
 */
package app.goal3;

import kotlin.jvm.internal.Intrinsics;

import device.model.ScaleUser;

import app.device.model.DeviceType;

import app.settings.DateTimeFormatSettings;

import settings3.DistanceFormat;

public final class ScaleUserSelectItemInfo {
    public final DateTimeFormatSettings dateTimeFormatSettings;
    public final DeviceType deviceType;
    public final DistanceFormat distanceFormat;
    /**
     * Passed as the checked state of the selection control drawn at the start of the row.
     */
    public final boolean selected;
    public final ScaleUser scaleUser;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ScaleUserSelectItemInfo(scaleUser=");
        builder.append(this.scaleUser);
        builder.append(", selected=");
        builder.append(this.selected);
        builder.append(", deviceType=");
        builder.append(this.deviceType);
        builder.append(", dateTimeFormatSettings=");
        builder.append(this.dateTimeFormatSettings);
        builder.append(", distanceFormat=");
        builder.append(this.distanceFormat);
        builder.append(')');
        return builder.toString();
    }

    public ScaleUserSelectItemInfo(ScaleUser scaleUser, boolean selected, DeviceType deviceType, DateTimeFormatSettings dateTimeFormatSettings, DistanceFormat distanceFormat) {
        // Only scaleUser is checked for null; the other four values may be null, and equals and
        // hashCode accept null in those fields.
        Intrinsics.checkNotNullParameter(scaleUser, "scaleUser");
        this.scaleUser = scaleUser;
        this.selected = selected;
        this.deviceType = deviceType;
        this.dateTimeFormatSettings = dateTimeFormatSettings;
        this.distanceFormat = distanceFormat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaleUserSelectItemInfo)) {
            return false;
        }
        ScaleUserSelectItemInfo other = (ScaleUserSelectItemInfo) obj;
        if (!Intrinsics.areEqual(this.scaleUser, other.scaleUser)) {
            return false;
        }
        if (this.selected != other.selected) {
            return false;
        }
        // deviceType and distanceFormat are compared by reference, while scaleUser and
        // dateTimeFormatSettings go through Intrinsics.areEqual, which also treats two nulls as
        // equal.
        if (this.deviceType != other.deviceType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateTimeFormatSettings, other.dateTimeFormatSettings)) {
            return false;
        }
        if (this.distanceFormat != other.distanceFormat) {
            return false;
        }
        return true;
    }

    /**
     * Combines scaleUser, selected, deviceType, dateTimeFormatSettings and distanceFormat in that
     * order with factor 31, where selected adds 1 or 0. A null object field adds 0.
     */
    @Override
    public final int hashCode() {
        // scaleUser is dereferenced without a null check because the constructor already rejects
        // null.
        return (this.distanceFormat == null ? 0 : this.distanceFormat.hashCode()) + (((this.dateTimeFormatSettings == null ? 0 : this.dateTimeFormatSettings.hashCode()) + (((this.deviceType == null ? 0 : this.deviceType.hashCode()) + (((this.scaleUser.hashCode() * 31) + (this.selected ? 1 : 0)) * 31)) * 31)) * 31);
    }
}
