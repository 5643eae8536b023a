package app.ble.protocol;

import android.bluetooth.BluetoothGattService;

import java.util.concurrent.TimeUnit;

import app.ble.steps.StepFunction;
import app.ble.steps.StepMapper;
import app.ble5.BleRequests;
import app.ble5.CommandCodec;
import app.bluetooth.handlers.PredicateHandlers;
import app.bluetooth.handlers.ResponseCallback;
import app.bluetooth.handlers.ResponseHandlers;
import app.device.sync.SleepActivityRepository;
import app.tasks.Helper;
import av.Observable;
import av.Single;
import dv.Function;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLog;
import ku.DataRequests;
import mv.e1_2;
import mv.l1_2;
import kotlin.collections.EmptyList;

/**
 * Fetches activity records (variant 0) or pulse records (any other variant) after a data-size
 * response. The records are then mapped together with that response.
 */
public final class RecordsFetchFunction implements Function {
    public final int variant;
    public final Helper owner;
    public final com.polidea.rxandroidble2.RxBleConnection connection;
    public final BluetoothGattService service;
    public final Observable observable;

    @Override
    public final Object apply(Object t) {
        // The input must be a MeasurementsResponse. Its count decides whether any request is
        // written at all.
        switch (this.variant) {
            case 0: {
                Helper owner = this.owner;
                com.polidea.rxandroidble2.RxBleConnection connection = this.connection;
                BluetoothGattService service = this.service;
                Observable observable = this.observable;
                SleepActivityRepository.MeasurementsResponse response = (SleepActivityRepository.MeasurementsResponse) t;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter(service, "$service");
                Intrinsics.checkNotNullParameter(observable, "$observable");
                Intrinsics.checkNotNullParameter(response, "response");
                AppLog.logger.log("As99GetDataStep  .flatMap { response -> " + response + " ");
                int activityCount = response.activityDataCount;
                Single records;
                // When the count is 0, no request is written and the records come from an empty
                // list.
                if (activityCount == 0) {
                    records = Single.q(EmptyList.INSTANCE);
                } else {
                    // This request is written only once the count is known to be non-zero.
                    Single singleWrite = BleRequests.writeChunked(connection, service, CommandCodec.INSTANCE.encode(CommandCodec.Command.GET_ACTIVITY_DATA, DataRequests.DEFAULT_PAYLOAD));
                    ResponseHandlers onNext = ResponseHandlers.kind26;
                    fv.a_2.j_2 onError = fv.a_2.d;
                    fv.a_2.i_2 onComplete = fv.a_2.c;
                    mv.p_2 watched = new mv.p_2<>(observable, onNext, onError, onComplete);
                    PredicateHandlers mapper = PredicateHandlers.kind29;
                    Observable timed = new e1_2<>(watched, mapper).W(5000L, TimeUnit.MILLISECONDS);
                    // wait until the data of all activity records has arrived
                    ResponseLengthPredicate lengthCheck = new ResponseLengthPredicate(activityCount * 28);
                    l1_2 filtered = new l1_2<>(timed, lengthCheck);
                    mv.l0_2 first = new mv.l0_2<>(filtered);
                    StepFunction parser = new StepFunction(owner, 24);
                    records = Single.B(singleWrite, new nv.q_2<>(first, parser), BleRxFunctions.ZERO);
                }
                // The records are mapped together with the original response, so both the counts
                // and the parsed records reach the result.
                ResponseSleepMapper resultMapper = new ResponseSleepMapper(response, 0);
                return new nv.q_2<>(records, resultMapper);
            }
            default: {
                Helper owner = this.owner;
                com.polidea.rxandroidble2.RxBleConnection connection = this.connection;
                BluetoothGattService service = this.service;
                Observable observable = this.observable;
                SleepActivityRepository.MeasurementsResponse response = (SleepActivityRepository.MeasurementsResponse) t;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter(service, "$service");
                Intrinsics.checkNotNullParameter(observable, "$observable");
                Intrinsics.checkNotNullParameter(response, "response");
                AppLog.logger.log("pulseRecordsSingle");
                int pulseCount = response.pulseDataCount;
                Single records;
                // Same rule as the activity branch: a zero count writes nothing.
                if (pulseCount == 0) {
                    records = Single.q(EmptyList.INSTANCE);
                } else {
                    Single singleWrite = BleRequests.writeChunked(connection, service, CommandCodec.INSTANCE.encode(CommandCodec.Command.GET_PULSE_DATA, DataRequests.DEFAULT_PAYLOAD));
                    PredicateHandlers onNext = PredicateHandlers.kind28;
                    fv.a_2.j_2 onError = fv.a_2.d;
                    fv.a_2.i_2 onComplete = fv.a_2.c;
                    mv.p_2 watched = new mv.p_2<>(observable, onNext, onError, onComplete);
                    ResponseCallback mapper = ResponseCallback.CALLBACK_26;
                    Observable timed = new e1_2<>(watched, mapper).W(5000L, TimeUnit.MILLISECONDS);
                    // wait until the data of all pulse records has arrived
                    ResponseLengthCheck lengthCheck = new ResponseLengthCheck(pulseCount * 13);
                    l1_2 filtered = new l1_2<>(timed, lengthCheck);
                    mv.l0_2 first = new mv.l0_2<>(filtered);
                    StepMapper parser = new StepMapper(owner, 23);
                    // Unlike the activity branch, the parsed records are chained with a Single of
                    // an empty list.
                    records = Single.B(singleWrite, new nv.q_2<>(first, parser).t(Single.q(EmptyList.INSTANCE)), ResponseCallback.CALLBACK_27);
                }
                ResponseMapper resultMapper = new ResponseMapper(response, 0);
                // The mapped result is chained with a Single of the original response. A final
                // step is then added that the activity branch does not have.
                Single mapped = new nv.q_2<>(records, resultMapper).t(Single.q(response));
                PredicateHandlers finisher = PredicateHandlers.kind26;
                return new nv.i_2<>(mapped, finisher);
            }
        }
    }

    /**
     * variant is only compared with 0, so every non-zero value selects the pulse branch.
     */
    public RecordsFetchFunction(Helper helper, com.polidea.rxandroidble2.RxBleConnection connection, BluetoothGattService bluetoothGattService, Observable observable, int variant) {
        this.variant = variant;
        this.owner = helper;
        this.connection = connection;
        this.service = bluetoothGattService;
        this.observable = observable;
    }
}
