package app.bytes;

import java.io.ByteArrayOutputStream;

/**
 * Collects the bytes of a device frame in order (SyncStepMapper, DeviceCommandFunction); the
 * steps use it under two sets of names.
 */
public final class ByteBuilder {
    private final ByteArrayOutputStream bytes;

    public ByteBuilder(int capacity) {
        this.bytes = new ByteArrayOutputStream(Math.max(capacity, 1));
    }

    public final void put(byte value) {
        bytes.write(value);
    }

    public final void putAll(byte[] values) {
        bytes.write(values, 0, values.length);
    }

    public final byte[] build() {
        return bytes.toByteArray();
    }

    public final void add(byte value) {
        put(value);
    }

    public final void addAll(byte[] values) {
        putAll(values);
    }

    public final byte[] toArray() {
        return build();
    }
}
