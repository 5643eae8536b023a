package app.util;

import app.pairing2.PairingHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Small conversions of device packets: a range of bytes as a list of values, two bytes as a
 * short, bytes as hex text.
 */
public final class ByteUtils {

    private ByteUtils() {
    }

    /** The bytes from index from to index to (both included), each as its (signed) value. */
    public static List<Integer> toList(byte[] bytes, int from, int to) {
        ArrayList<Integer> values = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            values.add((int) bytes[i]);
        }
        return values;
    }

    /** The first byte is the high byte, the second the low byte: {0x07, 0xE8} gives 2024. */
    public static Short toShort(byte[] bytes) {
        return (short) (((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF));
    }

    /** Space-separated upper-case hex pairs, as PairingHelper.bytesToHex writes them. */
    public static String toHexString(byte[] bytes) {
        return PairingHelper.bytesToHex(bytes);
    }
}
