/*
 * Checks two byte-level helpers: SleepUtils, which turns tracker bytes into sleep stages and
 * unsigned 16-bit values, and LongUuidFactory, which builds a full UUID from a short id.
 */
package app.protocol;

import static org.junit.Assert.assertEquals;

import app.uuid.LongUuidFactory;
import java.util.UUID;
import org.junit.Test;
import sleep.SleepStage;

/** Bytes read from the trackers: sleep stages, unsigned 16-bit values and GATT UUIDs from short ids. */
public class SleepUtilsTest {

    @Test
    public void mapsSleepBytesToStages() {
        assertEquals(SleepStage.DEEP, SleepUtils.toSleepState((byte) 0x80));
        assertEquals(SleepStage.LIGHT, SleepUtils.toSleepState((byte) 0x81));
        assertEquals(SleepStage.LIGHT, SleepUtils.toSleepState((byte) 0x82));
        assertEquals(SleepStage.AWAKE, SleepUtils.toSleepState((byte) 0x83));
        assertEquals(SleepStage.AWAKE, SleepUtils.toSleepState((byte) 0x00));
    }

    @Test
    public void readsUnsignedShortsHighByteFirst() {
        // The first byte is the high byte, so 1 * 256 + 255 = 511. Two 0xFF bytes give 65535,
        // never a negative number.
        assertEquals(511, SleepUtils.toUnsignedShort((byte) 0x01, (byte) 0xFF));
        assertEquals(65535, SleepUtils.toUnsignedShort((byte) 0xFF, (byte) 0xFF));
    }

    @Test
    public void placesShortIdsOnTheBluetoothBaseUuid() {
        LongUuidFactory factory = new LongUuidFactory();
        UUID heartRate = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb");
        // The short id fills the leading 32-bit field of the Bluetooth base UUID. The second call
        // shows that a bit above the low 32 is dropped.
        assertEquals(heartRate, factory.fromLong(0x2A37));
        assertEquals(heartRate, factory.fromLong(0x1_0000_2A37L));
    }
}
