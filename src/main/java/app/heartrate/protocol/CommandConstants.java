/*
 * Builds two GET_DATA byte arrays once at class load: a frame through CommandCodec with the byte
 * 0xFF, and a two-byte header of the command byte followed by 0x5F.
 */
package app.heartrate.protocol;

import device.protocol.CommandCodec;

public final class CommandConstants {
    public static final byte[] getDataFrame;
    public static final byte[] getDataHeader;

    static {
        CommandCodec codec = CommandCodec.INSTANCE;
        CommandCodec.CommandCode getData = CommandCodec.CommandCode.GET_DATA;
        getDataFrame = CommandCodec.buildFrameWithByte(getData, (byte) 0xFF);
        getDataHeader = new byte[] { getData.getCommandByte(), 0x5F };
    }
}
