package codec;

/**
 * Replies of the AS87 tracker's settings writes that the steps compare byte for byte.
 *
 * NOT the device's: the tree shows the tracker's frames as 0xBE, group, command, then 0xFE for a
 * write or 0xED for a read (app.protocol.SyncCommands, StepCommands, ClockCommands), and its replies
 * as the request with 0xDE first and 0xED last (app.protocol.CoroutineUtils); the reply to the
 * movement reminder, auto sleep and format writes are taken in that form, values of this class's own.
 */
public final class ByteCodec {
    /** The acknowledgement of the movement reminder write (StepFunction case 16). */
    public static final byte[] expectedAck = {-34, 2, 8, -19};

    /** The acknowledgement of the auto sleep write (group 2, command 1; StepFunction2 case 11). */
    public static final byte[] autoSleepAck = {-34, 2, 1, -19};

    /** The acknowledgement of the clock and format write (group 1, command 9; StepFunction case 18). */
    public static final byte[] formatAck = {-34, 1, 9, -19};

    /** The status reply of the format settings (group 1, command 10; StepFunction2 case 13). */
    public static final byte[] formatStatus = {-34, 1, 10, -19};

    /**
     * The heads of the two frames of a call notification (BleStepFunction2 case 8): the title
     * frame and the text frame, each a write (0xBE, group 6, command, 0xFE) that the frame's byte
     * count follows. Group 6 is the one the tree's notification frame uses
     * (app.mapper.EdgeEffectUtils.DATA_BYTES); the commands are this class's own values.
     */
    public static final byte[] titleHeader = {-66, 6, 1, -2};
    public static final byte[] textHeader = {-66, 6, 2, -2};

    /**
     * The acknowledgements of the call notification's title and text frames (ResponseMapper case
     * 15 checks them): each frame's head in the reply form above, 0xDE first and 0xED last.
     */
    public static final byte[] titleAck = {-34, 6, 1, -19};
    public static final byte[] textAck = {-34, 6, 2, -19};

    /**
     * The request for the stored alarms (StepFunction3 case 7): a read (0xBE, group 1, command 9,
     * 0xED), the group and command of the tree's alarm reply (app.protocol.SleepCommands.requestCommand,
     * 0xDE 1 9 0xFE); the request's own form is this class's value.
     */
    public static final byte[] alarmsRequest = {-66, 1, 9, -19};

    /**
     * The write of the display formats (As87Repository.isSyncComplete, BleStepFunction case 5): a
     * write of group 1, command 10 (the group and command of its status reply formatStatus), then
     * the time format (0 for 24-hour, 1 for 12-hour AM/PM) and the distance format (its code: 0
     * metric, 1 imperial). The command and the payload's layout are this class's own values.
     */
    public static byte[] formatWrite(app.settings.DateTimeFormatSettings.TimeFormat timeFormat, settings3.DistanceFormat distanceFormat) {
        byte time = (byte) (timeFormat == app.settings.DateTimeFormatSettings.TimeFormat.AM_PM ? 1 : 0);
        return new byte[]{-66, 1, 10, -2, time, (byte) distanceFormat.getCode()};
    }

    /**
     * The write of the alarms (AlarmMapper case 0, BleStepFunction case 6): a write of group 1
     * (the group of the tree's alarm reply, app.protocol.SleepCommands.requestCommand), command 11,
     * then the alarms in the form StepFunction case 13 reads them back. The command is this class's
     * value.
     */
    public static final byte[] alarmsWrite = {-66, 1, 11, -2};

    /** The acknowledgement of the alarms write: its head in the reply form (0xDE 1 11 0xED). */
    public static final byte[] alarmsAck = {-34, 1, 11, -19};

    /**
     * The write of the personal settings (SettingsStreamFactory case 1, BleStepFunction case 7): a
     * write of group 1, command 3 (the group and command of the tree's default settings reply,
     * app.protocol.ResetCommands.resetCommandC, 0xDE 1 3 0xFB), then gender code, age, height in cm
     * (2 bytes, least significant first), weight and step length in hundredths (2 bytes each, least
     * significant first, at bytes 8 to 11 as that reply carries them, BleStepFunction2 case 17), the
     * step goal (4 bytes) and the sleep goal (2 bytes), least significant first. The write form and
     * every field but weight and step length are this class's own.
     */
    public static final byte[] personalDataWrite = {-66, 1, 3, -2};

    /** The acknowledgement of the personal settings write: its head in the reply form (0xDE 1 3 0xED). */
    public static final byte[] personalDataAck = {-34, 1, 3, -19};

    /**
     * The request for one day's records (ChainMapper case 2): this head, the day's year (2 bytes,
     * most significant first), month (1-based) and day, then dayRequestFooter. The tree shows the
     * replies: the day record read back from byte 4 on with that date (StepFunction2 case 10) and
     * the end reply of group 2, command 1 (app.convert.AppUtils.HEADER_BYTES, ALT_HEADER_BYTES,
     * ActionDispatcher case 5); the request is taken as a read (0xBE, 2, 1, 0xED) of that group and
     * command. The head's form and the footer are this class's own values.
     */
    public static final byte[] dayRequestHeader = {-66, 2, 1, -19};
    public static final byte[] dayRequestFooter = {-19};

    /**
     * A GET_VERSION reply of the AS99 version step (StepFunction3 case 14, through
     * CacheDecodeLambdaA and CacheDecodeLambdaB) as text. NOT the device's layout: the first payload
     * byte is taken as the version type sent in the request and the rest as the version text.
     */
    public static String decode(ByteCodec step, byte[] reply) {
        byte[] payload = app.ble5.CommandCodec.INSTANCE.decode(app.ble5.CommandCodec.Command.GET_VERSION, reply);
        return payload.length <= 1 ? "" : new String(payload, 1, payload.length - 1, kotlin.text.Charsets.UTF_8).trim();
    }

    /**
     * The same reading of a GET_VERSION reply under the name ForwardFunction calls (the software
     * version in StepFunction3 case 14).
     */
    public static String convert(ByteCodec step, byte[] reply) {
        return decode(step, reply);
    }

    /**
     * Also the task object of the AS99 version step (PipelineStepMapper builds it; StepFunction3
     * case 14, ReadNameFunction and BatteryLevelReader take it), which holds no state.
     */
    public ByteCodec() {
    }
}
