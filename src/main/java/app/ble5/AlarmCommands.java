/*
 * Holds two prebuilt command frames for reading the alarm count and the alarms. Each frame is
 * encoded once through CommandCodec when the class initialises, with 0 as its single argument
 * byte.
 */
package app.ble5;

public final class AlarmCommands {
    public static final AlarmCommands INSTANCE = new AlarmCommands();

    public static final byte[] ALARMS_COUNT_REQUEST;
    public static final byte[] ALARMS_REQUEST;

    static {
        CommandCodec codec = CommandCodec.INSTANCE;
        ALARMS_COUNT_REQUEST = codec.encodeSingle(CommandCodec.Command.GET_ALARMS_COUNT, (byte) 0);
        ALARMS_REQUEST = codec.encodeSingle(CommandCodec.Command.GET_ALARMS, (byte) 0);
    }
}
