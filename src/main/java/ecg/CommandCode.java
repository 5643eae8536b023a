/*
 * Enum of two fixed byte pairs: FIRST carries 5 and 0, SECOND carries 6 and 1, and the two getters
 * read them back.
 */
package ecg;

public enum CommandCode {

	FIRST((byte)5, (byte)0),
	SECOND((byte)6, (byte)1);

	private final byte commandByte1;
	private final byte commandByte2;

	private CommandCode(byte byteValue1, byte byteValue2) {
		this.commandByte1 = byteValue1;
		this.commandByte2 = byteValue2;
	}

	public final byte getCommandByte1() {
		return this.commandByte1;
	}

	public final byte getCommandByte2() {
		return this.commandByte2;
	}

}
