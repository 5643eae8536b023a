/*
 * Holds a device together with its name and address, and supplies the static test that the
 * response-check functions call. A response matches when its decoded payload is exactly the
 * command byte followed by a zero byte.
 */
package app.ble.protocol;

import app.ble5.CommandCodec;
import app.timeline.MessagingApp;
import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.Objects;

public final class CommandResponseChecker {
    public final MessagingApp device;
    public final String deviceAddress;
    public final String deviceName;

    public CommandResponseChecker(MessagingApp device, String deviceName, String deviceAddress) {
        this.device = device;
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
    }

    // a matching response is the command byte followed by 0
    public static final boolean isResponseMatching(CommandResponseChecker $this, CommandCodec.Command command, byte[] data) {
        Objects.requireNonNull($this);
        Intrinsics.checkNotNullParameter(command, "command");
        Intrinsics.checkNotNullParameter(data, "data");
        // Arrays.equals also needs equal lengths. With command byte 0x12, a payload of {0x12, 0}
        // matches, while {0x12, 0, 0} and {0x12, 1} do not.
        byte[] decoded = CommandCodec.INSTANCE.decode(command, data);
        return Arrays.equals(decoded, new byte[]{command.getCommandByte(), 0});
    }
}
