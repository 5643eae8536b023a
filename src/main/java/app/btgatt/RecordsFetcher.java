/*
 * Mode-selected RxJava function used in QuavinexDataSource's record download. Mode 0 writes a
 * fixed request to the service characteristic, then listens to the owner's byte stream. It maps
 * each reply through StepFunction2 and storageInfoMapper, and completes with the first result. Any
 * other mode takes the downloaded record list, sends SAVE_RECORDS and maps that reply with
 * ListMapper built over the list. Mode 0 reads owner.service and owner.bytes, so both must be set
 * before apply runs in that mode.
 */
package app.btgatt;

import android.bluetooth.BluetoothGattService;

import app.as87.data.ListMapper;

import app.bf700.ClosedNotificationAction;

import app.ble.steps.StepFunction2;

import app.ble2.BleUtilsKt;

import app.bluetooth.device.ResponseMapper;

import app.oximeter.OximeterCommand;

import app.pairing2.PairingHelper;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.single.SingleMap;

import com.polidea.rxandroidble2.RxBleConnection;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RecordsFetcher implements Function {
    public final int mode;
    public final QuavinexDataSource owner;
    public final RxBleConnection connection;

    public RecordsFetcher(QuavinexDataSource owner, RxBleConnection connection, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.connection = connection;
    }

    @Override
    public final Object apply(Object value) {
        QuavinexDataSource owner = this.owner;
        RxBleConnection connection = this.connection;
        switch (this.mode) {
            case 0:
                // Only checked for null; the Boolean's value is not otherwise used in this branch.
                Boolean it = (Boolean) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter(it, "it");
                app.oximeter.CommandCodes command = new app.oximeter.CommandCodes();
                BluetoothGattService service = owner.service;
                // Throws if the owner's service has not been stored yet, so mode 0 cannot run
                // before service discovery.
                Intrinsics.checkNotNull(service);
                byte[] requestCommand = {-112, 5, 21};
                PairingHelper.bytesToHex(requestCommand);
                Completable write = BleUtilsKt.writeShortCharacteristicAsync(connection, service, 65281L, requestCommand);
                Completable writeWithAction = write.doOnComplete(ClosedNotificationAction.NO_LOG);
                Observable bytesObservable = owner.bytes;
                // bytes is a late-initialised property. Reading it before it is set throws
                // UninitializedPropertyAccessException naming bytesObservable.
                if (bytesObservable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bytesObservable");
                    throw null;
                }
                // andThen subscribes to the byte stream only after the write completes.
                Observable responses = writeWithAction.andThen(bytesObservable);
                // Each reply is read as the record count (StepFunction2's last case, -1 for a reply
                // that is not the count), which storageInfoMapper turns into the count or an error.
                StepFunction2 collector = new StepFunction2(command, 29);
                ObservableFlatMapSingle collected = new ObservableFlatMapSingle<>(responses, collector, false);
                // firstOrError takes the first mapped result and disposes the subscription. If the
                // stream completes first, the Single fails with NoSuchElementException.
                return new ObservableFlatMapSingle<>(collected, ResponseMapper.storageInfoMapper, false).firstOrError();
            default:
                List resultList = (List) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter(resultList, "resultList");
                // ListMapper is built from the record list with mode 2 and receives the
                // SAVE_RECORDS reply. Its output becomes this Single's value.
                Single saveRequest = owner.sendCommandAndRead(OximeterCommand.Opcode.SAVE_RECORDS, connection);
                ListMapper listMapper = new ListMapper(resultList, 2);
                return new SingleMap<>(saveRequest, listMapper);
        }
    }
}
