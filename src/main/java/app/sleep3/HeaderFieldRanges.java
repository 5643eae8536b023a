/*
 * Inclusive byte-index ranges that DataPacketSource slices from its payload; byte 5 lies between
 * them and is read directly. The none field is always null.
 */
package app.sleep3;

import kotlin.ranges.IntRange;

public final class HeaderFieldRanges {
	
	public final static HeaderFieldRanges none = null;
	
	/**
	 * (0-2)
	 */
	public final static IntRange indexRange = new IntRange(0, 2);
	
	/**
	 * (3-4)
	 */
	public final static IntRange lengthRange = new IntRange(3, 4);
	
	/**
	 * (6-7)
	 */
	public final static IntRange valueRange = new IntRange(6, 7);
	
}
