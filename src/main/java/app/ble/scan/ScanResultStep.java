/*
 * Maps single values inside RxJava pipelines for device scanning, activity and alarm sync, and
 * device command responses. One instance per mapping is held in a static field, and apply switches
 * on step to pick its behaviour. Most steps null-check the input and then pass it through, look up
 * a GATT service, or decode or validate a byte response. Others wrap an Observable with a
 * side-effect callback or turn errors into values. Some steps rely on others: RESUME_ON_ERROR
 * plugs ERROR_TO_PLACEHOLDER into onErrorResumeNext, and the ScanException thrown by
 * TO_SCAN_EXCEPTION is one of the errors that step absorbs.
 */
package app.ble.scan;

import activity.model.ActivityData;
import alarm2.Alarm;
import alarm2.AlarmSupportingDevice;
import app.ble.sync.ActivityComparator;
import app.ble2.BleUtilsKt;
import app.ble3.ProtocolVersions;
import app.ble4.BleUuids;
import app.bm96.ecg.UserOverview;
import app.btsearch.BTFoundDevice;
import app.constants2.ServiceUuids;
import app.device.model.DeviceType;
import app.device.rx.As98SyncManager;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import app.handlers.CallbackAdapter;
import app.heartrate.protocol.CommandConstants;
import app.pairing2.PairingHelper;
import app.protocol.CoroutineUtils;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble2.scan.ScanResult;
import device.protocol.CommandCodec;
import devices.DeviceModel;
import errors.ScanException;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeoutException;
import logging.AppLog;
import kotlin.jvm.internal.Intrinsics;
import app.util.ObserveSchedulers;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

/** Value mapper for several BLE pipelines; the index given at construction selects the mapping. */
public final class ScanResultStep implements Function {

    /**
     * Can return null, so callers must drop nulls themselves, as RxBleScanner does with flatMap,
     * rather than use it in map.
     */
    public static final ScanResultStep SCAN_RESULT_TO_DEVICE = new ScanResultStep(0);

    public static final ScanResultStep BYTES_PASS_THROUGH = new ScanResultStep(1);

    public static final ScanResultStep TO_TRUE = new ScanResultStep(2);

    public static final ScanResultStep FLATTEN_OBSERVABLE = new ScanResultStep(3);

    public static final ScanResultStep TO_SCAN_EXCEPTION = new ScanResultStep(4);

    public static final ScanResultStep PEEK_AND_WRAP = new ScanResultStep(5);

    public static final ScanResultStep SORT_AND_FILTER_ACTIVITY = new ScanResultStep(6);

    public static final ScanResultStep FLATTEN_ACTIVITY_OBSERVABLE = new ScanResultStep(7);

    public static final ScanResultStep FLATTEN_ACTIVITY_NOTIFICATIONS = new ScanResultStep(8);

    public static final ScanResultStep CONTROL_SERVICE = new ScanResultStep(9);

    public static final ScanResultStep INDEXED_ALARMS = new ScanResultStep(10);

    public static final ScanResultStep ERROR_TO_FALSE = new ScanResultStep(11);

    public static final ScanResultStep PEEK_ALARM_OBSERVABLE = new ScanResultStep(12);

    public static final ScanResultStep FLATTEN_ALARM_OBSERVABLE = new ScanResultStep(13);

    public static final ScanResultStep FLATTEN_ALARM_NOTIFICATIONS = new ScanResultStep(14);

    public static final ScanResultStep SECONDARY_SERVICE = new ScanResultStep(15);

    public static final ScanResultStep FLATTEN_SERVICE_OBSERVABLE = new ScanResultStep(16);

    public static final ScanResultStep DECODE_BYTES = new ScanResultStep(17);

    public static final ScanResultStep FLATTEN_DATA_OBSERVABLE = new ScanResultStep(18);

    public static final ScanResultStep DATA_SERVICE = new ScanResultStep(19);

    public static final ScanResultStep PEEK_DATA_OBSERVABLE = new ScanResultStep(20);

    public static final ScanResultStep TO_USER_OVERVIEW = new ScanResultStep(21);

    public static final ScanResultStep IS_DELETE_DATA_RESPONSE = new ScanResultStep(22);

    public static final ScanResultStep CHECK_GET_DATA_RESPONSE = new ScanResultStep(23);

    public static final ScanResultStep CHECK_HEART_RATES_RESPONSE = new ScanResultStep(24);

    public static final ScanResultStep TIME_FORMAT_RESULT = new ScanResultStep(25);

