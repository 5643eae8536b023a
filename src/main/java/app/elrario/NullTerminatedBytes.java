/*
 * Wraps a byte array and decodes it as a zero-terminated ISO-8859-1 string. The no-argument
 * constructor gives an empty array, which decodes to null.
 */
package app.elrario;

import kotlin.jvm.internal.Intrinsics;


import java.util.NoSuchElementException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class NullTerminatedBytes {
    public final byte[] data;

    public NullTerminatedBytes(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    // Decodes the bytes before the first zero byte; null when nothing remains
    public final String toNullTerminatedString() {
        byte[] bytes = this.data;
        // An empty array yields null before any scan.
        if (!(bytes.length != 0)) {
            return null;
        }
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        // An array with no zero byte is decoded whole. The loop runs only when a zero is known to
        // exist, so its NoSuchElementException branch cannot be reached.
        if (ArraysKt.contains(bytes, (byte) 0)) {
            int length = bytes.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                } else if (bytes[index] == 0) {
                    byte terminator = bytes[index];
                    // Keeps only the bytes before the first zero; for example, {65, 66, 0, 67}
                    // becomes {65, 66}.
                    bytes = CollectionsKt.toByteArray(ArraysKt.take(bytes, ArraysKt.indexOf(bytes, terminator)));
                    break;
                } else {
                    index++;
                }
            }
        }
        // A leading zero leaves nothing to decode, so {0, 65} also gives null.
        if (!(bytes.length != 0)) {
            return null;
        }
        // ISO-8859-1 maps each byte to exactly one character, so every byte value decodes without
        // replacement.
        return new String(bytes, kotlin.text.Charsets.ISO_8859_1);
    }

    public NullTerminatedBytes() {
        byte[] bytes = new byte[0];
        this.data = bytes;
    }
}
