package app.ble.steps;

import android.bluetooth.BluetoothGattService;
import app.ble2.BleUtilsKt;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ServiceMapper implements dv.g_2 {
    public final com.polidea.rxandroidble2.RxBleConnection connection;
    public final GlucoseSyncTask owner;

    public final int kind;

    @Override
    public final Object apply(Object service) throws InterruptedException {
        int i = this.kind;
        BluetoothGattService it;

        switch (i) {
            case 0: {
                GlucoseSyncTask task = this.owner;
                com.polidea.rxandroidble2.RxBleConnection connection = this.connection;
                it = (BluetoothGattService) service;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "$connection");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return task.syncData(connection, it);
            }
            default: {
                GlucoseSyncTask task = this.owner;
                com.polidea.rxandroidble2.RxBleConnection connection = this.connection;
                it = (BluetoothGattService) service;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "$connection");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                av.q_2 write = BleUtilsKt.writeShortCharacteristicWithMode(connection, it, 65526L, new byte[]{4}, false);
                // Throws NullPointerException if the write could not be built, instead of failing
                // later inside the chain.
                Objects.requireNonNull(write);
                iv.f_2 completable = new iv.f_2<>(write);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                av.p_2 scheduler = wv.a_2.b;
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                return new iv.b_2(completable, scheduler);
            }
        }
    }

    public ServiceMapper(GlucoseSyncTask owner, com.polidea.rxandroidble2.RxBleConnection connection, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.connection = connection;
    }
}
