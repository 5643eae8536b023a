/*
 * Holds one shared static three-byte array with every byte zero.
 */
package app.sleep3;

public final class EmptyPayload {
	
	public final static byte[] zeroBytes = new byte[]{0x00, 0x00, 0x00};
	
}
