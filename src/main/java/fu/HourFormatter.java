package fu;

/**
 * Reads numbers from decoded AS99 payloads (the counts of GET_DATA_SIZE, GET_PULSE_DATA_SIZE).
 */
public final class HourFormatter {
    private HourFormatter() {
    }

    /**
     * The bytes as one unsigned number, most significant first, as the frame codec reads its
     * length field.
     */
    public static int bytesToInt(byte[] bytes) {
        return d_2.e(bytes);
    }

    /**
     * The same reading as bytesToInt, under the name the function-status mapper calls.
     */
    public static int toInt(byte[] bytes) {
        return bytesToInt(bytes);
    }
}
