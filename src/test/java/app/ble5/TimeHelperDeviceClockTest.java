package app.ble5;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.collections.ArraysKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * TimeHelper.toCalendar as the sleep-data step (StepFunction2) calls it: bytes 2..5 of a decoded
 * payload, sliced with RANGE_BYTES_2_5_ALT, hold the device time as unsigned epoch seconds, most
 * significant byte first; the result is a UTC calendar shifted by seven hours.
 */
public class TimeHelperDeviceClockTest {
    private TimeZone savedZone;

    @Before
    public void setUp() {
        savedZone = TimeZone.getDefault();
        // A local zone that is neither UTC nor UTC+7, so any use of the default zone shows.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(savedZone);
    }

    /** A sleep-data payload as StepFunction2 reads it: two header bytes, the time, the stage byte. */
    private static Calendar sleepEntryTime(long epochSeconds) {
        byte[] time = ByteBuffer.allocate(4).putInt((int) epochSeconds).array();
        byte[] payload = {0x05, 0x01, time[0], time[1], time[2], time[3], 0x01};
        return TimeHelper.INSTANCE.toCalendar(ArraysKt.sliceArray(payload, TimeHelper.RANGE_BYTES_2_5_ALT));
    }

    @Test
    public void deviceSecondsBecomeUtcCalendarSevenHoursAheadWhateverTheLocalZone() {
        // 2024-01-02 03:04:05 UTC
        Calendar c = sleepEntryTime(1704164645L);
        assertEquals("UTC", c.getTimeZone().getID());
        assertEquals(1704164645000L + TimeUnit.HOURS.toMillis(7), c.getTimeInMillis());
        assertEquals(2024, c.get(Calendar.YEAR));
        assertEquals(Calendar.JANUARY, c.get(Calendar.MONTH));
        assertEquals(2, c.get(Calendar.DAY_OF_MONTH));
        assertEquals(10, c.get(Calendar.HOUR_OF_DAY));
        assertEquals(4, c.get(Calendar.MINUTE));
        assertEquals(5, c.get(Calendar.SECOND));

        // 2024-01-31 20:00:00 UTC: the shift carries over the day and the month.
        Calendar late = sleepEntryTime(1706731200L);
        assertEquals(Calendar.FEBRUARY, late.get(Calendar.MONTH));
        assertEquals(1, late.get(Calendar.DAY_OF_MONTH));
        assertEquals(3, late.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void secondsWithTheTopBitSetAreReadUnsigned() {
        // 0x80000000 s = 2038-01-19 03:14:08 UTC; a signed read would give 1901.
        Calendar c = sleepEntryTime(0x80000000L);
        assertEquals(0x80000000L * 1000L + TimeUnit.HOURS.toMillis(7), c.getTimeInMillis());
        assertEquals(2038, c.get(Calendar.YEAR));
        assertEquals(19, c.get(Calendar.DAY_OF_MONTH));
        assertEquals(10, c.get(Calendar.HOUR_OF_DAY));
    }
}
