package fu;

/**
 * Reads numbers from decoded AS99 payloads (the counts of GET_DATA_SIZE, GET_PULSE_DATA_SIZE).
 */
public final class HourFormatter {
    /*
     * Decoded answers to the AS99 SET commands: the command byte followed by 0, the form
     * CommandResponseChecker.isResponseMatching accepts (as NotificationPrefix.NOTIFICATION_HEADER
     * and RequestPayloads.FIXED_PAYLOAD are for NOTIFICATION and SET_AUTO_PULSE).
     */
    public static final byte[] AUTO_SLEEP_ACK = {app.ble5.CommandCodec.Command.SET_AUTO_SLEEP.getCommandByte(), 0};
    public static final byte[] MOVEMENT_REMINDER_ACK = {app.ble5.CommandCodec.Command.SET_MOVEMENT_REMINDER.getCommandByte(), 0};
    public static final byte[] UPDATE_ALARMS_ACK = {app.ble5.CommandCodec.Command.UPDATE_ALARMS.getCommandByte(), 0};
    public static final byte[] PHONE_CALL_HEADER = {app.ble5.CommandCodec.Command.PHONE_CALL_DATA.getCommandByte(), 0};
    public static final byte[] VIBRATION_ACK = {app.ble5.CommandCodec.Command.SET_VIBRATION_SETTINGS.getCommandByte(), 0};
    public static final byte[] TIME_FORMAT_ACK = {app.ble5.CommandCodec.Command.SET_TIME_AND_DISPLAY_FORMAT.getCommandByte(), 0};
    public static final byte[] PERSONAL_DATA_ACK = {app.ble5.CommandCodec.Command.SET_PERSONAL_DATA.getCommandByte(), 0};
    public static final byte[] ACTIVITY_GOAL_ACK = {app.ble5.CommandCodec.Command.SET_ACTIVITY_GOAL.getCommandByte(), 0};
    public static final byte[] FUNCTION_STATUS_ACK = {app.ble5.CommandCodec.Command.SET_FUNCTION_STATUS.getCommandByte(), 0};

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

    /**
     * The same reading for bytes held in a list (the parsers pass a slice reversed, so a
     * little-endian field is read least significant byte last).
     */
    public static int toInt(java.util.List<Byte> bytes) {
        return bytesToInt(kotlin.collections.CollectionsKt.toByteArray(bytes));
    }
}
