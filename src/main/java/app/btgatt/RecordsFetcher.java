package app.btgatt;

import android.bluetooth.BluetoothGattService;

import app.as87.data.ListMapper;

import app.bf700.ClosedNotificationAction;

import app.ble.steps.ResponseCollector;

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

/**
 * Mode 0 requests the record count, and any other mode saves a collected list, so values must be
 * Boolean or List to match.
 */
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
                // The Boolean is only null-checked and never otherwise used.
                Boolean it = (Boolean) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter(it, "it");
                b1.c_2 command = new b1.c_2();
                // service must already have been stored during setup, because f0_2.g is applied to
                // it before writing.
                BluetoothGattService service = owner.service;
                Intrinsics.checkNotNull(service);
                // Fixed request bytes are written to characteristic 65281, the same one the time
                // sync writes to.
                byte[] bArr = {-112, 5, 21};
                PairingHelper.toHexString(bArr);
                Completable write = BleUtilsKt.writeShortCharacteristicAsync(connection, service, 65281L, bArr);
                Completable writeWithAction = write.doOnComplete(ClosedNotificationAction.UNUSED_THREE);
                Observable bytesObservable = owner.bytes;
                // Without an initialized bytesObservable, this never returns normally: f0_2.t
                // runs, then throw null raises NullPointerException.
                if (bytesObservable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bytesObservable");
                    throw null;
                }
                Observable responses = writeWithAction.andThen(bytesObservable);
                // Responses are gathered through ResponseCollector before RECORD_COUNT maps them.
                ResponseCollector collector = new ResponseCollector(command, 29);
                ObservableFlatMapSingle collected = new ObservableFlatMapSingle<>(responses, collector, false);
                return new ObservableFlatMapSingle<>(collected, ResponseMapper.RECORD_COUNT, false).firstOrError();
            default:
                List resultList = (List) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter(resultList, "resultList");
                // resultList goes to ListMapper, which is applied to the SAVE_RECORDS request.
                Single saveRequest = owner.sendCommandAndRead(OximeterCommand.Opcode.SAVE_RECORDS, connection);
                ListMapper listMapper = new ListMapper(resultList, 2);
                return new SingleMap<>(saveRequest, listMapper);
        }
    }
}
