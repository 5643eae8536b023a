/*
 * Builds one DELETE_DATA command for a single slot and writes it to DATA_UUID of the holder's
 * service. It then waits for the device's answer on the notification stream given to apply.
 * CALLBACK_4 zips the write result with the first notification mapped through
 * IS_DELETE_DATA_RESPONSE into the returned value.
 */
package app.device.rx;

import android.bluetooth.BluetoothGattService;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import com.polidea.rxandroidble2.RxBleConnection;

import app.ble.service.GattServiceHolder;
import app.heartrate.protocol.CommandConstants;
import app.ble.scan.ScanResultStep;
import app.ble4.BleUuids;
import app.ble2.BleUtilsKt;
import app.bluetooth.handlers.PredicateHandlers;
import app.bluetooth.handlers.ResponseCallback;
import app.pairing2.PairingHelper;

import device.protocol.CommandCodec;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteDataStep implements Function {

    public final CommandConstants step;
    public final GattServiceHolder set;
    public final int index;

    public DeleteDataStep(CommandConstants commandConstants, GattServiceHolder gattServiceHolder, int index) {
        this.step = commandConstants;
        this.set = gattServiceHolder;
        this.index = index;
    }

    @Override
    public final Object apply(Object obj) {
        CommandConstants commandConstants = this.step;
        GattServiceHolder gattServiceHolder = this.set;
        int n10 = this.index;
        Observable observable = (Observable) obj;
        // Each check throws if its value is null, so a missing holder, service, connection or
        // stream fails before anything is written.
        Intrinsics.checkNotNullParameter(commandConstants, "$step");
        Intrinsics.checkNotNullParameter(gattServiceHolder, "$set");
        Intrinsics.checkNotNullParameter(observable, "observable");
        BluetoothGattService service = gattServiceHolder.service;
        RxBleConnection connection = gattServiceHolder.connection;
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(connection, "connection");
        // The slot index travels as one byte, so only its low eight bits survive: index 3 is sent
        // as 0x03.
        byte[] frame = CommandCodec.buildFrameWithByte(CommandCodec.CommandCode.DELETE_DATA, (byte) n10);
        // firstOrError takes the first mapped notification; if the stream completes with none, the
        // Single fails.
        Single response = observable.map(ScanResultStep.IS_DELETE_DATA_RESPONSE).firstOrError();
        PairingHelper.bytesToHex(frame);
        return Single.zip(BleUtilsKt.writeCharacteristicInternal(connection, service, BleUuids.DATA_UUID, frame, false).doOnSuccess(PredicateHandlers.kind9), response, ResponseCallback.CALLBACK_4);
    }
}
