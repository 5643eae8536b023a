package app.elrario;

import ex.f0_2;

public final class RawPayload {
    public final byte[] data;

    public RawPayload(byte[] data) {
        f0_2.j(data, "data");
        this.data = data;
    }

    /**
     * The no-argument form holds a zero-length array, not null.
     */
    public RawPayload() {
        byte[] bytes = new byte[0];
        this.data = bytes;
    }
}
