/*
 * Holds requestCommand bytes and validRange, an inclusive range covering 5 through 19.
 */
package app.protocol;

import kotlin.ranges.IntRange;


public final class SleepCommands {

	public static final SleepCommands INSTANCE = null;
	public static final IntRange validRange = new IntRange(5, 19);
	public static final byte[] requestCommand = {-34, 1, 9, -2};

}
