/*
 * Acts as an RxJava mapping function over a GATT connection, with the branch chosen by kind and
 * state taken from SyncManager. Kind 0 runs the settings write of TimeSettingsWriter kind 1 and
 * then maps the result with SettingsChecker. Other kinds take the connection holder and today's
 * activity response, listen for notifications on the secondary characteristic, and turn the first
 * answer into a result through DeviceCommandFunction.
 */
package app.ble.sync;

import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble2.RxBleConnection;

import app.ble.config.ConnectionTimeouts;

import app.ble.service.GattServiceHolder;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;

import kotlin.Pair;

import app.ble2.BleUtilsKt;

public final class SetFlowMapper implements Function {
    /**
     * 0 selects the settings write; every other value selects the notification flow.
     */
    public final int kind;
    public final SyncManager owner;

    public SetFlowMapper(SyncManager syncManager, int kind) {
        this.kind = kind;
        this.owner = syncManager;
    }

    @Override
    public final Object apply(Object input) {
        int kind = this.kind;
        SyncManager syncManager = this.owner;
        switch (kind) {
            case 0:
                GattServiceHolder set = (GattServiceHolder) input;
                Intrinsics.checkNotNullParameter(syncManager, "this$0");
                Intrinsics.checkNotNullParameter(set, "set");
                // Starting from Single.just defers the write until subscription and turns
                // exceptions from the writer into errors of this Single.
                SingleFlatMap flatMap = new SingleFlatMap<>(Single.just(set), new TimeSettingsWriter(syncManager, 1));
                return new SingleMap<>(flatMap, new SettingsChecker(set, 0));
            default:
                Pair pair = (Pair) input;
                Intrinsics.checkNotNullParameter(syncManager, "this$0");
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                GattServiceHolder gattServiceHolder = (GattServiceHolder) pair.getFirst();
                SyncManager.TodayActivityResponse todayActivityResponse = (SyncManager.TodayActivityResponse) pair.getSecond();
                Intrinsics.checkNotNullExpressionValue(gattServiceHolder, "set");
                RxBleConnection bleConnection = gattServiceHolder.connection;
                BluetoothGattService bluetoothGattService = gattServiceHolder.service;
                ConnectionTimeouts.GattUuids companion = ConnectionTimeouts.GattUuids.INSTANCE;
                // Each notification is mapped with ResultMapper.observeWithSettings before any
                // command is handled.
                Observable stream = BleUtilsKt.setupNotificationWithMode(bleConnection, bluetoothGattService, ConnectionTimeouts.GattUuids.SECONDARY_UUID, false).map(ResultMapper.observeWithSettings);
                // Errors are not delayed. firstOrError keeps only the first result and disposes
                // the notification stream, or fails with NoSuchElementException if the stream
                // completes with nothing.
                return new ObservableFlatMapSingle<>(stream, new DeviceCommandFunction(syncManager, gattServiceHolder, todayActivityResponse, 0), false).firstOrError();
        }
    }
}
