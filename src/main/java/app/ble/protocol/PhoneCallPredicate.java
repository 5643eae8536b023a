package app.ble.protocol;

import java.util.Arrays;
import java.util.Objects;

import ex.Intrinsics;
import ru.PhoneCallHeaders;
import sw.Function1;
import tw.LambdaBase;
import app.ble5.CommandCodec;

public final class PhoneCallPredicate extends LambdaBase implements Function1 {

    public final Label phoneCallSource;

    public PhoneCallPredicate(Label phoneCallSource) {
        super(1);
        this.phoneCallSource = phoneCallSource;
    }

    /**
     * True only when the decoded PHONE_CALL_DATA payload equals the header byte for byte. A null
     * phoneCallSource throws before decoding.
     */
    @Override
    public final Object invoke(Object o) {
        byte[] bytes = (byte[]) o;
        Intrinsics.checkNotNullParameter(bytes, "it");
        Objects.requireNonNull(phoneCallSource);
        return Arrays.equals(CommandCodec.INSTANCE.decode(CommandCodec.Command.PHONE_CALL_DATA, bytes), PhoneCallHeaders.PHONE_CALL_HEADER);
    }
}
