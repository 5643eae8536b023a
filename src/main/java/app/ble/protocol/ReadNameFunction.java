/*
 * Reads a device name by decoding the bytes as a GET_NAME reply and building a String from the
 * payload as UTF-8. Malformed byte sequences become replacement characters instead of errors, and
 * a null codec fails before decoding.
 */
package app.ble.protocol;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import codec.ByteCodec;
import app.ble5.CommandCodec;
import kotlin.text.Charsets;

public final class ReadNameFunction extends Lambda implements Function1 {

    public final ByteCodec protocol;

    public ReadNameFunction(ByteCodec protocol) {
        super(1);
        this.protocol = protocol;
    }

    @Override
    public final Object invoke(Object o) {
        byte[] bytes = (byte[]) o;
        Intrinsics.checkNotNullParameter(bytes, "it");
        Objects.requireNonNull(protocol);
        return new String(CommandCodec.INSTANCE.decode(CommandCodec.Command.GET_NAME, bytes), Charsets.UTF_8);
    }
}
