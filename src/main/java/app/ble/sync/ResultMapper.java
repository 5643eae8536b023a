/*
 * Bundles 29 small RxJava mapping functions into one class: each public constant holds a selector,
 * and apply switches on it to pick one branch. The branches fall into a few kinds. Some wrap an
 * Observable so each item triggers a logging or result callback. Some turn an error or any payload
 * into a fixed Boolean, or pass a stream through unchanged. Others decode raw notification bytes
 * into parsed objects, or turn a Boolean acknowledgement into a successful or failed Single. Every
 * branch casts the raw input to the type it expects, so a constant only works on a stream carrying
 * that type.
 */
package app.ble.sync;

import app.bluetooth.device.ResponseMapper;

import app.elletix.ForeheadFilter;

import app.bm96.ecg.UserOverview;

import app.constants2.ServiceUuids;

import app.device.model2.DeviceMetaData;

import app.device.rx.As98SyncManager;

import com.polidea.rxandroidble2.RxBleDeviceServices;

import app.ble.steps.SwitchFunction;

import app.selranor.GetHeaderResponse;

import app.protocol.CoroutineUtils;

import bytecodec.ByteArrayHexWriter;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.operators.observable.ObservableObserveOn;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;




import logging.AppLog;

import quavinex.StringPair;

import io.reactivex.android.schedulers.AndroidSchedulers;


