/*
 * Holds one UPDATE_ALARMS frame in SET mode, encoded once at class initialisation with 3 as its
 * argument byte.
 */
package app.ble5;

public final class UpdateAlarmCommands {
    public static final UpdateAlarmCommands EMPTY = null;
    public static final byte[] UPDATE_ALARMS_REQUEST;

    static {
        CommandCodec codec = CommandCodec.INSTANCE;
        UPDATE_ALARMS_REQUEST = codec.encodeSingle(CommandCodec.Command.UPDATE_ALARMS, (byte) 3);
    }
}
