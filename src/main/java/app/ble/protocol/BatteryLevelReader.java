/*
 * Turns a raw battery notification into a level. The bytes are decoded as a GET_BATTERY response,
 * and the first decoded byte is returned as an unsigned int, so the level is always between 0 and
 * 255.
 */
package app.ble.protocol;

import app.ble5.CommandCodec;
import codec.ByteCodec;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.ArraysKt;

public final class BatteryLevelReader extends Lambda implements Function1 {
    public final ByteCodec $source;

    public BatteryLevelReader(final ByteCodec $source) {
        super(1);
        this.$source = $source;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte[] array = (byte[]) o;
        Intrinsics.checkNotNullParameter(array, "it");
        Objects.requireNonNull(this.$source);
        // The mask turns a byte of 0xFA into 250 instead of -6. An empty decoded payload makes
        // first throw NoSuchElementException; the captured $source is only null-checked.
        return ArraysKt.first(CommandCodec.INSTANCE.decode(CommandCodec.Command.GET_BATTERY, array)) & 0xFF;
    }
}
