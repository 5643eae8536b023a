/*
 * Kotlin function that rejects a null byte array, then asks AlarmsAckChecker.isUpdateAlarmsAck,
 * with the stored checker, whether the bytes acknowledge an alarm update.
 */
package app.ble.protocol;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeviceDataFunction extends Lambda implements Function1 {

    public final AlarmsAckChecker dataSource;

    public DeviceDataFunction(AlarmsAckChecker dataSource) {
        super(1);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invoke(Object o) {
        byte[] bytes = (byte[]) o;
        Intrinsics.checkNotNullParameter(bytes, "it");
        return AlarmsAckChecker.isUpdateAlarmsAck(dataSource, bytes);
    }
}
