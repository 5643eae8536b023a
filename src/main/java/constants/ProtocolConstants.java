package constants;

/**
 * Replies of the AS87 tracker's format writes that the steps compare byte for byte.
 *
 * NOT the device's: the tree shows the tracker's replies as the request with 0xDE first and 0xED
 * last (app.protocol.CoroutineUtils); the reply to the clock and format write (group 1, command 9,
 * app.protocol.ClockCommands) is taken in that form, a value of this class's own.
 */
public final class ProtocolConstants {
    /** The acknowledgement of the time and format settings write (StepFunction case 18). */
    public static final byte[] RESPONSE = {-34, 1, 9, -19};

    private ProtocolConstants() {
    }
}
