/*
 * Holds the spo2Command bytes plus two inclusive ranges: spo2Range spans 4 to 9, and spo2AltRange
 * spans 11 to 12.
 */
package app.protocol;

import kotlin.ranges.IntRange;


public final class SpO2Commands {

	public static final SpO2Commands INSTANCE = new SpO2Commands();
	public static final byte[] spo2Command = {-34, 6, 9, -5};
	public static final IntRange spo2Range = new IntRange(4, 9);
	public static final IntRange spo2AltRange = new IntRange(11, 12);
}
