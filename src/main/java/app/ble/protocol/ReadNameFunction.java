package app.ble.protocol;

import java.util.Objects;

import text.regex.Charsets;
import ex.Intrinsics;
import sw.Function1;
import tw.LambdaBase;
import f1.ByteCodec;
import app.ble5.CommandCodec;

public final class ReadNameFunction extends LambdaBase implements Function1 {

    public final ByteCodec protocol;

    public ReadNameFunction(ByteCodec protocol) {
        super(1);
        this.protocol = protocol;
    }

    /**
     * Decodes the GET_NAME payload and reads it as UTF-8. A null protocol throws
     * NullPointerException before decoding.
     */
    @Override
    public final Object invoke(Object o) {
        byte[] bytes = (byte[]) o;
        Intrinsics.checkNotNullParameter(bytes, "it");
        Objects.requireNonNull(protocol);
        return new String(CommandCodec.INSTANCE.decode(CommandCodec.Command.GET_NAME, bytes), Charsets.UTF_8);
    }
}
