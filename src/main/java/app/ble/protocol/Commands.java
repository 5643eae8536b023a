/*
 * Holds the camera shutter command bytes, encoded once when the class loads.
 */
package app.ble.protocol;

import app.ble5.CommandCodec;

public final class Commands {

    public static final Commands instance = null;
    public static final byte[] cameraShutterCommand = CommandCodec.INSTANCE.encodeSingle(CommandCodec.Command.CAMERA_SHUTTER, (byte) 0);
}
