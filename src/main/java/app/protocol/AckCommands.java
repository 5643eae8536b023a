/*
 * Holds constant byte arrays named ackCommand and zeroPayload for shared use.
 */
package app.protocol;

public final class AckCommands {

	public static final byte[] ackCommand = {-66, 2, 1, -2};
	public static final byte[] zeroPayload = {0, 0};
}
