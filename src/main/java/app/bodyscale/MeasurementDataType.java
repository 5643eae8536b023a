/*
 * Lists each scale packet kind with its expected leading flag byte and its exact length.
 * WEIGHT_DATA and ANALYSIS_HEART_RATE share flag 14, so only their sizes, 15 and 6, tell them
 * apart.
 */
package app.bodyscale;

import kotlin.jvm.internal.Intrinsics;

public enum MeasurementDataType {
    WEIGHT_DATA((byte) 14, 15),
    BODY_DATA((byte) -104, 14),
    ANALYSIS_FAT((byte) 126, 12),
    ANALYSIS_MUSCLE((byte) 62, 11),
    ANALYSIS_BODY((byte) 30, 9),
    ANALYSIS_HEART_RATE((byte) 14, 6);

    private final byte flag;
    private final int size;

    MeasurementDataType(byte flag, int size) {
        this.flag = flag;
        this.size = size;
    }

    public byte getFlag() {
        return this.flag;
    }

    public int getSize() {
        return this.size;
    }

    /**
     * Compares the length only, not the flag; a null array is rejected by the Kotlin null check.
     */
    public boolean isValidData(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return this.size == data.length;
    }
}
