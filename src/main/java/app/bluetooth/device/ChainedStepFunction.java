/*
 * Maps one upstream item of an RxJava chain to the next BLE step for several device tasks, with
 * kind choosing the branch when apply runs. Most branches read one short characteristic id from
 * the discovered services and flat-map the result into DeviceCommandFunction or StepFunction,
 * passing along the owner task and the connection. The Dm20 branch instead takes a pair of sync
 * data and a GATT service, writes a command, gathers notified replies and maps them back onto the
 * sync data. Both owner and argument are cast per branch, so the task type and argument type must
 * fit the kind.
 */
package app.bluetooth.device;

import android.bluetooth.BluetoothGattService;

import app.ble.steps.BaseDeviceTask;
import app.ble.sync.DeviceCommandFunction;
import app.ble2.BleUtilsKt;
import app.elletix.ListMapper;
import app.elrario.BTDevice;
import app.device.model.DeviceType;
import app.dm20.Dm20SettingsBase;
import app.dm20.WaterSyncData;
import app.protocol.CoroutineUtils;
import app.scale.setup.Bf600UserCreateStep;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;

import java.util.UUID;
import java.util.concurrent.TimeUnit;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;

public final class ChainedStepFunction implements Function {
    /**
     * Selects the branch in apply and stays fixed for the life of the instance.
     */
    public final int kind;
    /**
     * An RxBleConnection for every kind except 1; it is cast without a check, so a mismatched
     * value throws ClassCastException only when apply runs.
     */
    public final Object argument;
    /**
     * Cast per branch: SettingsLoadTask for kinds 0 and 1, TimedStepBase for 2, DeviceInfoSource
     * for 3, ConnectionStateSource for 4, Dm20SettingsBase for any other kind.
     */
    public final BaseDeviceTask owner;

    public ChainedStepFunction(Object argument, BaseDeviceTask owner, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.owner = owner;
    }

    /**
     * Sets the same fields as the first constructor with the parameters in another order; the
     * connection is stored as argument.
     */
    public ChainedStepFunction(BaseDeviceTask owner, RxBleConnection connection, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = connection;
    }

    /**
     * The parameter is the upstream item and is cast to what each branch expects: kind 1 needs an
     * Observable, kinds 0 and 2 to 4 need RxBleDeviceServices.
     */
    @Override
    public final Object apply(Object source) {
        // Any kind above 4, and any negative kind, goes to applyDm20CustomRecord.
        switch (kind) {
            case 0:
                return applySettingsLoad((RxBleDeviceServices) source);
            case 1:
                return applyProfileFields((Observable) source);
            case 2:
                return applyTimedStep((RxBleDeviceServices) source);
            case 3:
                return applyPrimaryRead((RxBleDeviceServices) source);
            case 4:
                return applySecondaryRead((RxBleDeviceServices) source);
            default:
                return applyDm20CustomRecord(source);
        }
    }

    public final Single applySettingsLoad(RxBleDeviceServices services) {
        BaseDeviceTask task = owner;
        SettingsLoadTask settingsLoadTask = (SettingsLoadTask) task;
        RxBleConnection connection = (RxBleConnection) argument;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "$connection");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(services, "deviceService");

        // The first read uses short characteristic id 6172, and its value drives the flat-map
        // below.
        Single hexResultSource = BleUtilsKt.getShortCharacteristicAsync(services, 6172L);
        BTDevice device = settingsLoadTask.device;
        // Throws NullPointerException if the task has no device, because the device type picks the
        // second id.
        kotlin.jvm.internal.Intrinsics.checkNotNull(device);

