package app.ble5;

public final class RequestPayloads {
    /**
     * The first byte equals the SET_AUTO_PULSE command byte, 92.
     */
    public static final byte[] FIXED_PAYLOAD = new byte[]{92, 0};

    /**
     * The same bytes under the name AutoPulseResponseCheck reads.
     */
    public static final byte[] AUTO_PULSE_ACK = FIXED_PAYLOAD;
}
