package app.elrario;

import app.pairing2.PairingHelper;

import ex.f0_2;

import hw.j_2;
import hw.s_2;

import java.util.NoSuchElementException;

public final class NullTerminatedBytes {
    public final byte[] data;

    public NullTerminatedBytes(byte[] data) {
        f0_2.j(data, "data");
        this.data = data;
    }

    // Decodes the bytes before the first zero byte; null when nothing remains
    public final String toNullTerminatedString() {
        byte[] bytes = this.data;
        // Empty data returns null without scanning, which is always the case for the no-argument
        // constructor.
        if (!(bytes.length != 0)) {
            return null;
        }
        int state = PairingHelper.state;
        f0_2.j(bytes, "<this>");
        if (j_2.o0(bytes, (byte) 0)) {
            int length = bytes.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                } else if (bytes[index] == 0) {
                    byte terminator = bytes[index];
                    bytes = s_2.u0(j_2.E0(bytes, j_2.u0(bytes, terminator)));
                    break;
                } else {
                    index++;
                }
            }
        }
        // Example: {0, 65} leaves no bytes, so the result is null rather than an empty string.
        if (!(bytes.length != 0)) {
            return null;
        }
        return new String(bytes, bx.a_2.a);
    }

    /**
     * Empty array, so toNullTerminatedString on this instance returns null.
     */
    public NullTerminatedBytes() {
        byte[] bytes = new byte[0];
        this.data = bytes;
    }
}
