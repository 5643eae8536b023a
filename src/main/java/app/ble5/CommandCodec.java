/*
 * Encodes commands into byte frames and checks and unpacks replies. A frame is the start byte 111,
 * the command byte, the mode's request byte, the length bytes, the payload and the end byte -113.
 * A reply must carry 111, the command's response byte, the mode's response byte and a trailing
 * -113. decode then reads the payload length from bytes 3..4 and cuts out the payload that starts
 * at index 5.
 */
package app.ble5;

import app.pairing2.PairingHelper;
import kotlin.jvm.internal.Intrinsics;
import fu.d_2;
import java.util.Arrays;
import kotlin.jvm.internal.ByteSpreadBuilder;
import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class CommandCodec {
    public static final CommandCodec INSTANCE = new CommandCodec();

    /**
     * Inclusive range, so slicing with it yields exactly bytes 3 and 4.
     */
    public static final IntRange LENGTH_RANGE = new IntRange(3, 4);

    /**
     * Wraps one argument byte as the whole payload; e.g. GET_BATTERY with 0 frames as 111, 8, 112,
     * the length bytes, 0, -113.
     */
    public final byte[] encodeSingle(Command command, byte argument) {
        Intrinsics.checkNotNullParameter(command, "command");
        return encode(command, new byte[]{argument});
    }

    public final byte[] encode(Command command, byte[] data) {
        Intrinsics.checkNotNullParameter(command, "command");

        // Header: start byte, command byte, mode byte and payload length; then payload and end byte
        ByteSpreadBuilder builder = new ByteSpreadBuilder(4);
        builder.add((byte) 111);
        builder.add(command.getCommandByte());
        builder.add(command.getMode().getRequestByte());
        // decode reads the length back from indices 3..4 and the payload from index 5, so the
        // bytes produced here must fit that layout.
        byte[] lengthBytes = d_2.b(data.length, true);
        builder.addSpread(lengthBytes);
        byte[] m = ArraysKt.plus(builder.toArray(), data);
        int length = m.length;
        // copyOf pads the array with one zero byte, which the next line replaces with the end
        // byte.
        byte[] result = Arrays.copyOf(m, length + 1);
        result[length] = -113;
        return result;
    }

    public final byte[] decode(Command command, byte[] response) {
        Intrinsics.checkNotNullParameter(command, "command");
        Intrinsics.checkNotNullParameter(response, "data");
        // The message, hex dump included, is built before validation and is used by both failure
        // paths.
        String msg = "Incorrect response on " + command.name() + " command from AS99, data " + PairingHelper.bytesToHex(response);
        boolean ISValidResponse = isValidResponse(command, response);
        if (!ISValidResponse) {
            throw new IllegalStateException(msg.toString());
        }

        byte[] lengthBE = ArraysKt.sliceArray(response, LENGTH_RANGE);
        // The end byte must sit right after the payload: in an 8-byte reply the last index is 7,
        // so the value read from bytes 3..4 must be 2, and the payload is bytes 5 and 6.
        int content = d_2.e(lengthBE) + 5;
        int endIndex = response.length - 1;
        if (content != endIndex) {
            throw new IllegalStateException(msg.toString());
        }

        // The upper bound is exclusive, so the end byte is left out.
        return ArraysKt.sliceArray(response, RangesKt.until(5, content));
    }

    /**
     * Called form (SetTimeCommand): whether response is a valid answer to command, as
     * isValidResponse judges it.
     */
    public final boolean checkResponse(Command command, byte[] response) {
        return isValidResponse(command, response);
    }

    /**
     * Checks run in order: a non-empty array, the start byte, the response command byte, the mode
     * response byte, and the end byte; the first mismatch returns false.
     */
    public final boolean isValidResponse(Command command, byte[] response) {
        Intrinsics.checkNotNullParameter(command, "command");
        Intrinsics.checkNotNullParameter(response, "data");

        if (response.length == 0) {
            return false;
        }
        if (response[0] != 111) {
            return false;
        }
        if (response[1] != command.getCommandResponseByte()) {
            return false;
        }
        if (response[2] != command.getMode().getResponseByte()) {
            return false;
        }
        // Read from the end of the array, so the check holds for any reply length.
        byte outOfSize = ArraysKt.last(response);
        if (outOfSize != -113) {
            return false;
        }
        return true;
    }

    /**
     * Each mode sends one byte in position 2 of a request and expects a different byte in position
     * 2 of the reply; e.g. GET sends 112 and expects -128.
     */
    public enum Mode {
        SET((byte) 113, (byte) -127),
        GET((byte) 112, (byte) -128);

        private final byte requestByte;
        private final byte responseByte;

        Mode(byte requestByte, byte responseByte) {
            this.requestByte = requestByte;
            this.responseByte = responseByte;
        }

        public final byte getRequestByte() {
            return requestByte;
        }

        public final byte getResponseByte() {
            return responseByte;
        }
    }

    /**
     * Every GET command expects its own command byte back, while every SET command except
     * CAMERA_SHUTTER expects 1. Several pairs share a command byte (48, 5, 16, -110, -112), and
     * only the mode byte tells them apart.
     */
    public enum Command {
        SET_TIME(Mode.SET, (byte) 4, (byte) 1),
        GET_NAME(Mode.GET, (byte) 2, (byte) 2),
        GET_VERSION(Mode.GET, (byte) 3, (byte) 3),
        GET_BATTERY(Mode.GET, (byte) 8, (byte) 8),
        GET_DATA_SIZE(Mode.GET, (byte) 82, (byte) 82),
        GET_ACTIVITY_DATA(Mode.GET, (byte) 84, (byte) 84),
        SET_DELETE_ACTIVITY_DATA(Mode.SET, (byte) 83, (byte) 1),
        GET_SLEEP_DATA(Mode.GET, (byte) 86, (byte) 86),
        SET_DELETE_SLEEP_DATA(Mode.SET, (byte) 85, (byte) 1),
        GET_PULSE_DATA_SIZE(Mode.GET, (byte) 89, (byte) 89),
        GET_PULSE_DATA(Mode.GET, (byte) 91, (byte) 91),
        SET_DELETE_PULSE_DATA(Mode.SET, (byte) 90, (byte) 1),
        SET_MOVEMENT_REMINDER(Mode.SET, (byte) 94, (byte) 1),
        GET_ALARMS_COUNT(Mode.GET, (byte) -111, (byte) -111),
        GET_ALARMS(Mode.GET, (byte) -110, (byte) -110),
        UPDATE_ALARMS(Mode.SET, (byte) -110, (byte) 1),
        SET_AUTO_SLEEP(Mode.SET, (byte) 88, (byte) 1),
        SET_AUTO_PULSE(Mode.SET, (byte) 92, (byte) 1),
        SET_TIME_AND_DISPLAY_FORMAT(Mode.SET, (byte) 5, (byte) 1),
        GET_TIME_AND_DISPLAY_FORMAT(Mode.GET, (byte) 5, (byte) 5),
        GET_DEFAULT_DATA(Mode.GET, (byte) 48, (byte) 48),
        SET_PERSONAL_DATA(Mode.SET, (byte) 48, (byte) 1),
        SET_ACTIVITY_GOAL(Mode.SET, (byte) 80, (byte) 1),
        SET_FUNCTION_STATUS(Mode.SET, (byte) -112, (byte) 1),
        GET_FUNCTION_STATUS(Mode.GET, (byte) -112, (byte) -112),
        SET_VIBRATION_SETTINGS(Mode.SET, (byte) 16, (byte) 1),
        GET_VIBRATION_SETTINGS(Mode.GET, (byte) 16, (byte) 16),
        CAMERA_SHUTTER(Mode.SET, (byte) -47, (byte) -47),
        PHONE_CALL_DATA(Mode.SET, (byte) 112, (byte) 1),
        SMS_DATA(Mode.SET, (byte) 113, (byte) 1),
        SOCIAL_DATA(Mode.SET, (byte) 115, (byte) 1),
        NOTIFICATION(Mode.SET, (byte) 114, (byte) 1);

        private final Mode mode;
        private final byte commandByte;
        private final byte commandResponseByte;

        Command(Mode mode, byte commandByte, byte commandResponseByte) {
            this.mode = mode;
            this.commandByte = commandByte;
            this.commandResponseByte = commandResponseByte;
        }

        public final byte getCommandByte() {
            return commandByte;
        }

        public final byte getCommandResponseByte() {
            return commandResponseByte;
        }

        public final Mode getMode() {
            return mode;
        }
    }
}
