package app.protocol;

import sleep.SleepStage;
import java.util.concurrent.TimeUnit;
import kotlin.ranges.IntRange;

public final class SleepUtils {

	public static final SleepUtils INSTANCE = null;
	public static final IntRange sleepStartRange = new IntRange(8, 11);
	public static final IntRange sleepEndRange = new IntRange(12, 15);
	public static final IntRange awakeRange = new IntRange(44, 46);
	/**
	 * This is 300 seconds.
	 */
	public static final long minimumDurationSeconds = TimeUnit.MINUTES
			.toSeconds(5L);

	/**
	 * Maps a raw sleep byte to a sleep stage: 0x80 is deep, 0x81 and 0x82 are light,
	 * anything else is awake.
	 */
	public static final SleepStage toSleepState(byte byteSleep) {
		// The mask lifts the signed byte into 0..255 so the case labels can match. Without it,
		// 0x80 would read as -128 and always fall to AWAKE.
		int value = byteSleep & 255;
		switch (value) {
			case 128:
				return SleepStage.DEEP;
			case 129:
			case 130:
				return SleepStage.LIGHT;
			default:
				return SleepStage.AWAKE;
		}
	}

	/**
	 * Combines two bytes, high byte first, into an unsigned 16-bit value.
	 */
	public static final int toUnsignedShort(byte high, byte low) {
		// Masking stops sign extension. For example, high=0x01 and low=(byte)0xFF give 256 + 255 =
		// 511, not -1.
		return ((high & 255) << 8) | (low & 255);
	}
}
