/*
 * Inclusive ranges of the unsigned sleep byte, tested in the order deep, light, awake; they do not
 * overlap, and only 255 falls outside all three.
 */
package app.sleep3;

import kotlin.ranges.IntRange;

public final class SleepStageRanges {
	
	public final static SleepStageRanges none = null;
	
	/**
	 * Deep(0-15)
	 */
	public final static IntRange deepRange = new IntRange(0b0, 0b1111);
	
	/**
	 * Light(16-31)
	 */
	public final static IntRange lightRange = new IntRange(0b1_0000, 0b1_1111);
	
	/**
	 * Awake(32-254)
	 */
	public final static IntRange awakeRange = new IntRange(0b10_0000, 0b1111_1110);
	
}
