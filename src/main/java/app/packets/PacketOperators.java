package app.packets;

import io.reactivex.functions.Function;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * Operators on the notification packets of the blood pressure monitor's record download
 * (DelayedMergeFunction). PAYLOAD_OPERATOR gives the part of a packet that belongs to the record:
 * the packet less its leading header bytes.
 */
public final class PacketOperators implements Function {
    /**
     * NOT the device's: the number of header bytes in front of a record packet's payload. The
     * tree shows the command frames (0, 4, 2, the command, then padding) but not the record
     * packets, so this length is this class's own value.
     */
    public static final int PACKET_HEADER_SIZE = 4;

    public static final PacketOperators PAYLOAD_OPERATOR = new PacketOperators(0);

    public final int caseId;

    public PacketOperators(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object value) {
        byte[] packet = (byte[]) value;
        Intrinsics.checkNotNullParameter(packet, "it");
        // A packet no longer than its header carries no payload.
        if (packet.length <= PACKET_HEADER_SIZE) {
            return new byte[0];
        }
        return Arrays.copyOfRange(packet, PACKET_HEADER_SIZE, packet.length);
    }
}
