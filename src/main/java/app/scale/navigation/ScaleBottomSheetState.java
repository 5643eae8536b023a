/*
 * States for the scale bottom sheet, which showBottomSheetContent reads through instanceof checks.
 * Three subtypes are declared here: ScaleAdditionalInfo with a device and a user count, the
 * field-less HiddenState, and TakeNewMeasurementSuccess with a weight. The two subtypes that carry
 * data define value equality over their fields, while HiddenState relies on one shared instance.
 */
package app.scale.navigation;

import app.device.model.DeviceMeasurement;

import kotlin.jvm.internal.Intrinsics;

public abstract class ScaleBottomSheetState {

    public static final class ScaleAdditionalInfo extends ScaleBottomSheetState {
        public final DeviceMeasurement device;
        public final int numberOfUsers;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScaleAdditionalInfo)) {
                return false;
            }
            ScaleAdditionalInfo scaleAdditionalInfo = (ScaleAdditionalInfo) obj;
            // Intrinsics.areEqual counts two null devices as equal; numberOfUsers must match
            // exactly.
            if (!Intrinsics.areEqual(this.device, scaleAdditionalInfo.device) || this.numberOfUsers != scaleAdditionalInfo.numberOfUsers) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            DeviceMeasurement deviceMeasurement = this.device;
            // A null device hashes as 0, so a null device with 3 users hashes to 0 * 31 + 3 = 3.
            return ((deviceMeasurement == null ? 0 : deviceMeasurement.hashCode()) * 31) + this.numberOfUsers;
        }

        @Override
        public String toString() {
            return "ScaleAdditionalInfo(device=" + this.device + ", numberOfUsers=" + this.numberOfUsers + ')';
        }

        public ScaleAdditionalInfo(DeviceMeasurement deviceMeasurement, int numberOfUsers) {
            this.device = deviceMeasurement;
            this.numberOfUsers = numberOfUsers;
        }
    }

    /**
     * Equality here is by reference, so checks should compare against INSTANCE.
     */
    public static final class HiddenState extends ScaleBottomSheetState {
        public static final HiddenState INSTANCE = new HiddenState();
    }

    public static final class TakeNewMeasurementSuccess extends ScaleBottomSheetState {
        public final float weight;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TakeNewMeasurementSuccess)) {
                return false;
            }
            // Boxing to Float makes this Float.equals, so NaN equals NaN, but 0.0f and -0.0f
            // differ, unlike ==.
            return Intrinsics.areEqual(Float.valueOf(this.weight), Float.valueOf(((TakeNewMeasurementSuccess) obj).weight));
        }

        @Override
        public int hashCode() {
            // Float.hashCode agrees with the Float.equals comparison above.
            return Float.hashCode(this.weight);
        }

        @Override
        public String toString() {
            return "TakeNewMeasurementSuccess(weight=" + this.weight + ')';
        }

        public TakeNewMeasurementSuccess(float weight) {
            this.weight = weight;
        }
    }
}
