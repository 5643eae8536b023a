package codec;

/**
 * Replies of the AS87 tracker's settings writes that the steps compare byte for byte.
 *
 * NOT the device's: the tree shows the tracker's frames as 0xBE, group, command, then 0xFE for a
 * write or 0xED for a read (app.protocol.SyncCommands, StepCommands, ClockCommands), and its replies
 * as the request with 0xDE first and 0xED last (app.protocol.CoroutineUtils); the reply to the
 * movement reminder write (group 2, command 8) is taken in that form, a value of this class's own.
 */
public final class ByteCodec {
    /** The acknowledgement of the movement reminder write (StepFunction case 16). */
    public static final byte[] expectedAck = {-34, 2, 8, -19};

    private ByteCodec() {
    }
}