import java.io.IOException;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ResultMapper implements Function {
    /**
     * Shared instances with no state beyond the selector; selector values 0 to 28 line up with the
     * switch cases, and 28 reaches the default branch.
     */
    public static final ResultMapper observeWithSettings = new ResultMapper(0);
    public static final ResultMapper observeWithProfile = new ResultMapper(1);
    public static final ResultMapper errorToFalse = new ResultMapper(2);
    public static final ResultMapper errorToFalseAlt = new ResultMapper(3);
    public static final ResultMapper passThrough = new ResultMapper(4);
    public static final ResultMapper passThroughAlt = new ResultMapper(5);
    public static final ResultMapper as98PassThrough = new ResultMapper(6);
    public static final ResultMapper listToTrue = new ResultMapper(7);
    public static final ResultMapper as98PassThroughAlt = new ResultMapper(8);
    public static final ResultMapper mapToPrimaryService = new ResultMapper(9);
    public static final ResultMapper errorAsFalse = new ResultMapper(10);
    public static final ResultMapper errorAsFalseAlt = new ResultMapper(11);
    public static final ResultMapper identity = new ResultMapper(12);
    public static final ResultMapper identityAlt = new ResultMapper(13);
    public static final ResultMapper observeWithNotificationLog = new ResultMapper(14);
    public static final ResultMapper hexDeserialized = new ResultMapper(15);
    public static final ResultMapper bytesToTrue = new ResultMapper(16);
    public static final ResultMapper toUserOverview = new ResultMapper(17);
    public static final ResultMapper flattenLists = new ResultMapper(18);
    public static final ResultMapper splitPacket = new ResultMapper(19);
    public static final ResultMapper toDeviceMetaData = new ResultMapper(20);
    public static final ResultMapper alarmSettingSuccess = new ResultMapper(21);
    public static final ResultMapper timeSetSuccess = new ResultMapper(22);
    public static final ResultMapper observableIdentity = new ResultMapper(23);
    public static final ResultMapper logBf600TimeReceive = new ResultMapper(24);
    public static final ResultMapper firstMeasurement = new ResultMapper(25);
    public static final ResultMapper parseHardwareVersions = new ResultMapper(26);
    public static final ResultMapper po60TimeSyncSuccess = new ResultMapper(27);
    public static final ResultMapper filterList = new ResultMapper(28);
    /**
     * Fixed at construction and never changed. Any value not matched by a case, not only 28, runs
     * the default list-filter branch.
     */
    public final int selector;

    /**
     * Every branch first passes its input to checkNotNullParameter, which throws on null before
     * any work is done; an input of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public final Object apply(Object input) {
        switch (this.selector) {
            case 0: {
                Observable it = (Observable) input;
                Intrinsics.checkNotNullParameter(it, "it");
                // Moves delivery onto the Android main thread, then runs bytesToResult on each
                // item. Building ObservableDoOnEach with an empty error consumer and empty actions
                // acts like doOnNext, so errors and completion pass through untouched.
                return new ObservableDoOnEach<>(new ObservableObserveOn(it, AndroidSchedulers.mainThread(), false, Observable.bufferSize()), SwitchFunction.bytesToResult, Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
            }
            case 1: {
                Observable it = (Observable) input;
                Intrinsics.checkNotNullParameter(it, "it");
                // Same doOnNext-style hook as case 0, here with logBluetoothData, but items stay
                // on whatever thread the source emits on.
                return new ObservableDoOnEach<>(it, SwitchFunction.logBluetoothData, Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
            }
            case 2: {
                Throwable it = (Throwable) input;
                Intrinsics.checkNotNullParameter(it, "it");
                // Any Throwable, whatever its type or message, becomes FALSE; the error itself is
                // dropped.
                return Boolean.FALSE;
            }
            case 3: {
                Throwable it = (Throwable) input;
                Intrinsics.checkNotNullParameter(it, "it");
                return Boolean.FALSE;
            }
            case 4: {
                Observable it = (Observable) input;
                Intrinsics.checkNotNullParameter(it, "it");
                // Returns the very same Observable and adds no operators.
                return it;
            }
            case 5: {
                Observable it = (Observable) input;
                Intrinsics.checkNotNullParameter(it, "it");
                return it;
            }
            case 6: {
                Observable it = (Observable) input;
                IntRange intRange = As98SyncManager.INDEX_RANGE;
                Intrinsics.checkNotNullParameter(it, "it");
                return it;
            }
            case 7: {
                List it = (List) input;
                IntRange intRange = As98SyncManager.INDEX_RANGE;
                Intrinsics.checkNotNullParameter(it, "it");
                // Yields TRUE for any list, including an empty one; the contents are never read.
                return Boolean.TRUE;
            }
            case 8: {
                Observable it = (Observable) input;
                IntRange intRange = As98SyncManager.INDEX_RANGE;
                Intrinsics.checkNotNullParameter(it, "it");
                return it;
            }
            case 9: {
                RxBleDeviceServices services = (RxBleDeviceServices) input;
                Intrinsics.checkNotNullParameter(services, "services");
                ServiceUuids serviceUuids = ServiceUuids.INSTANCE;
                // Asks the discovered services for the one with ServiceUuids.PRIMARY_UUID and
                // returns the Single that RxAndroidBle gives back, so a missing service shows up
                // as an error of that Single rather than here.
                return services.getService(ServiceUuids.PRIMARY_UUID);
            }
            case 10: {
                Throwable it = (Throwable) input;
                Intrinsics.checkNotNullParameter(it, "it");
                return Boolean.FALSE;
            }
            case 11: {
                Throwable it = (Throwable) input;
                Intrinsics.checkNotNullParameter(it, "it");
                return Boolean.FALSE;
            }
            case 12: {
                Observable it = (Observable) input;
                Intrinsics.checkNotNullParameter(it, "it");
                return it;
            }
            case 13: {
                Observable it = (Observable) input;
                Intrinsics.checkNotNullParameter(it, "it");
                return it;
            }
            case 14: {
                Observable observable = (Observable) input;
                Intrinsics.checkNotNullParameter(observable, "observable");
                // Same doOnNext-style hook as case 1, here with logNotificationData.
                return new ObservableDoOnEach<>(observable, SwitchFunction.logNotificationData, Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
            }
            case 15: {
                byte[] it = (byte[]) input;
                Intrinsics.checkNotNullParameter(it, "it");
                // The header is parsed eagerly; if the parser throws, apply throws and no
                // Observable is built. Otherwise one Pair of header and the untouched input array
                // is emitted, and then the Observable completes.
                GetHeaderResponse header = GetHeaderResponse.parser.parse(it);
                return Observable.just(new Pair(header, it));
            }
            case 16: {
                byte[] it = (byte[]) input;
                Intrinsics.checkNotNullParameter(it, "it");
                // Any array, even an empty one, maps to TRUE.
                return Boolean.TRUE;
            }
            case 17: {
                byte[] it = (byte[]) input;
                Intrinsics.checkNotNullParameter(it, "it");
                UserOverview userOverview;
                // Only a 5-byte array whose first byte is 1 gets decoded. Any other length or
                // first byte yields UserOverview(0, 0) instead of an error.
                if (it.length == 5 && it[0] == 1) {
                    // Java bytes are signed and the cast keeps the sign: 0x05 gives 5, but 0xFF
                    // gives -1, not 255.
                    short s = (short) it[1];
                    short s2 = (short) it[2];
                    userOverview = new UserOverview(s, s2);
                } else {
                    userOverview = new UserOverview(0, 0);
                }
                return userOverview;
            }
            case 18: {
                List it = (List) input;
                Intrinsics.checkNotNullParameter(it, "it");
                // Concatenates the inner collections in order; for example [[a, b], [], [c]]
                // becomes [a, b, c].
                return CollectionsKt.flatten(it);
            }
            case 19: {
                byte[] it = (byte[]) input;
                Intrinsics.checkNotNullParameter(it, "it");
                // Keeps the bytes from index 4 up to, but not including, min(20, length). A
                // 20-byte input gives indices 4..19 (16 bytes), and a 9-byte input gives 4..8 (5
                // bytes). An input of 4 bytes or fewer gives an empty range and so an empty
                // packet.
                byte[] packet = ArraysKt.sliceArray(it, RangesKt.until(4, Math.min(20, it.length)));
                // The full input is kept beside the slice, as the first element of the Pair.
                return new Pair(it, packet);
            }
            case 20: {
                String it = (String) input;
                Intrinsics.checkNotNullParameter(it, "it");
                return new DeviceMetaData(it, 30);
            }
            case 21: {
                Boolean it = (Boolean) input;
                Intrinsics.checkNotNullParameter(it, "it");
                // TRUE passes on as a successful Single. FALSE becomes a failed Single with
                // IllegalStateException, while cases 22 and 27 use IllegalArgumentException and
                // IOException, so a handler that filters by exception class sees a different class
                // for each.
                if (it) {
                    return Single.just(it);
                }
                return Single.error(new IllegalStateException("AS99 alarms setting failed"));
            }
            case 22: {
                Boolean it = (Boolean) input;
                Intrinsics.checkNotNullParameter(it, "it");
                if (it) {
                    return Single.just(it);
                }
                return Single.error(new IllegalArgumentException("Failed to set time on AS99"));
            }
            case 23: {
                Observable observable = (Observable) input;
                Intrinsics.checkNotNullParameter(observable, "observable");
                return observable;
            }
            case 24: {
                byte[] it = (byte[]) input;
                Intrinsics.checkNotNullParameter(it, "it");
                // Logs the bytes in hex after the prefix and always returns TRUE, so this step
                // reports success whatever the bytes contain.
                AppLog.logger.log(ByteArrayHexWriter.appendHex(it, new StringBuilder("BF600 set time receive ")));
                return Boolean.TRUE;
            }
            case 25: {
                Observable observable = (Observable) input;
                Intrinsics.checkNotNullParameter(observable, "observable");
                // Maps each item with measurementMapper and keeps only the first, giving a Maybe.
                // It completes empty if the source finishes without items, and the upstream is
                // disposed once the first item arrives.
                return observable.map(ResponseMapper.measurementMapper).firstElement();
            }
            case 26: {
                byte[] data = (byte[]) input;
                Intrinsics.checkNotNullParameter(data, "data");
                // Needs at least 7 bytes, or it throws ArrayIndexOutOfBoundsException; index 0 is
                // never read. Each part is a signed byte printed in decimal, read from high index
                // to low. Example: data = [x, 4, 2, 1, 7, 0, 3] gives hardware 1.2.4 and software
                // 3.0.7.
                String hardwareVersion = (data[3]) + "." + (data[2]) + "." + (data[1]);
                String softwareVersion = (data[6]) + "." + (data[5]) + "." + (data[4]);
                Intrinsics.checkNotNullParameter(hardwareVersion, "hardwareVersion");
                Intrinsics.checkNotNullParameter(softwareVersion, "softwareVersion");
                return new StringPair(hardwareVersion, softwareVersion);
            }
            case 27: {
                Boolean it = (Boolean) input;
                Intrinsics.checkNotNullParameter(it, "it");
                if (it) {
                    return Single.just(it);
                }
                return Single.error(new IOException("Error while synchronizing time on PO60"));
            }
            default: {
                List list = (List) input;
                Intrinsics.checkNotNullParameter(list, "list");
                // FilteringSequence with sendWhen true keeps only the items ForeheadFilter.FILTER
                // accepts. toList then runs that filter once, in list order, and the surviving
                // list goes through sanitizeList. An empty input list gives an empty result.
                Sequence sequence = CollectionsKt.asSequence(list);
                ForeheadFilter predicate = ForeheadFilter.FILTER;
                sequence = new FilteringSequence(sequence, true, predicate);
                return CoroutineUtils.sanitizeList(SequencesKt.toList(sequence));
            }
        }
    }

    /**
     * Public, so any int can be passed; every value outside 0 to 27 behaves like 28.
     */
    public ResultMapper(int selector) {
        this.selector = selector;
    }
}
