/*
 * Holds a byte array, checked non-null when one is given. The no-argument constructor stores an
 * empty array instead.
 */
package app.elrario;

import kotlin.jvm.internal.Intrinsics;

public final class RawPayload {
    public final byte[] data;

    public RawPayload(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    public RawPayload() {
        byte[] bytes = new byte[0];
        this.data = bytes;
    }
}
