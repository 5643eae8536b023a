/*
 * Immutable value describing whether a bottom sheet should be shown, together with a device type,
 * an initials-support flag and two WeightUser values called appUser and scaleUser. The no-argument
 * constructor produces the empty state, with the flag false and everything else null or false. The
 * four-argument constructor always sets the flag true. equals, hashCode and toString cover all
 * five fields, so two instances holding the same values compare equal.
 */
package app.profile.model2;

import app.device.model.DeviceType;

import kotlin.jvm.internal.Intrinsics;

import app.bloodpressure4.WeightUser;

public final class ScaleUserMatchData {
    public final boolean shouldShowBottomSheet;
    public final DeviceType deviceType;
    public final boolean isInitialsSupported;
    public final WeightUser appUser;
    public final WeightUser scaleUser;
    public ScaleUserMatchData() {
        this.shouldShowBottomSheet = false;
        this.deviceType = null;
        this.isInitialsSupported = false;
        this.appUser = null;
        this.scaleUser = null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScaleUserMatchData(shouldShowBottomSheet=");
        sb.append(this.shouldShowBottomSheet);
        sb.append(", deviceType=");
        sb.append(this.deviceType);
        sb.append(", isInitialsSupported=");
        sb.append(this.isInitialsSupported);
        sb.append(", appUser=");
        sb.append(this.appUser);
        sb.append(", scaleUser=");
        sb.append(this.scaleUser);
        sb.append(')');
        return sb.toString();
    }
    public ScaleUserMatchData(DeviceType deviceType, boolean isInitialsSupported, WeightUser appUser, WeightUser scaleUser) {
        this.shouldShowBottomSheet = true;
        this.deviceType = deviceType;
        this.isInitialsSupported = isInitialsSupported;
        this.appUser = appUser;
        this.scaleUser = scaleUser;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScaleUserMatchData)) {
            return false;
        }
        ScaleUserMatchData other = (ScaleUserMatchData) o;
        if (this.shouldShowBottomSheet != other.shouldShowBottomSheet) {
            return false;
        }
        // deviceType is compared by reference, while the user fields go through
        // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
        if (this.deviceType != other.deviceType) {
            return false;
        }
        if (this.isInitialsSupported != other.isInitialsSupported) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appUser, other.appUser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scaleUser, other.scaleUser)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting null and false as 0:
        // the empty instance hashes to 0, and one with only the flag true gives 1 × 31⁴ = 923521.
        int result = this.shouldShowBottomSheet ? 1 : 0;
        int result2 = result * 31;
        DeviceType deviceType = this.deviceType;
        result = (result2 + (deviceType == null ? 0 : deviceType.hashCode())) * 31;
        int result1 = this.isInitialsSupported ? 1 : 0;
        result2 = (result + result1) * 31;
        WeightUser weightUser = this.appUser;
        result = (result2 + (weightUser == null ? 0 : weightUser.hashCode())) * 31;
        weightUser = this.scaleUser;

        return result + (weightUser == null ? 0 : weightUser.hashCode());
    }
}
