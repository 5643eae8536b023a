/*
 * Given the MeasurementsResponse with record counts, builds the Single that fetches activity
 * records (variant 0) or pulse records (other variants) and combines them with that response. Each
 * branch skips the device round trip when its count is zero. Otherwise it writes a chunked
 * request, accumulates notifications with a scan, and stops once the accumulated bytes cover count
 * times record size. It then parses the last accumulated array. The write and the parse are
 * zipped, and a mapper built from the original response merges in the records. Only the pulse
 * branch falls back on errors: a failed collection or parse gives an empty list, and a failure
 * after that gives the unchanged response.
 */
package app.ble.protocol;

import android.bluetooth.BluetoothGattService;

import java.util.concurrent.TimeUnit;

import app.ble.steps.StepFunction;
import app.ble5.BleRequests;
import app.ble5.CommandCodec;
import app.bluetooth.handlers.PredicateHandlers;
import app.bluetooth.handlers.ResponseCallback;
import app.bluetooth.handlers.ResponseHandlers;
import app.device.sync.SleepActivityRepository;
import app.tasks.Helper;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.operators.observable.ObservableLastSingle;
import io.reactivex.internal.operators.observable.ObservableScan;
import io.reactivex.internal.operators.observable.ObservableTakeUntilPredicate;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleMap;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLog;
import ku.DataRequests;
import kotlin.collections.EmptyList;

public final class RecordsFetchFunction implements Function {
    /**
     * Picks the branch in apply: 0 fetches activity records, and any other value fetches pulse
     * records.
     */
    public final int variant;
    public final Helper owner;
    public final com.polidea.rxandroidble2.RxBleConnection connection;
    public final BluetoothGattService service;
    public final Observable observable;

    @Override
    public final Object apply(Object t) {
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
                // With no activity records, nothing is written and an empty list goes straight to
                // the result mapper.
                if (activityCount == 0) {
                    records = Single.just(EmptyList.INSTANCE);
                } else {
                    // The request frame is encoded with DEFAULT_PAYLOAD and written in chunks. Its
                    // completion is one of the two zip inputs.
                    Single singleWrite = BleRequests.writeChunked(connection, service, CommandCodec.INSTANCE.encode(CommandCodec.Command.GET_ACTIVITY_DATA, DataRequests.DEFAULT_PAYLOAD));
                    ResponseHandlers onNext = ResponseHandlers.kind26;
                    Consumer onError = Functions.emptyConsumer();
                    Action onComplete = Functions.EMPTY_ACTION;
                    // kind26 runs as a side effect on each incoming notification. The error and
                    // completion hooks do nothing.
                    ObservableDoOnEach watched = new ObservableDoOnEach<>(observable, onNext, onError, onComplete, Functions.EMPTY_ACTION);
                    PredicateHandlers mapper = PredicateHandlers.kind29;
                    // The scan merges notifications into a running accumulator using kind29. The
                    // timeout fails the stream if 5 seconds pass before the next accumulated
                    // value, including the first. This branch has no fallback, so that failure
                    // fails the activity Single.
                    Observable timed = new ObservableScan<>(watched, mapper).timeout(5000L, TimeUnit.MILLISECONDS);
                    // wait until the data of all activity records has arrived
                    ResponseLengthPredicate lengthCheck = new ResponseLengthPredicate(activityCount * 28);
                    // takeUntil passes each accumulated array on and completes after the first
                    // whose length reaches the target. For example, 3 records need at least 84
                    // bytes. Because the check is >=, more bytes than needed are accepted.
                    ObservableTakeUntilPredicate filtered = new ObservableTakeUntilPredicate<>(timed, lengthCheck);
                    // Emits only the final accumulated array. With a null default, completing
                    // without any item becomes an error.
                    ObservableLastSingle first = new ObservableLastSingle<>(filtered, null);
                    // 28-byte activity records (ResponseMapper case 24)
                    app.ble.steps.ResponseMapper parser = new app.ble.steps.ResponseMapper(owner, 24);
                    // The write result and the parsed list are combined once both are ready. A
                    // write error, a timeout or a parse failure fails the result.
                    records = Single.zip(singleWrite, new SingleMap<>(first, parser), BleRxFunctions.ZERO);
                }
                // Built from the original counts response and applied both to the empty list and
                // to the fetched records.
                ResponseSleepMapper resultMapper = new ResponseSleepMapper(response, 0);
                return new SingleMap<>(records, resultMapper);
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
                // With no pulse records, nothing is written and an empty list goes straight to the
                // result mapper.
                if (pulseCount == 0) {
                    records = Single.just(EmptyList.INSTANCE);
                } else {
                    Single singleWrite = BleRequests.writeChunked(connection, service, CommandCodec.INSTANCE.encode(CommandCodec.Command.GET_PULSE_DATA, DataRequests.DEFAULT_PAYLOAD));
                    PredicateHandlers onNext = PredicateHandlers.kind28;
                    Consumer onError = Functions.emptyConsumer();
                    Action onComplete = Functions.EMPTY_ACTION;
                    // kind28 runs as a side effect on each notification, and the scan with
                    // CALLBACK_26 accumulates the bytes. The 5-second gap timeout works as in the
                    // activity branch.
                    ObservableDoOnEach watched = new ObservableDoOnEach<>(observable, onNext, onError, onComplete, Functions.EMPTY_ACTION);
                    ResponseCallback mapper = ResponseCallback.CALLBACK_26;
                    Observable timed = new ObservableScan<>(watched, mapper).timeout(5000L, TimeUnit.MILLISECONDS);
                    // wait until the data of all pulse records has arrived
                    ResponseLengthCheck lengthCheck = new ResponseLengthCheck(pulseCount * 13);
                    // Completes once the accumulated bytes reach the pulse target. For example, 10
                    // records need at least 130 bytes, and any overshoot is accepted.
                    ObservableTakeUntilPredicate filtered = new ObservableTakeUntilPredicate<>(timed, lengthCheck);
                    // Emits the last accumulated array, or an error if the stream completes
                    // without one.
                    ObservableLastSingle first = new ObservableLastSingle<>(filtered, null);
                    // 13-byte pulse records (StepFunction case 23)
                    StepFunction parser = new StepFunction(owner, 23);
                    // Any error in collecting or parsing, including the timeout, becomes an empty
                    // list. After that, only the write can still fail the zip.
                    records = Single.zip(singleWrite, new SingleMap<>(first, parser).onErrorResumeNext(Single.just(EmptyList.INSTANCE)), ResponseCallback.CALLBACK_27);
                }
                ResponseMapper resultMapper = new ResponseMapper(response, 0);
                // If anything upstream still fails, the original response is returned without
                // pulse records.
                Single mapped = new SingleMap<>(records, resultMapper).onErrorResumeNext(Single.just(response));
                PredicateHandlers finisher = PredicateHandlers.kind26;
                // kind26 is attached as an error side effect on the final Single.
                return new SingleDoOnError<>(mapped, finisher);
            }
        }
    }

    /**
     * The captured state is shared by both variants. owner is passed to the parsers, and the
     * connection, service and observable are used for the request and the replies.
     */
    public RecordsFetchFunction(Helper helper, com.polidea.rxandroidble2.RxBleConnection connection, BluetoothGattService bluetoothGattService, Observable observable, int variant) {
        this.variant = variant;
        this.owner = helper;
        this.connection = connection;
        this.service = bluetoothGattService;
        this.observable = observable;
    }
}
