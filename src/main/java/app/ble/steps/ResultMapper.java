/*
 * Serves many small mapping steps of the BLE chains through one Function class; kind, fixed at
 * construction, picks the branch in apply, and the static instances give each kind a name. The
 * branches fall into groups: GATT service lookups, Boolean results turned into success or failure
 * Singles, errors turned into fallback values, identity mappings for flattening nested
 * observables, retry decisions on errors, and byte payload wrappers. Every branch casts input to
 * the type its kind expects, so an instance given another type fails with ClassCastException.
 */
package app.ble.steps;

import app.ble2.BleUtilsKt;
import app.elrario.NullTerminatedBytes;
import app.elrario.RawPayload;
import app.ble.config.ConnectionTimeouts;
import app.constants.IdConstants;
import app.ble.protocol.Commands;
import app.device.rx.As98SyncManager;
import bytecodec.ByteArrayHexWriter;
import app.timeline.SyncCommand;

import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.TimeoutException;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class ResultMapper implements Function {

    /**
     * Selects the branch in apply and never changes after construction.
     */
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0, used by ScaleDataRequest to wrap the value of a characteristic it reads.
     */
    public static final ResultMapper HEART_RATE_SETTING = new ResultMapper(0);

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            // Logs the bytes in hex, then wraps them in a RawPayload Single for a flatMap.
            case 0: {
                byte[] data = (byte[]) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
                timber.log.Timber.Forest.d(ByteArrayHexWriter.appendHex(data, new StringBuilder("handleDeviceConnection for heart rate setting, got ")));
                return Single.just(new RawPayload(data));
            }
            case 1: {
                // RxBleDeviceServices.getService gives a Single that fails when the device lacks
                // the service.
                com.polidea.rxandroidble2.RxBleDeviceServices services = (com.polidea.rxandroidble2.RxBleDeviceServices) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(services, "services");
                ConnectionTimeouts.GattUuids gattUuids = ConnectionTimeouts.GattUuids.INSTANCE;
                return services.getService(ConnectionTimeouts.GattUuids.PRIMARY_UUID);
            }
            case 2: {
                // Same lookup as case 1, for the IdConstants.ID_BETA service.
                com.polidea.rxandroidble2.RxBleDeviceServices services = (com.polidea.rxandroidble2.RxBleDeviceServices) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(services, "services");
                IdConstants idConstants = IdConstants.INSTANCE;
                return services.getService(IdConstants.ID_BETA);
            }
            case 3: {
                // true passes through as a Single; false becomes an IllegalStateException, so a
                // flatMap with this fails the chain.
                Boolean it = (Boolean) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return it.booleanValue() ? Single.just(it) : Single.error(new IllegalStateException("Failed to set time on tracker"));
            }
            case 4: {
                // Swallows any error as false, which suits onErrorReturn; cases 9, 11 and 13 give
                // the same result.
                Throwable it = (Throwable) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return Boolean.FALSE;
            }
            case 5: {
                // Identity on an observable, so flatMap over a stream of observables merges their
                // items; cases 6 to 8, 10, 12, 15, 21 and the default do the same.
                Observable observable = (Observable) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observable, "it");
                return observable;
            }
            case 6: {
                Observable observable = (Observable) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observable, "it");
                return observable;
            }
            case 7: {
                Observable observable = (Observable) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observable, "it");
                return observable;
            }
            case 8: {
                Observable observable = (Observable) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observable, "it");
                return observable;
            }
            case 9: {
                Throwable it = (Throwable) input;
                kotlin.ranges.IntRange companion = As98SyncManager.INDEX_RANGE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return Boolean.FALSE;
            }
            case 10: {
                Observable observable = (Observable) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observable, "it");
                return observable;
            }
            case 11: {
                Throwable it = (Throwable) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return Boolean.FALSE;
            }
            case 12: {
                Observable observable = (Observable) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observable, "it");
                return observable;
            }
            case 13: {
                Throwable it = (Throwable) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return Boolean.FALSE;
            }
            case 14: {
                // Arrays.equals compares contents, so only a byte-for-byte copy of the shutter
                // command maps to TAKE_PICTURE; any other payload maps to UNSUPPORTED_COMMAND.
                byte[] it = (byte[]) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                Commands commands = Commands.instance;
                return Arrays.equals(it, Commands.cameraShutterCommand) ? SyncCommand.TAKE_PICTURE : SyncCommand.UNSUPPORTED_COMMAND;
            }
            case 15: {
                Observable observable = (Observable) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observable, "it");
                return observable;
            }
            case 16: {
                // Turns any error into an empty byte array, so the chain continues with no payload
                // instead of failing.
                Throwable it = (Throwable) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return new byte[0];
            }
            case 17: {
                // Given the stream of errors, maps each one through RETRY_DECISION; used as a
                // retryWhen handler, an emitted item resubscribes and an error ends the retries.
                Observable observable = (Observable) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observable, "observable");
                return observable.flatMap(RETRY_DECISION);
            }
            case 18: {
                // For example, a BleDisconnectedException yields one item, while an
                // IllegalStateException is passed on as an error.
                Throwable throwable = (Throwable) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "error");
                // the listed errors emit an item, any other error is passed on
                return (throwable instanceof errors.ScanException
                        ? true
                        : (
                                throwable instanceof com.polidea.rxandroidble2.exceptions.BleDisconnectedException
                        ) ? true : throwable instanceof TimeoutException) ? Observable.just(new Object()) : Observable.error(throwable);
            }
            case 19: {
                // Any notification or response counts as success, whatever its bytes.
                byte[] it = (byte[]) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return Boolean.TRUE;
            }
            case 20: {
                // Looks up the service by its fixed 128-bit UUID; the Single fails if the device
                // lacks it.
                com.polidea.rxandroidble2.RxBleDeviceServices services = (com.polidea.rxandroidble2.RxBleDeviceServices) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(services, "services");
                return services.getService(UUID.fromString("6E800001-B5A3-F393-E0A9-E50E24DCCA9E"));
            }
            case 21: {
                Observable observable = (Observable) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observable, "it");
                return observable;
            }
            case 22: {
                // Wraps the bytes unchanged in a NullTerminatedBytes Single.
                byte[] data = (byte[]) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
                return Single.just(new NullTerminatedBytes(data));
            }
            case 23: {
                // Same pattern as case 3, but failure raises an IllegalArgumentException with the
                // AS98 message; case 24 does the same for the AS99 reminder.
                Boolean it = (Boolean) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return it.booleanValue() ? Single.just(it) : Single.error(new IllegalArgumentException("Failed to set time on AS98"));
            }
            case 24: {
                Boolean it = (Boolean) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return it.booleanValue() ? Single.just(it) : Single.error(new IllegalArgumentException("Failed to set movement reminder on AS99"));
            }
            case 25: {
                // Like case 19, the bytes are ignored and the result is true.
                byte[] it = (byte[]) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return Boolean.TRUE;
            }
            case 26: {
                // Same resubscription rule as case 17, with case 27 making the decision for each
                // error over the same three error classes.
                Observable observable = (Observable) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observable, "observable");
                return observable.flatMap(RESUBSCRIBE_DECISION);
            }
            case 27: {
                Throwable throwable = (Throwable) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "error");
                return (throwable instanceof errors.ScanException
                        ? true
                        : (throwable
                        instanceof com.polidea.rxandroidble2.exceptions.BleDisconnectedException
                ) ? true : throwable instanceof TimeoutException) ? Observable.just(new Object()) : Observable.error(throwable);
            }
            case 28: {
                // Resolves a characteristic by its short id through BleUtilsKt; what the returned
                // value holds depends on that helper.
                com.polidea.rxandroidble2.RxBleDeviceServices services = (com.polidea.rxandroidble2.RxBleDeviceServices) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(services, "services");
                return BleUtilsKt.getShortCharacteristicAsync(services, 6172L);
            }
            case 30: {
                com.polidea.rxandroidble2.RxBleDeviceServices services = (com.polidea.rxandroidble2.RxBleDeviceServices) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(services, "services");
                // The AS87's (and AS97's) service, the one DeviceModel discovers them by.
                return services.getService(IdConstants.ID_ALPHA);
            }
            case 31: {
                // A format write's result (BleStepFunction case 5) is passed on as it is.
                Single single = (Single) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "it");
                return single;
            }
            // Reached by any kind without a case of its own; input must be an Observable.
            default: {
                Observable observable = (Observable) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observable, "it");
                return observable;
            }
        }
    }

    public static final ResultMapper PRIMARY_SERVICE = new ResultMapper(1);

    public static final ResultMapper ID_BETA_SERVICE = new ResultMapper(2);

    /**
     * SET_TIME_TRACKER, SET_TIME_AS98 and SET_MOVEMENT_REMINDER_AS99 differ only in the exception
     * type and message.
     */
    public static final ResultMapper SET_TIME_TRACKER = new ResultMapper(3);

    public static final ResultMapper ERROR_FALSE = new ResultMapper(4);

    public static final ResultMapper OBSERVABLE_IDENTITY = new ResultMapper(5);

    public static final ResultMapper PASS_OBSERVABLE = new ResultMapper(6);

    /**
     * Despite their different names, kinds 5 to 8 each return their input.
     */
    public static final ResultMapper FLATTEN_OBSERVABLE = new ResultMapper(7);

    public static final ResultMapper UNWRAP_OBSERVABLE = new ResultMapper(8);

    public static final ResultMapper SYNC_ERROR_FALSE = new ResultMapper(9);

    public static final ResultMapper SAME_OBSERVABLE = new ResultMapper(10);

    public static final ResultMapper ERROR_TO_FALSE = new ResultMapper(11);

    public static final ResultMapper FORWARD_OBSERVABLE = new ResultMapper(12);

    public static final ResultMapper FAILURE_TO_FALSE = new ResultMapper(13);

    public static final ResultMapper COMMAND_TYPE = new ResultMapper(14);

    public static final ResultMapper RETURN_OBSERVABLE = new ResultMapper(15);

    public static final ResultMapper ERROR_EMPTY_BYTES = new ResultMapper(16);

    /**
     * 17 wraps 18; together they resubscribe only for scan, disconnect and timeout errors.
     */
    public static final ResultMapper RETRY_ON_DISCONNECT = new ResultMapper(17);

    public static final ResultMapper RETRY_DECISION = new ResultMapper(18);

    public static final ResultMapper BYTES_TO_TRUE = new ResultMapper(19);

    public static final ResultMapper CUSTOM_SERVICE = new ResultMapper(20);

    public static final ResultMapper KEEP_OBSERVABLE = new ResultMapper(21);

    public static final ResultMapper NULL_TERMINATED_PAYLOAD = new ResultMapper(22);

    public static final ResultMapper SET_TIME_AS98 = new ResultMapper(23);

    public static final ResultMapper SET_MOVEMENT_REMINDER_AS99 = new ResultMapper(24);

    public static final ResultMapper RESPONSE_TO_TRUE = new ResultMapper(25);

    public static final ResultMapper RESUBSCRIBE_ON_DISCONNECT = new ResultMapper(26);

    public static final ResultMapper RESUBSCRIBE_DECISION = new ResultMapper(27);

    public static final ResultMapper FIND_SHORT_CHARACTERISTIC = new ResultMapper(28);

    /**
     * Kind 29 has no case of its own and uses the default identity branch.
     */
    public static final ResultMapper RELAY_OBSERVABLE = new ResultMapper(29);

    public static final ResultMapper SERVICE_LOOKUP = new ResultMapper(30);

    /**
     * Kind 31 passes a Single through unchanged, unlike the default, which casts to Observable.
     */
    public static final ResultMapper RESPONSE_CHECK = new ResultMapper(31);
}