    public static final ScanResultStep SINGLE_BYTE_VALUE = new ScanResultStep(26);

    public static final ScanResultStep SHORT_CHARACTERISTIC = new ScanResultStep(27);

    public static final ScanResultStep RESUME_ON_ERROR = new ScanResultStep(28);

    /**
     * Holds 29, which has no case of its own, so it runs the default branch that turns scan,
     * disconnection and timeout errors into a placeholder item.
     */
    public static final ScanResultStep ERROR_TO_PLACEHOLDER = new ScanResultStep(29);

    /** Passes a step's result on, or throws the failure it holds (a Kotlin Result's getOrThrow). */
    public static final ScanResultStep throwError = new ScanResultStep(30);
    /**
     * Selects the branch in apply. Values 0 to 28 and 30 have their own case. Any other value, 29
     * included, takes the default branch.
     */
    public final int step;

    public ScanResultStep(final int category) {
        this.step = category;
    }

    @Override
    public final Object apply(final Object input) {
        // Each branch casts input to the type it expects, so input of another type fails with
        // ClassCastException.
        switch (this.step) {
            case 0:
                ScanResult scanResult = (ScanResult) input;
                Intrinsics.checkNotNullParameter(scanResult, "it");
                AppLog.Logger appLogSink = AppLog.logger;
                appLogSink.log(String.valueOf(scanResult.getBleDevice().getName()));
                appLogSink.log(String.valueOf(scanResult.getScanRecord().getBytes()));
                // Stays null when the advertised name is missing or DeviceModel does not recognise
                // it. Only named, known models produce a BTFoundDevice.
                BTFoundDevice foundBtDevice = null;
                // An advertisement without a name is skipped before any model lookup.
                String name = scanResult.getBleDevice().getName();
                if (name != null) {
                    DeviceType fromName = DeviceModel.Companion.fromName(name);
                    if (fromName != null) {
                        String macAddress = scanResult.getBleDevice().getMacAddress();
                        byte[] bytes = scanResult.getScanRecord().getBytes();
                        // Fails on a null MAC address instead of building a BTFoundDevice without
                        // one.
                        Intrinsics.checkNotNullExpressionValue(macAddress, "macAddress");
                        foundBtDevice = new BTFoundDevice(macAddress, fromName, name, bytes);
                    }
                }
                return foundBtDevice;
            case 1:
                byte[] rawBytes = (byte[]) input;
                Intrinsics.checkNotNullParameter(rawBytes, "it");
                return rawBytes;
            // Any non-null Boolean, false included, maps to TRUE.
            case 2:
                Intrinsics.checkNotNullParameter((Boolean) input, "it");
                return Boolean.TRUE;
            // Identity on an Observable, suitable as the function for flatMap or concatMap to
            // flatten a stream of Observables; steps 7, 8, 13, 14, 16 and 18 behave the same way.
            case 3:
                Observable observable = (Observable) input;
                Intrinsics.checkNotNullParameter(observable, "observable");
                return observable;
            // Every error becomes a new ScanException and the original is discarded; used in
            // onErrorResumeNext or a similar operator, this makes the default branch treat it as a
            // placeholder case.
            case 4:
                Intrinsics.checkNotNullParameter((Throwable) input, "it");
                throw new ScanException();
            case 5:
                Observable source = (Observable) input;
                Intrinsics.checkNotNullParameter(source, "it");
                // ObserveSchedulers.INSTANCE runs as the onNext side effect. The result is an
                // Observable whose single item is the wrapped source, so it still needs
                // flattening, unlike step 12, which returns the wrapped source directly.
                return Observable.just(new ObservableDoOnEach<>(source, ObserveSchedulers.INSTANCE, Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION));
            case 6:
                List activityData = (List) input;
                Intrinsics.checkNotNullParameter(activityData, "activityData");
                // Sorting happens before filtering, so the returned list keeps the comparator's
                // order. An empty input gives an empty list.
                List<ActivityData> sortedWith = CollectionsKt.sortedWith(activityData, new ActivityComparator());
                ArrayList arrayList = new ArrayList();
                // Keeps only entries with steps or distance recorded.
                for (Object next : sortedWith) {
                    ActivityData activity = (ActivityData) next;
                    // An entry is dropped only when both values are zero: steps 0 with distance 0
                    // goes, while steps 0 with distance 120 stays.
                    if (!(activity.steps == 0 && activity.distance == 0)) {
                        arrayList.add(next);
                    }
                }
                return arrayList;
            case 7:
                Observable activityObservable = (Observable) input;
                Intrinsics.checkNotNullParameter(activityObservable, "it");
                return activityObservable;
            case 8:
                Observable activityNotifications = (Observable) input;
                Intrinsics.checkNotNullParameter(activityNotifications, "it");
                return activityNotifications;
            case 9:
                RxBleDeviceServices services = (RxBleDeviceServices) input;
                IntRange indexRange = As98SyncManager.INDEX_RANGE;
                Intrinsics.checkNotNullParameter(services, "services");
                BleUuids.INSTANCE.getClass();
                // RxAndroidBle's getService returns a Single that fails when the device does not
                // expose a service with this UUID; steps 15 and 19 behave the same way with their
                // own UUIDs.
                return services.getService(BleUuids.CONTROL_UUID);
            case 10:
                AlarmSupportingDevice device = (AlarmSupportingDevice) input;
                IntRange alarmIndexRange = As98SyncManager.INDEX_RANGE;
                Intrinsics.checkNotNullParameter(device, "it");
                Iterable<Alarm> alarms = device.alarms;
                // The initial capacity is the collection size when alarms is a Collection, and 10
                // otherwise.
                ArrayList indexedAlarms = new ArrayList(CollectionsKt.collectionSizeOrDefault(alarms, 10));
                int index = 0;
                for (Object alarm : alarms) {
                    // The index only goes negative after wrapping past Integer.MAX_VALUE, and that
                    // case fails instead of producing negative indices.
                    if (index < 0) {
                        CoroutineUtils.throwIndexOverflow();
                        throw null;
                    }
                    indexedAlarms.add(new Pair(Integer.valueOf(index), (Alarm) alarm));
                    index++;
                }
                // Emits one pair per alarm with a zero-based position: three alarms a, b, c give
                // (0, a), (1, b), (2, c). No alarms give an Observable that completes at once.
                return Observable.fromIterable(indexedAlarms);
            case 11:
                Throwable failure = (Throwable) input;
                IntRange failureIndexRange = As98SyncManager.INDEX_RANGE;
                Intrinsics.checkNotNullParameter(failure, "it");
                // Any error maps to FALSE, which lets an onErrorReturn turn a failure into a plain
                // negative result.
                return Boolean.FALSE;
            case 12:
                Observable alarmSource = (Observable) input;
                IntRange peekIndexRange = As98SyncManager.INDEX_RANGE;
                Intrinsics.checkNotNullParameter(alarmSource, "it");
                // callback11 runs as the onNext side effect for every item; errors and completion
                // pass through untouched.
                return new ObservableDoOnEach<>(alarmSource, CallbackAdapter.callback11, Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
            case 13:
                Observable alarmObservable = (Observable) input;
                Intrinsics.checkNotNullParameter(alarmObservable, "it");
                return alarmObservable;
            case 14:
                Observable alarmNotifications = (Observable) input;
                Intrinsics.checkNotNullParameter(alarmNotifications, "it");
                return alarmNotifications;
            case 15:
                RxBleDeviceServices secondaryServices = (RxBleDeviceServices) input;
                Intrinsics.checkNotNullParameter(secondaryServices, "services");
                ServiceUuids.INSTANCE.getClass();
                return secondaryServices.getService(ServiceUuids.secondaryUuid);
            case 16:
                Observable serviceObservable = (Observable) input;
                Intrinsics.checkNotNullParameter(serviceObservable, "it");
                return serviceObservable;
            case 17:
                byte[] encoded = (byte[]) input;
                Intrinsics.checkNotNullParameter(encoded, "it");
                // Copies the bytes at the indices in the CURRENT_VERSION range into a new array.
                // An index beyond the input length fails with IndexOutOfBoundsException.
                return ArraysKt.sliceArray(encoded, ProtocolVersions.CURRENT_VERSION);
            case 18:
                Observable dataObservable = (Observable) input;
                Intrinsics.checkNotNullParameter(dataObservable, "observable");
                return dataObservable;
            case 19:
                RxBleDeviceServices dataServices = (RxBleDeviceServices) input;
                Intrinsics.checkNotNullParameter(dataServices, "services");
                return dataServices.getService(UUID.fromString("6E800001-B5A3-F393-E0A9-E50E24DCCA9E"));
            case 20:
                Observable dataSource = (Observable) input;
                Intrinsics.checkNotNullParameter(dataSource, "observable");
                // Same pattern as step 12, using callback15 as the onNext side effect.
                return new ObservableDoOnEach<>(dataSource, CallbackAdapter.callback15, Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
            case 21:
                byte[] overviewBytes = (byte[]) input;
                Intrinsics.checkNotNullParameter(overviewBytes, "it");
                // Only a frame of exactly five bytes whose first byte is 1 is decoded, and bytes 3
                // and 4 are ignored: {1, 10, 20, x, y} gives (10, 20). Each byte is sign-extended,
                // so 0xC8 becomes -56. Any other frame, including an empty one, gives (0, 0).
                return (overviewBytes.length != 5 || overviewBytes[0] != 1) ? new UserOverview((short) 0, (short) 0) : new UserOverview((short) overviewBytes[1], (short) overviewBytes[2]);
            case 22:
                byte[] deleteResponse = (byte[]) input;
                byte[] dataFrame = CommandConstants.getDataFrame;
                Intrinsics.checkNotNullParameter(deleteResponse, "it");
                CommandCodec.INSTANCE.getClass();
                // Reports a bad frame as FALSE instead of throwing, unlike steps 23 and 24.
                return Boolean.valueOf(CommandCodec.isValidFrame(CommandCodec.CommandCode.DELETE_DATA, deleteResponse));
            case 23:
                byte[] response = (byte[]) input;
                byte[] dataFrameTemplate = CommandConstants.getDataFrame;
                Intrinsics.checkNotNullParameter(response, "it");
                CommandCodec.INSTANCE.getClass();
                // A valid GET_DATA frame passes through unchanged. Any other input throws, which
                // ends a map-based stream with IllegalStateException.
                if (CommandCodec.isValidFrame(CommandCodec.CommandCode.GET_DATA, response)) {
                    return response;
                }
                throw new IllegalStateException("Unexpected format of response from AS98".toString());
            case 24:
                byte[] heartRateResponse = (byte[]) input;
                Intrinsics.checkNotNullParameter(heartRateResponse, "it");
                CommandCodec.INSTANCE.getClass();
                // Same rule as step 23, checked against GET_HEART_RATES.
                if (CommandCodec.isValidFrame(CommandCodec.CommandCode.GET_HEART_RATES, heartRateResponse)) {
                    return heartRateResponse;
                }
                throw new IllegalStateException("Unexpected format of response from AS98".toString());
            case 25:
                Boolean timeFormatSet = (Boolean) input;
                Intrinsics.checkNotNullParameter(timeFormatSet, "it");
                // Returns a Single for use in flatMapSingle or a similar operator. True is
                // re-emitted, and false becomes an IllegalArgumentException error.
                if (timeFormatSet.booleanValue()) {
                    return Single.just(timeFormatSet);
                }
                return Single.error(new IllegalArgumentException("Failed to set time format on AS98"));
            case 26:
                byte[] valueBytes = (byte[]) input;
                Intrinsics.checkNotNullParameter(valueBytes, "it");
                PairingHelper.bytesToHex(valueBytes);
                // A one-byte value is returned sign-extended, so 0xFF gives -1. Any other length,
                // including zero, gives 0.
                return Single.just(Integer.valueOf(valueBytes.length == 1 ? valueBytes[0] : 0));
            case 27:
                RxBleDeviceServices pairServices = (RxBleDeviceServices) input;
                Intrinsics.checkNotNullParameter(pairServices, "services");
                return BleUtilsKt.getShortCharacteristicAsync(pairServices, 6172L);
            case 28:
                Observable upstream = (Observable) input;
                Intrinsics.checkNotNullParameter(upstream, "observable");
                // An upstream error is handed to the default branch: scan, disconnection and
                // timeout errors end the stream with one placeholder item and completion, and
                // other errors are re-emitted.
                return upstream.onErrorResumeNext(ERROR_TO_PLACEHOLDER);
            case 30:
                // A failed result ends the stream with its exception; a value passes unchanged.
                kotlin.ResultKt.throwOnFailure(input);
                return input;
            default:
                // Scan, disconnection and timeout errors turn into a single placeholder item; other errors pass on.
                Throwable error = (Throwable) input;
                Intrinsics.checkNotNullParameter(error, "error");
                if ((error instanceof ScanException) || (error instanceof BleDisconnectedException)) {
                    // Each placeholder is a new, content-free Object, so downstream code can only
                    // use its arrival as a signal.
                    return Observable.just(new Object());
                }
                if (error instanceof TimeoutException) {
                    return Observable.just(new Object());
                }
                return Observable.error(error);
        }
    }
}
