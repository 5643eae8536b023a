/*
 * Holds three constant four-byte arrays; writeCommand and writeCommandFallback carry identical
 * bytes.
 */
package app.protocol;

public final class StepCommands {
	public static final byte[] readCommand = {-66, 1, 8, -19};
	public static final byte[] writeCommand = {-66, 1, 3, -19};
	public static final byte[] writeCommandFallback = {-66, 1, 3, -19};
}
