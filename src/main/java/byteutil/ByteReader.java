package byteutil;

/**
 * Reads unsigned little-endian values out of device packets (the byte order of the Bluetooth GATT
 * characteristics, e.g. the glucose measurement's sequence number in bytes 1 and 2).
 */
public final class ByteReader {
    private ByteReader() {
    }

    /**
     * The bytes from index first to index last (both included), least significant byte first:
     * readInt({0, 0x34, 0x12}, 1, 2) is 0x1234.
     */
    public static int readInt(byte[] bytes, int first, int last) {
        int value = 0;
        for (int i = last; i >= first; i--) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }
}
