package app.encoding;

import java.util.Calendar;
import java.util.Date;

/**
 * Byte forms of the Bluetooth characteristics the steps write.
 */
public final class ByteEncoding {

    private ByteEncoding() {
    }

    /**
     * A date as the Bluetooth Date Time characteristic (0x2A08, GATT Specification Supplement):
     * year as uint16 little endian, month (1 to 12), day, hours, minutes, seconds, in local time.
     */
    public static byte[] encodeDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        return new byte[]{
                (byte) (year & 0xff),
                (byte) ((year >> 8) & 0xff),
                (byte) (calendar.get(Calendar.MONTH) + 1),
                (byte) calendar.get(Calendar.DAY_OF_MONTH),
                (byte) calendar.get(Calendar.HOUR_OF_DAY),
                (byte) calendar.get(Calendar.MINUTE),
                (byte) calendar.get(Calendar.SECOND)
        };
    }

    /** count zero bytes, the padding of a fixed-length frame. */
    public static byte[] padding(int count) {
        return new byte[count];
    }
}
