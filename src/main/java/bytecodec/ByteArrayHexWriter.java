/*
 * Appends the hex text from PairingHelper.bytesToHex to the builder and returns the builder's
 * whole contents, not only the added part.
 */
package bytecodec;

import app.pairing2.PairingHelper;

public final class ByteArrayHexWriter {
    public static String appendHex(byte[] bArr, StringBuilder sb) {
        sb.append(PairingHelper.bytesToHex(bArr));
        return sb.toString();
    }
}
