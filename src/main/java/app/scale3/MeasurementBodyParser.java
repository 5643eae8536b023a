/*
 * Decodes a body-composition packet into a MeasurementBodyModel. Six signed 16-bit little-endian
 * values are read from offsets 2 to 13, scaled and logged. Bytes 0 and 1 are not read. A packet
 * shorter than 14 bytes throws ArrayIndexOutOfBoundsException.
 */
package app.scale3;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLog;

import bodyscale.model.MeasurementBodyModel;

import app.pairing2.PairingHelper;

public final class MeasurementBodyParser {
    public static final boolean isPresent(Object[] elements, int index) {
        // Returns whether the element at index is non-null; an index outside the array throws.
        return elements[index] != null;
    }

    public static final MeasurementBodyModel parseBodyModel(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Values are 16-bit little-endian, so the byte pairs are swapped before conversion
        Short bytesToShort = PairingHelper.bytesToShort(new byte[]{data[3], data[2]});
        // A null conversion result falls back to 0, which scales to 0 in every field.
        short shortValue = bytesToShort != null ? bytesToShort.shortValue() : (short) 0;
        Short bytesToShort2 = PairingHelper.bytesToShort(new byte[]{data[5], data[4]});
        short shortValue2 = bytesToShort2 != null ? bytesToShort2.shortValue() : (short) 0;
        Short bytesToShort3 = PairingHelper.bytesToShort(new byte[]{data[7], data[6]});
        short shortValue3 = bytesToShort3 != null ? bytesToShort3.shortValue() : (short) 0;
        Short bytesToShort4 = PairingHelper.bytesToShort(new byte[]{data[9], data[8]});
        short shortValue4 = bytesToShort4 != null ? bytesToShort4.shortValue() : (short) 0;
        Short bytesToShort5 = PairingHelper.bytesToShort(new byte[]{data[11], data[10]});
        short shortValue5 = bytesToShort5 != null ? bytesToShort5.shortValue() : (short) 0;
        Short bytesToShort6 = PairingHelper.bytesToShort(new byte[]{data[13], data[12]});
        short shortValue6 = bytesToShort6 != null ? bytesToShort6.shortValue() : (short) 0;
        // Scaling by position: the first, third and sixth values use steps of 0.1, the fourth and
        // fifth use steps of 0.005, and the second is divided by 4.1868. For example, a raw 100 in
        // the fourth slot becomes 0.5, and a raw 4187 in the second becomes about 1000.0.
        MeasurementBodyModel measurementBodyModel = new MeasurementBodyModel(shortValue * 0.1f, shortValue2 / 4.1868f, shortValue3 * 0.1f, shortValue4 * 0.005f, shortValue5 * 0.005f, shortValue6 * 0.1f);
        AppLog.logger.log("BTScaleBF600MeasurementBodyModel " + measurementBodyModel);
        return measurementBodyModel;
    }
}
