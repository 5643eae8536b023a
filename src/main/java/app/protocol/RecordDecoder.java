package app.protocol;

import java.util.List;

import kotlin.ranges.IntRange;
import sleep.SleepStage;

/**
 * Reads the AS87 day record (StepFunction2 case 10): the summary fields in front of the detail
 * block and the five-minute slots of the detail block.
 *
 * Where the values come from: the record's fields are read in order by the parser (year in bytes 4
 * and 5, month 6, day 7, then two four-byte counts, the two-byte fields from byte 16 on, a
 * three-byte count before bytes 47 and 48, the detail length in 49 and 50); slots run from 0 to
 * 255 and then on with the 256 bit set, 288 slots making a day, so a slot is five minutes. NOT the
 * device's: the byte order (high byte first) and the sleep levels of the slot byte are this
 * class's own values; for the levels the AS99 order of the tree is used (0 deep, 1 light, 2 awake;
 * StepFunction2 case 17).
 */
public final class RecordDecoder {
    public static final RecordDecoder INSTANCE = new RecordDecoder();

    /** The first count of the summary (bytes 8 to 11). */
    public static final IntRange FIRST_RANGE = new IntRange(8, 11);
    /** The second count of the summary (bytes 12 to 15). */
    public static final IntRange SECOND_RANGE = new IntRange(12, 15);
    /** The three-byte count in front of bytes 47 and 48. */
    public static final IntRange THIRD_RANGE = new IntRange(44, 46);
    /** The length of a detail slot in seconds: five minutes, 288 slots a day. */
    public static final long INTERVAL = 300L;

    private RecordDecoder() {
    }

    /** Two bytes as an unsigned value, the first the high byte. */
    public static int toInt(byte high, byte low) {
        return ((high & 0xff) << 8) | (low & 0xff);
    }

    /** Bytes as an unsigned value, the first the highest. */
    public static int toInt(List<Byte> bytes) {
        int value = 0;
        for (Byte b : bytes) {
            value = (value << 8) | (b & 0xff);
        }
        return value;
    }

    /** The sleep level of a slot byte whose high bit marks it as sleep: its low bits give the level. */
    public static SleepStage toSleepLevel(byte value) {
        switch (value & 0x7f) {
            case 0:
                return SleepStage.DEEP;
            case 1:
                return SleepStage.LIGHT;
            default:
                return SleepStage.AWAKE;
        }
    }
}
