package app.tasks;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

/**
 * Byte helpers for the BLE responses. Its hex-to-text members stand in the project as
 * bytecodec.ByteArrayHexWriter.appendHex and app.ble2.BleUtilsKt.toHexString; only the conversion
 * of two bytes to a short is here.
 */
public final class HexFormatter {

    private HexFormatter() {
    }

    /**
     * Reads the first two bytes as one big-endian short (bytes[0] is the high byte). Null when
     * the array holds fewer than two bytes.
     */
    public static Short toShort(byte[] bytes) {
        try {
            return ByteBuffer.wrap(bytes).getShort();
        } catch (BufferUnderflowException e) {
            return null;
        }
    }
}
