/*
 * Kotlin function that rejects a null byte array and converts it with ByteCodec.convert using the
 * stored codec; the result is whatever convert returns.
 */
package app.ble.protocol;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import codec.ByteCodec;

public final class ForwardFunction extends Lambda implements Function1 {

    public final ByteCodec protocol;

    public ForwardFunction(ByteCodec protocol) {
        super(1);
        this.protocol = protocol;
    }

    @Override
    public final Object invoke(Object o) {
        byte[] bytes = (byte[]) o;
        Intrinsics.checkNotNullParameter(bytes, "it");
        return ByteCodec.convert(protocol, bytes);
    }
}
