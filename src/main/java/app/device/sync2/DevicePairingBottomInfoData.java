/*
 * Immutable value pairing a non-null connection state with a progress fraction. Equality, hashing
 * and the text form all use both fields.
 */
package app.device.sync2;

import kotlin.jvm.internal.Intrinsics;

import app.model.radio.MeasurementState;

public final class DevicePairingBottomInfoData {
    public final MeasurementState connectionState;
    public final float percentageOfProgress;

    public DevicePairingBottomInfoData(MeasurementState connectionState, float percentageOfProgress) {
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        this.connectionState = connectionState;
        this.percentageOfProgress = percentageOfProgress;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DevicePairingBottomInfoData)) {
            return false;
        }
        DevicePairingBottomInfoData other = (DevicePairingBottomInfoData) o;
        // connectionState is compared by reference. Progress is compared as boxed Floats, so two
        // NaN values count as equal while 0.0f and -0.0f do not. This matches Float.hashCode used
        // in hashCode.
        if (this.connectionState != other.connectionState) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.percentageOfProgress, other.percentageOfProgress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The state hash is weighted by 31 before the progress hash is added, so swapping equal
        // parts between the fields changes the result.
        return Float.hashCode(this.percentageOfProgress) + (this.connectionState.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DevicePairingBottomInfoData(connectionState=" + this.connectionState + ", percentageOfProgress=" + this.percentageOfProgress + ')';
    }
}
