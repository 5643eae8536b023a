/*
 * Five fixed inclusive IntRange constants that do not overlap; values 0, 6 to 8 and above 16 fall
 * in none of them. The none field is always null.
 */
package app.sleep3;

import kotlin.ranges.IntRange;

public final class ValueRanges {
	
	public final static ValueRanges none = null;
	
	/**
	 * (1-3)
	 */
	public final static IntRange shortRange = new IntRange(1, 3);
	
	/**
	 * (4-5)
	 */
	public final static IntRange mediumRange = new IntRange(4, 5);
	
	/**
	 * (9-10)
	 */
	public final static IntRange longRange = new IntRange(9, 10);
	
	/**
	 * (11-13)
	 */
	public final static IntRange extendedRange = new IntRange(11, 13);
	
	/**
	 * (14-16)
	 */
	public final static IntRange maxRange = new IntRange(14, 16);
	
}
