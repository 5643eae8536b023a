package util;

import app.convert.CharacterConverter;
import app.device.model.DeviceType;
import java.util.Calendar;

/**
 * Payload for the scale's current-time write (as InitialSetTimeRepoImpl sends it).
 */
public final class CoroutineLaunchers {

    private CoroutineLaunchers() {
    }

    /**
     * The 10-byte current time, laid out as the BF600 set-time step in StepResultMapper builds it:
     * year low byte first, then month (1-12), day, hour, minute and second, then three zero bytes.
     * The device type does not change the layout.
     */
    public static byte[] timeBytes(DeviceType deviceType) {
        Calendar calendar = CharacterConverter.currentCalendar();
        int year = calendar.get(Calendar.YEAR);
        return new byte[]{
                (byte) year,
                (byte) (year >> 8),
                (byte) (calendar.get(Calendar.MONTH) + 1),
                (byte) calendar.get(Calendar.DAY_OF_MONTH),
                (byte) calendar.get(Calendar.HOUR_OF_DAY),
                (byte) calendar.get(Calendar.MINUTE),
                (byte) calendar.get(Calendar.SECOND),
                0,
                0,
                0
        };
    }
}
