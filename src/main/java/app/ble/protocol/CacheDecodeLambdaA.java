/*
 * Kotlin one-argument function object: it casts its input to a byte array and returns
 * ByteCodec.decode applied to the captured codec and those bytes.
 */
package app.ble.protocol;

import codec.ByteCodec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CacheDecodeLambdaA extends Lambda implements Function1 {
    public final ByteCodec byteCodec;

    public CacheDecodeLambdaA(ByteCodec byteCodec) {
        super(1);
        this.byteCodec = byteCodec;
    }

    @Override
    public final Object invoke(Object input) {
        // Any input that is not a byte array fails here with ClassCastException.
        byte[] bArr = (byte[]) input;
        Intrinsics.checkNotNullParameter(bArr, "it");
        return ByteCodec.decode(this.byteCodec, bArr);
    }
}