        DeviceType deviceType = device.deviceType();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceType, "deviceType");

        long nextBaseNumber;
        // Example: a BF720 is in the list and gets 65535, while any type outside the list gets
        // 65520.
        switch (deviceType) {
            case BF105:
            case BF405:
            case BF500:
            case BF720:
            case BF915:
            case BF950:
            case BF980:
            case BF1000:
            case GS435:
                nextBaseNumber = 65535L;
                break;
            default:
                nextBaseNumber = 65520L;
                break;
        }

        // The second read is only handed on. DeviceCommandFunction kind 10 receives it with the
        // task and connection and is called once the first read yields its value.
        Single nextBytesSource = BleUtilsKt.getShortCharacteristicAsync(services, nextBaseNumber);
        // If the first read fails, the mapper is never called and the error reaches the subscriber
        // of the returned Single.
        return new SingleFlatMap<>(
                hexResultSource,
                new DeviceCommandFunction(
                        nextBytesSource,
                        task,
                        connection,
                        10
                )
        );
    }

    /**
     * Here argument is a Bf600UserCreateStep, so build this with the first constructor, not the
     * connection one. Each profile field's index in the step is mapped through DeviceCommandFunction
     * with kind 11, which looks the field up by it.
     */
    public final Object applyProfileFields(Observable observable) {
        Bf600UserCreateStep currentStep = (Bf600UserCreateStep) argument;
        SettingsLoadTask task = (SettingsLoadTask) owner;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentStep, "$currentStep");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observable, "observable");

        // Indices run from 0 to size minus 1. concatMapSingle works on one Single at a time in
        // index order, so field 1 starts only after field 0 succeeds. An empty list completes at
        // once with no items, and the first failing field ends the stream.
        return Observable.fromIterable(kotlin.collections.CollectionsKt.getIndices(currentStep.profileFields)).concatMapSingle(
                new DeviceCommandFunction(
                        task,
                        currentStep,
                        observable,
                        11
                )
        );
    }

    /**
     * Used by TimedStepBase. It looks up 65519 and passes the result to StepFunction with kind 3.
     */
    public final Single applyTimedStep(RxBleDeviceServices services) {
        BaseDeviceTask task = owner;
        // Throws ClassCastException unless the owner is a TimedStepBase;
        // TimedStepBase.runOnConnection passes itself, which meets this.
        TimedStepBase timedStepBase = (TimedStepBase) task;
        RxBleConnection connection = (RxBleConnection) argument;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "$connection");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(services, "deviceService");

        long characteristicId = 65519L;
        Single resultSource = BleUtilsKt.getShortCharacteristicAsync(services, characteristicId);
        return new SingleFlatMap<>(
                resultSource,
                new StepFunction(timedStepBase, connection, 3)
        );
    }

    /**
     * applyPrimaryRead and applySecondaryRead look up the same id but need different owner types and
     * continue with StepFunction kinds 4 and 5.
     */
    public final Single applyPrimaryRead(RxBleDeviceServices services) {
        BaseDeviceTask task = owner;
        // Kind 3 needs a DeviceInfoSource owner, and any other task type throws ClassCastException
        // here.
        DeviceInfoSource baseChart = (DeviceInfoSource) task;
        RxBleConnection connection = (RxBleConnection) argument;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "$connection");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(services, "deviceService");

        long characteristicId = 65503L;
        Single resultSource = BleUtilsKt.getShortCharacteristicAsync(services, characteristicId);
        return new SingleFlatMap<>(
                resultSource,
                new StepFunction(baseChart, connection, 4)
        );
    }

    public final Single applySecondaryRead(RxBleDeviceServices services) {
        BaseDeviceTask task = owner;
        // Kind 4 needs a ConnectionStateSource owner.
        ConnectionStateSource secondaryReadTask = (ConnectionStateSource) task;
        RxBleConnection connection = (RxBleConnection) argument;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "$connection");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(services, "deviceService");

        long characteristicId = 65503L;
        Single resultSource = BleUtilsKt.getShortCharacteristicAsync(services, characteristicId);
        return new SingleFlatMap<>(
                resultSource,
                new StepFunction(secondaryReadTask, connection, 5)
        );
    }

    /**
     * Used for any kind outside 0 to 4. The source must be a kotlin.Pair of WaterSyncData and the
     * BluetoothGattService that holds the characteristic. The returned Single writes the command,
     * collects the replies into a list, maps it through MultiStepMapper kind 4 with the task, and
     * then maps through ListMapper kind 1, which is given the original sync data.
     */
    public final SingleMap applyDm20CustomRecord(Object source) {
        RxBleConnection connection = (RxBleConnection) argument;
        Dm20SettingsBase task = (Dm20SettingsBase) owner;
        kotlin.Pair pair = (kotlin.Pair) source;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "$connection");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");

        WaterSyncData waterSyncData = (WaterSyncData) pair.getFirst();
        BluetoothGattService service = (BluetoothGattService) pair.getSecond();

        UUID characteristicUuid = UUID.fromString("6AB9AAD2-AD5B-4F5F-9C29-5C7A7576E3F0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(characteristicUuid, "fromString(DM_20_CUSTOM_RECORD)");

        // Two command bytes, where -1 is the byte 0xFF.
        byte[] data = new byte[]{
                2,
                -1
        };
        // The write is not subscribed here; the Completable is handed to MultiStepMapper below.
        Completable writeBytes = BleUtilsKt.writeCharacteristicAsync(connection, service, characteristicUuid, data);

        UUID notifyUuid = UUID.fromString("6AB9AAD2-AD5B-4F5F-9C29-5C7A7576E3F0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(notifyUuid, "fromString(DM_20_CUSTOM_RECORD)");

        // Notifications are set up on the same characteristic the command goes to. timeout fires
        // after 2 seconds with no item, and onErrorResumeNext turns that error or any other into a
        // normal end. toList then emits the replies gathered so far, or an empty list if none
        // came.
        Single readNextBytes = BleUtilsKt.setupNotificationWithMode(connection, service, notifyUuid, false)
                .flatMap(new MultiStepMapper(writeBytes, 5))
                .timeout(2L, TimeUnit.SECONDS)
                .onErrorResumeNext(ObservableEmpty.INSTANCE)
                .toList();

        // The list of replies goes to MultiStepMapper kind 4 together with the Dm20 task.
        SingleMap byteArraySingle = new SingleMap<>(
                readNextBytes,
                new MultiStepMapper(task, 4)
        );
        return new SingleMap<>(byteArraySingle, new ListMapper(waterSyncData, 1));
    }
}
