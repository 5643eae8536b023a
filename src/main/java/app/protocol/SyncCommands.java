/*
 * Holds syncStartCommand, a five-byte array, and syncEndCommand, a four-byte array.
 */
package app.protocol;

public final class SyncCommands {

	public static final byte[] syncStartCommand = {-66, 2, 8, -2, 1};
	public static final byte[] syncEndCommand = {-66, 2, 9, -19};
}
