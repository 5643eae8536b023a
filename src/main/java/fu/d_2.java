package fu;

/**
 * Byte helpers of the AS99 frame codec (app.ble5.CommandCodec, TimeHelper): the two-byte length
 * field and the numbers read from a payload.
 */
public final class d_2 {
    private d_2() {
    }

    /**
     * The value as two bytes, most significant first when bigEndian is set.
     */
    public static byte[] b(int value, boolean bigEndian) {
        byte high = (byte) (value >> 8);
        byte low = (byte) value;
        return bigEndian ? new byte[]{high, low} : new byte[]{low, high};
    }

    /**
     * The bytes from index first to index last (both included), least significant first, as
     * ByteReader.readInt reads them.
     */
    public static int c(byte[] bytes, int first, int last) {
        return byteutil.ByteReader.readInt(bytes, first, last);
    }

    /**
     * The bytes read as one unsigned number, most significant first (the order b writes with
     * bigEndian set).
     */
    public static int e(byte[] bytes) {
        int result = 0;
        for (byte b : bytes) {
            result = (result << 8) | (b & 0xFF);
        }
        return result;
    }
}
