/*
 * Holds setClockCommand, a constant four-byte array shared by every user.
 */
package app.protocol;

public final class ClockCommands {

	public static final byte[] setClockCommand = {-66, 1, 9, -2};
}
