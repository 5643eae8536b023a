/*
 * Holds constant byte arrays and inclusive IntRange bounds named for heart-rate start, ping, reset
 * and stop. startRange covers 4 and 5; stopRange covers 5 and 6.
 */
package app.protocol;

import kotlin.ranges.IntRange;


public final class HeartRateCommands {

	public static final HeartRateCommands INSTANCE = new HeartRateCommands();
	public static final byte[] startCommand = {-34, 2, 8, -2};
	public static final IntRange startRange = new IntRange(4, 5);

	public static final byte[] pingCommand = {(byte) -6, (byte) -6, (byte) -6, (byte) -6};
	public static final byte[] resetCommand = {(byte) -1, (byte) -1, (byte) -1, (byte) -1};
	public static final IntRange stopRange = new IntRange(5, 6);
	public static final byte[] stopCommand = {-34, 2, 9, -2, 1};
}
