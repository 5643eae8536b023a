/*
 * Immutable holder for the data of a scale-integration result: the device name, a weight with its
 * format, whether it came from pairing, and an optional info text. It provides value-based equals,
 * hashCode and toString.
 */
package app.goal3;


import kotlin.jvm.internal.Intrinsics;

import settings3.WeightFormat;

public final class ScaleIntegrationSuccessScreen {

    public final String deviceName;

    public final float weight;

    public final WeightFormat weightFormat;

    public final boolean isPairingProcess;

    public final String infoText;

    public ScaleIntegrationSuccessScreen(String deviceName, float weight, WeightFormat weightFormat, boolean isPairingProcess, String infoText) {
        this.deviceName = deviceName;
        this.weight = weight;
        this.weightFormat = weightFormat;
        this.isPairingProcess = isPairingProcess;
        this.infoText = infoText;
    }

    /**
     * weight is compared through boxed Float.equals, so NaN equals NaN while 0.0f and -0.0f
     * differ. This matches floatToIntBits in hashCode. weightFormat is compared by reference.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScaleIntegrationSuccessScreen)) {
            return false;
        }
        ScaleIntegrationSuccessScreen scaleIntegrationSuccessScreen = (ScaleIntegrationSuccessScreen) other;
        if (!Intrinsics.areEqual(this.deviceName, scaleIntegrationSuccessScreen.deviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.weight), Float.valueOf(scaleIntegrationSuccessScreen.weight)) || this.weightFormat != scaleIntegrationSuccessScreen.weightFormat || this.isPairingProcess != scaleIntegrationSuccessScreen.isPairingProcess || !Intrinsics.areEqual(this.infoText, scaleIntegrationSuccessScreen.infoText)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Multiply-by-31 hash over deviceName, the weight's bits, weightFormat, isPairingProcess
        // (1 or 0) and infoText (0 when null). deviceName and weightFormat are dereferenced
        // directly, so both must be non-null before hashing. Every field that equals compares
        // feeds in, so equal objects hash equally.
        int hashCode = (this.weightFormat.hashCode() + (this.deviceName.hashCode() * 31 + Float.floatToIntBits(this.weight)) * 31) * 31;
        int i = this.isPairingProcess ? 1 : 0;
        int i2 = (hashCode + i) * 31;
        String infoText = this.infoText;
        return i2 + (infoText == null ? 0 : infoText.hashCode());
    }

    public String toString() {
        // The output lists every field in declaration order, with nulls printed as "null".
        StringBuilder b = new StringBuilder("ScaleIntegrationSuccessScreen(deviceName=");
        b.append(this.deviceName);
        b.append(", weight=");
        b.append(this.weight);
        b.append(", weightFormat=");
        b.append(this.weightFormat);
        b.append(", isPairingProcess=");
        b.append(this.isPairingProcess);
        b.append(", infoText=");
        return b.append(this.infoText).append(')').toString();
    }
}
