/*
 * Checks whether bytes decoded as PHONE_CALL_DATA equal HourFormatter.PHONE_CALL_HEADER exactly,
 * in length and content. The stored Label must be non-null, or the call fails before decoding.
 */
package app.ble.protocol;

import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import fu.HourFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ble5.CommandCodec;

public final class PhoneCallPredicate extends Lambda implements Function1 {

    public final Label phoneCallSource;

    public PhoneCallPredicate(Label phoneCallSource) {
        super(1);
        this.phoneCallSource = phoneCallSource;
    }

    @Override
    public final Object invoke(Object o) {
        byte[] bytes = (byte[]) o;
        Intrinsics.checkNotNullParameter(bytes, "it");
        Objects.requireNonNull(phoneCallSource);
        return Arrays.equals(CommandCodec.INSTANCE.decode(CommandCodec.Command.PHONE_CALL_DATA, bytes), HourFormatter.PHONE_CALL_HEADER);
    }
}
