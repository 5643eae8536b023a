/*
 * Holds three constant four-byte arrays. resetCommandB and resetCommandC hold identical bytes.
 */
package app.protocol;

public final class ResetCommands {
	public static final byte[] resetCommandA = {-34, 1, 8, -2};
	public static final byte[] resetCommandB = {-34, 1, 3, -5};
	public static final byte[] resetCommandC = {-34, 1, 3, -5};
}
