/*
 * Applies work to a discovered GATT service on one connection of a GlucoseSyncTask; kind chooses
 * the work. Kind 0 hands the service to the task's syncData and returns its result. Any other kind
 * writes a single command byte to characteristic 65526 of that service and returns a Completable
 * that completes 300 ms after the write.
 */
package app.ble.steps;

import android.bluetooth.BluetoothGattService;
import app.ble2.BleUtilsKt;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableDelay;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.schedulers.Schedulers;

public final class ServiceMapper implements Function {
    public final com.polidea.rxandroidble2.RxBleConnection connection;
    public final GlucoseSyncTask owner;

    /**
     * 0 runs syncData; every other value takes the write branch.
     */
    public final int kind;

    @Override
    public final Object apply(Object service) throws InterruptedException {
        BluetoothGattService it;

        switch (this.kind) {
            case 0: {
                GlucoseSyncTask task = this.owner;
                com.polidea.rxandroidble2.RxBleConnection connection = this.connection;
                it = (BluetoothGattService) service;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "$connection");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // syncData's return value is passed on as is, so its type decides how the caller
                // flattens it.
                return task.syncData(connection, it);
            }
            default: {
                GlucoseSyncTask task = this.owner;
                com.polidea.rxandroidble2.RxBleConnection connection = this.connection;
                it = (BluetoothGattService) service;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "$connection");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // The false flag is passed as the mode to BleUtilsKt; the Single's value is
                // dropped when it becomes a Completable.
                Single write = BleUtilsKt.writeShortCharacteristicWithMode(connection, it, 65526L, new byte[]{4}, false);
                Objects.requireNonNull(write);
                CompletableFromSingle completable = new CompletableFromSingle<>(write);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // The delay runs on the computation scheduler; with delayError false, an error
                // from the write is passed on without waiting.
                Scheduler scheduler = Schedulers.computation();
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                // The same pause that GlucoseSyncTask.sendCommand leaves after each write.
                return new CompletableDelay(completable, 300L, unit, scheduler, false);
            }
        }
    }

    public ServiceMapper(GlucoseSyncTask owner, com.polidea.rxandroidble2.RxBleConnection connection, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.connection = connection;
    }
}
