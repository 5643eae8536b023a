/*
 * Checks the AS98 frame codec in three tests. Building a frame pads the payload to 14 bytes and
 * appends the checksum, and validation rejects a frame of another command, a wrong checksum or a
 * wrong length. Two-digit BCD conversion is checked both ways, as is its range limit.
 */
package device.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import device.protocol.CommandCodec.CommandCode;
import java.util.Arrays;
import org.junit.Test;

/** The AS98 tracker's 16-byte frames: command, 14 payload bytes, checksum (low 8 bits of the sum). */
public class CommandCodecTest {

    @Test
    public void buildsPaddedFramesWithAWrappingChecksumThatTheCheckAccepts() {
        byte[] frame = CommandCodec.buildFrame(CommandCode.SET_TIME, new byte[]{(byte) 0x99, (byte) 0x99});
        byte[] expected = new byte[16];
        expected[0] = 1;
        expected[1] = (byte) 0x99;
        expected[2] = (byte) 0x99;
        // The checksum keeps only the low byte of the sum: 1 + 153 + 153 = 307, and 307 - 256 =
        // 51.
        expected[15] = (byte) ((1 + 0x99 + 0x99) & 0xFF); // 307 -> 51
        assertArrayEquals(expected, frame);
        assertTrue(CommandCodec.isValidFrame(CommandCode.SET_TIME, frame));

        // the request constants the sync sends are such frames
        byte[] alarm = new byte[16];
        // The alarm request's checksum 90 is its command 88 plus payload byte 2, with every other
        // payload byte zero.
        alarm[0] = 88;
        alarm[1] = 2;
        alarm[15] = 90;
        assertArrayEquals(alarm, HeartRateAlarmRequests.SET_HEART_RATE_ALARM_REQUEST);
        assertTrue(CommandCodec.isValidFrame(CommandCode.GET_DEFAULTS, DefaultRequests.GET_DEFAULTS_REQUEST));
    }

    @Test
    public void rejectsFramesWithOtherCommandChecksumOrLength() {
        byte[] response = CommandCodec.buildFrameWithByte(CommandCode.GET_BATTERY, (byte) 80);
        assertFalse(CommandCodec.isValidFrame(CommandCode.GET_SOFTWARE, response));
        byte[] corrupted = response.clone();
        // Raising the checksum by one no longer matches the byte sum, so the command byte alone
        // does not make the frame valid.
        corrupted[15]++;
        assertFalse(CommandCodec.isValidFrame(CommandCode.GET_BATTERY, corrupted));
        assertFalse(CommandCodec.isValidFrame(CommandCode.GET_BATTERY, Arrays.copyOf(response, 15)));
        // A 15-byte payload does not fit the 14 payload slots between command and checksum.
        assertThrows(IllegalArgumentException.class, () -> CommandCodec.buildFrame(CommandCode.SET_ALARM, new byte[15]));
    }

    @Test
    public void convertsTwoDigitBcd() {
        assertEquals(59, CommandCodec.bcdToInt((byte) 0x59));
        assertEquals(99, CommandCodec.bcdToInt((byte) 0x99));
        assertEquals((byte) 0x47, CommandCodec.intToBcd(47));
        assertEquals((byte) 0x05, CommandCodec.intToBcd(5));
        // 100 has three decimal digits, which one BCD byte cannot hold.
        assertThrows(IllegalArgumentException.class, () -> CommandCodec.intToBcd(100));
    }
}
