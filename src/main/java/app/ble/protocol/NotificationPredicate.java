/*
 * Returns true only when the bytes, decoded as a NOTIFICATION command, equal
 * NotificationPrefix.NOTIFICATION_HEADER in length and in every element. A null service or a null
 * array fails with NullPointerException before any comparison.
 */
package app.ble.protocol;

import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.protocol.CoroutineUtils;
import app.ble5.CommandCodec;
import app.ble5.NotificationPrefix;

public final class NotificationPredicate extends Lambda implements Function1 {

    public final CoroutineUtils deviceInfoService;

    public NotificationPredicate(CoroutineUtils deviceInfoService) {
        super(1);
        this.deviceInfoService = deviceInfoService;
    }

    @Override
    public final Object invoke(Object o) {
        byte[] bytes = (byte[]) o;
        Intrinsics.checkNotNullParameter(bytes, "it");
        Objects.requireNonNull(deviceInfoService);
        return Arrays.equals(CommandCodec.INSTANCE.decode(CommandCodec.Command.NOTIFICATION, bytes), NotificationPrefix.NOTIFICATION_HEADER);
    }
}
