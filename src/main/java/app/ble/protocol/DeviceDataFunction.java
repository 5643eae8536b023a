package app.ble.protocol;

import ex.Intrinsics;
import sw.Function1;
import tw.LambdaBase;

public final class DeviceDataFunction extends LambdaBase implements Function1 {

    public final AlarmsAckChecker dataSource;

    public DeviceDataFunction(AlarmsAckChecker dataSource) {
        super(1);
        this.dataSource = dataSource;
    }

    /**
     * Null bytes fail the check before isUpdateAlarmsAck is called with dataSource.
     */
    @Override
    public final Object invoke(Object o) {
        byte[] bytes = (byte[]) o;
        Intrinsics.checkNotNullParameter(bytes, "it");
        return AlarmsAckChecker.isUpdateAlarmsAck(dataSource, bytes);
    }
}
