/*
 * Feeds hand-built Blood Pressure Measurement frames through MeasurementParser.parseMeasurements
 * and checks the fields of each reading it returns. One test reads a frame with every optional
 * field flagged alongside a frame too short to parse. The other reads a kPa frame with no optional
 * fields and a frame carrying only the status word.
 */
package bloodpressure2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.device.model.DeviceType;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * The blood-pressure monitors' frames (Blood Pressure Measurement, 0x2A35) as the sync reads them: each optional field
 * where its flag says, kPa converted to mmHg, unset values left out, short frames skipped.
 */
public class MeasurementParserTest {
    /**
     * Takes ints so that bytes above 0x7F can be written as literals; the cast wraps them, so 0xEA
     * becomes -22.
     */
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }

    @Test
    public void everyFlaggedFieldIsReadInPlace() {
        // Flags 0x1E set the time stamp, pulse, user and status bits, with units left at mmHg.
        // Each value that follows is little-endian, so 0x80 0x00 reads 128 and 0xEA 0x07 reads the
        // year.
        byte[] full = bytes(0x1E, 0x80, 0x00, 0x54, 0x00, 0x63, 0x00, // mmHg 128/84, MAP 99
                0xEA, 0x07, 12, 1, 8, 30, 15, // 2026-12-01 08:30:15
                0x47, 0x00, 2, 0x05, 0x00); // pulse 71, user 2, body movement + irregular pulse
        List<SingleBloodPressureMeasurement> read = MeasurementParser.parseMeasurements(
                Arrays.asList(full, bytes(0x1E, 0x80, 0x00, 0x54)), false, null, DeviceType.BM54);

        // Four bytes hold the flags, the systolic value and half of the diastolic one, which is
        // too few for the three pressure values that every frame carries.
        assertEquals("the short frame is skipped", 1, read.size());
        SingleBloodPressureMeasurement reading = read.get(0);
        // The id is the frame's time stamp converted to epoch seconds at UTC, written as a decimal
        // string.
        assertEquals(String.valueOf(LocalDateTime.of(2026, 12, 1, 8, 30, 15).toEpochSecond(ZoneOffset.UTC)), reading.measurementId);
        assertEquals(128, reading.systolic);
        assertEquals(84, reading.diastolic);
        assertEquals(Integer.valueOf(99), reading.meanArterialPressure);
        assertEquals(71, reading.pulseRate);
        assertEquals(Integer.valueOf(2), reading.userId);
        assertEquals(Boolean.TRUE, reading.ihb);
        assertEquals("body movement: not at rest", Boolean.TRUE, reading.hsd);
        assertNull("only the BM85 reports atrial fibrillation", reading.afib);
    }

    @Test
    public void kilopascalsWithoutOptionalFieldsAndTheBm85Flag() {
        long before = System.currentTimeMillis() / 1000;
        // Flag 0x01 selects kPa and nothing else. SFLOAT 0xF0A0 is mantissa 160 with exponent -1,
        // giving 16.0 kPa; at about 7.5 mmHg per kPa that is 120. Likewise 10.7 kPa gives about
        // 80.3, read as 80. 0x07FF is SFLOAT's not-a-number.
        byte[] kpa = bytes(0x01, 0xA0, 0xF0, 0x6B, 0xF0, 0xFF, 0x07); // 16.0 / 10.7 kPa, MAP not given
        byte[] bm85 = bytes(0x10, 0x78, 0x00, 0x50, 0x00, 0x5A, 0x00, 0x40, 0x00); // status bit 6 only
        List<SingleBloodPressureMeasurement> read = MeasurementParser.parseMeasurements(Arrays.asList(kpa, bm85), true, null, DeviceType.BM54);

        SingleBloodPressureMeasurement reading = read.get(0);
        assertEquals(120, reading.systolic);
        assertEquals(80, reading.diastolic);
        assertNull(reading.meanArterialPressure);
        // Pulse is a primitive int, so an unflagged pulse reads 0 rather than null.
        assertEquals(0, reading.pulseRate);
        assertNull(reading.userId);
        // No status word means both status flags stay null.
        assertNull(reading.ihb);
        assertTrue("no time stamp: stamped on arrival", Long.parseLong(reading.measurementId) >= before);

        SingleBloodPressureMeasurement flagged = read.get(1);
        assertEquals(Boolean.TRUE, flagged.afib);
        // Here the status word is present, so an unset bit reads false rather than null.
        assertEquals(Boolean.FALSE, flagged.ihb);
    }
}
