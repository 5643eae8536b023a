/*
 * Runs the sync sequence for one connected device. setUsers first turns numeric user IDs into
 * command codes. runOnConnection then subscribes to notifications, builds an initial 20-byte
 * write, blocks for 5 seconds, and starts a live listener that feeds a BehaviorSubject. Once that
 * subject emits its first value, MeasurementStepFunction runs the per-user steps through
 * WriteSyncCommand, and the result goes through the converter. Subclasses supply the actual
 * reading of sync data and headers.
 */
package app.selranor;

import app.billing.ModelConverters;
import app.ble.steps.BaseDeviceTask;
import app.ble.steps.MeasurementParser;
import app.ble.steps.MeasurementStepFunction;
import app.ble.steps.ResultMapper;
import app.ble2.BleUtilsKt;
import app.elrario.BTDevice;
import com.polidea.rxandroidble2.RxBleConnection;
import app.ecg.EcgRecord;
import app.handlers.CallbackAdapter;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.subjects.BehaviorSubject;
import bloodpressure2.SingleBloodPressureMeasurement;
import ecg.CommandCode;
import kotlin.Pair;
import kotlin.jvm.internal.ByteSpreadBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Sync records and bp measurements from the device.
 */
public abstract class SelraNorOperation extends BaseDeviceTask<BpSelraNorData> {

    public final SelraNorConverter converter;

    public static final Companion companion = new Companion();
    public static final Companion Companion = companion;
    /**
     * setUsers replaces the contents of this list but keeps the list object itself.
     */
    public ArrayList<CommandCode> users;

    public SelraNorOperation(SelraNorConverter converter) {
        this.converter = converter;
        users = new ArrayList<>();
    }

    public final void setUsers(List<Integer> userIds) {
        // collectionSizeOrDefault presizes the list to the input's size, or to 10 when the input
        // is not a Collection.
        ArrayList<CommandCode> users = new ArrayList<CommandCode>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(userIds, 10));
        Iterator iterator = userIds.iterator();

        while (iterator.hasNext()) {
            int it = (Integer) iterator.next();
            // An ID of 0 maps to FIRST and any other ID maps to SECOND, so [0, 3, 1] becomes
            // [FIRST, SECOND, SECOND].
            users.add(it == 0 ? CommandCode.FIRST : CommandCode.SECOND);
        }

        // The new list is built completely before the clear, so a null ID, which fails when
        // unboxed, leaves the existing users untouched.
        this.users.clear();
        this.users.addAll(users);
    }


    @Override
    public Single<BpSelraNorData> runOnConnection(RxBleConnection connection) {
        // This is a 16-bit characteristic ID expanded with the standard Bluetooth base UUID.
        UUID notifyUuid = UUID.fromString("00002A36-0000-1000-8000-00805f9b34fb");
        Observable<byte[]> notifications = BleUtilsKt.setupNotificationByUuid(connection, notifyUuid)
                .flatMap(ResultMapper.FLATTEN_OBSERVABLE);
        UUID writeUuid = UUID.fromString("00002A37-0000-1000-8000-00805f9b34fb");
        // The initial command is 0, 2, then 18 zero bytes. WriteSyncCommand builds its
        // per-user command the same way, with 4, a user byte and 17.
        ByteSpreadBuilder command = new ByteSpreadBuilder(3);
        command.add((byte) 0);
        command.add((byte) 2);
        command.addSpread(ModelConverters.zeroBytes(18));
        // The write is built here but passed on, and BleStepFunction uses it as the final step of
        // WriteSyncCommand's chain.
        Single writeSource = BleUtilsKt.writeCharacteristicByUuid(connection, writeUuid, command.toArray());

        WriteSyncCommand requestBuilder = new WriteSyncCommand(connection, notifications, this, writeSource);

        // This call blocks the calling thread for 5 seconds before it returns.
        Pair<BehaviorSubject<Boolean>, Disposable> listenerPair = prepareLiveListener(notifications);

        // The flow continues on the subject's first emission; if the subject completes without
        // emitting, it fails with NoSuchElementException.
        Single first = listenerPair.getFirst().firstOrError();
        MeasurementStepFunction stepFunction = new MeasurementStepFunction(
                this,
                requestBuilder,
                listenerPair.getSecond(),
                7);
        // The synced readings and ECG records are stored through the converter's stores, and what they
        // stored is handed on.
        Single<BpSelraNorData> synced = new SingleFlatMap<>(first, stepFunction);
        return synced.map(converter::convert);
    }

    public final Pair<BehaviorSubject<Boolean>, Disposable> prepareLiveListener(final Observable<byte[]> notifications) {
        // A BehaviorSubject replays its latest value, so the firstOrError subscription, made after
        // the listener starts, still sees an earlier emission.
        final BehaviorSubject<Boolean> subject = BehaviorSubject.create();
        timber.log.Timber.Forest.d("prepareLiveListener, sleep SLEEP_BEFORE_SUBSCRIBE 5000, TIMEOUT_FOR_LIVE_LISTENER: 5000");

        try {
            Thread.sleep(5000L);
        } catch (InterruptedException interrupted) {
            // The InterruptedException is rethrown unchecked, so it propagates without a throws
            // clause.
            throw rethrow(interrupted);
        }
        // If no notification arrives within 5000 ms, whether the first or between two, the timeout
        // error goes to MeasurementParser, the error consumer.
        Disposable listenerDisposable = notifications
                .timeout(5000L, TimeUnit.MILLISECONDS)
                .subscribe(CallbackAdapter.callback17, new MeasurementParser(subject, 1));
        // The caller owns the disposable, and runOnConnection hands it to MeasurementStepFunction.
        return new Pair<>(subject, listenerDisposable);
    }

    /**
     * Returns the measurements for one user, together with a map from Integer keys to raw byte
     * arrays.
     */
    public abstract Single<Pair<List<SingleBloodPressureMeasurement>, Map<Integer, byte[]>>> readSyncData(
            RxBleConnection connection,
            Observable<byte[]> notifications,
            final int user);

    /**
     * Receives the byte map that readSyncData produced, along with the user's command byte.
     */
    public abstract Single<List<EcgRecord>> readHeaders(
            RxBleConnection connection,
            Observable<byte[]> notifications,
            byte userByte1,
            Map<Integer, byte[]> measurementCountBytes,
            BTDevice device);

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original checked exception is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    /**
     * Empty, and both the companion and Companion fields point to the same instance.
     */
    public static final class Companion {
    }

    /** Same as setUsers. */
    public final void setIds(List<Integer> ids) {
        setUsers(ids);
    }
}
