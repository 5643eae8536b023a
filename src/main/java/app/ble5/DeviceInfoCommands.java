/*
 * Builds the frames that read a battery level and a version. The battery frame is made once at
 * class initialisation with argument 0, while version frames are encoded anew on each call, with
 * the VersionType's byte as the single argument.
 */
package app.ble5;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoCommands {
    public static final DeviceInfoCommands EMPTY = null;

    public static final byte[] BATTERY_REQUEST;

    static {
        CommandCodec codec = CommandCodec.INSTANCE;
        BATTERY_REQUEST = codec.encodeSingle(CommandCodec.Command.GET_BATTERY, (byte) 0);
    }

    public static final byte[] getVersionRequest(VersionType typeValue) {
        Intrinsics.checkNotNullParameter(typeValue, "type");
        // E.g. FIRMWARE puts 4 into the payload byte of the GET_VERSION frame.
        return CommandCodec.INSTANCE.encodeSingle(CommandCodec.Command.GET_VERSION, typeValue.getByte());
    }

    public enum VersionType {
        SOFTWARE((byte) 1),
        HARDWARE((byte) 2),
        FIRMWARE((byte) 4);

        private final byte code;

        VersionType(byte code) {
            this.code = code;
        }

        public final byte getByte() {
            return code;
        }
    }
}
