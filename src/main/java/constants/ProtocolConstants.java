package constants;

/**
 * Replies of the AS87 tracker's format writes that the steps compare byte for byte.
 * The value stands with the tracker's other reply constants in codec.ByteCodec (not the device's).
 */
public final class ProtocolConstants {
    /** The acknowledgement of the time and format settings write (StepFunction case 18). */
    public static final byte[] RESPONSE = codec.ByteCodec.formatAck;

    private ProtocolConstants() {
    }
}
