package bytecodec;

import app.ble2.BleUtilsKt;

public final class ByteArrayHexWriter {
    /**
     * Appends bArr as hex to sb and returns everything sb holds, not only the hex just appended.
     */
    public static String appendHex(byte[] bArr, StringBuilder sb) {
        sb.append(BleUtilsKt.toHexString(bArr));
        return sb.toString();
    }
}
