/*
 * Builds the reactive request/reply chains for a number of Bluetooth scale and tracker exchanges,
 * and picks one by a case index given at construction. Each call to apply reads three stored
 * arguments plus its input and returns an RxJava Single or Observable, a settings value, or
 * whatever a helper returns. Most cases write a command to a GATT characteristic and zip that
 * write with a filtered reply stream, so the combined result comes only after both sides finish. A
 * separate retry path runs first whenever the second and third arguments are both null.
 */
package app.ble.steps

import android.bluetooth.BluetoothGattService
import activity.model.ActivityTrackerSettings
import app.as87.data.As87Repository
import app.bf700.AssignUnknownMeasurementCommand
import app.bf700.Bf700ResponseFilter
import app.bf700.NextMeasurementCommand as GetMeasurementCommand
import app.bf700.UserState
import app.ble.protocol.BleRxFunctions
import app.ble.protocol.ModelStepFunction
import app.ble.scan.MultiCaseCallback
import app.ble.scan.ScanResultStep
import app.ble.service.GattServiceHolder
import app.ble2.BleUtilsKt.indicateShortCharacteristic
import app.ble2.BleUtilsKt.setupNotificationByShortUuid
import app.ble2.BleUtilsKt.writeCharacteristicInternal
import app.ble2.BleUtilsKt.writeShortCharacteristic
import app.ble2.BleUtilsKt.writeShortCharacteristicWithMode
import app.bluetooth.device.ConfirmReader
import app.bluetooth.device.IndicationStep
import app.bluetooth.device.StepResultMapper
import app.bluetooth.handlers.NamePair
import app.bluetooth.handlers.ResponseCallback
import app.bluetooth.handlers.ResponseHandlers
import app.bluetooth.handlers.ResponseMatcher
import app.constants.IdConstants
import app.convert.ByteArrayMatcher
import app.device.model.DeviceType
import app.device.sync.SleepActivityRepository
import app.device3.Bm95Device
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDeviceServices
import app.selranor.SelraNorOperation
import app.heartrate.protocol.CommandConstants
import app.protocol.ResetCommands
import app.scale.setup.GattServiceWriter
import app.tasks.TaskDispatcher
import app.util.ByteLogger
import device.protocol.CommandCodec

import logging.AppLog
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableReduceSeedSingle
import io.reactivex.internal.operators.observable.ObservableTakeUntilPredicate
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleMap
import obbetia.device.Bf700CommandBuilder
import app.ble.protocol.DeviceStepFunction as WriteCallbacks
import kotlin.jvm.functions.Function1
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * The three stored arguments have no fixed type; each case casts them to what it needs, so passing
 * the wrong kinds for a case index fails with ClassCastException when apply runs.
 */
class MeasurementStepFunction(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val caseIndex: Int,
) : RawFunction() {

    /**
     * The retry rule of a notification task (MeasurementNotificationOperation): the errors of its
     * reply stream go through the task's StepFunction case 1, so a reply timeout starts the next
     * try and any other error ends the task.
     */
    constructor(owner: Any, caseIndex: Int) : this(owner, null, null, caseIndex)

    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any): Any {
        // This check runs before the case index is looked at, so any instance built with both of
        // these null takes this path, whatever its caseIndex.
        if (arg1 == null && arg2 == null) {
            // The input is taken as a stream of errors, and each one is turned by StepFunction
            // case 1 into a new source; that source decides whether another try follows.
            return (o as Observable<Throwable>).flatMap(StepFunction(arg0, 1) as Function<Throwable, ObservableSource<Any>>)
        }
        return when (caseIndex) {
            0 -> {
                val owner = this.arg0 as MeasurementNotificationSetup
                val currentStep = this.arg1 as AssignUnknownMeasurementCommand
                val observable = this.arg2 as Observable<ByteArray>
                val index = o as Int

                // Index comes from the input, so a value outside the owner's list throws
                // IndexOutOfBoundsException before anything is written.
                val unknownMeasurement = owner.getMeasurements()[index]

                AppLog.logger.log("Start assign unknown measurements $unknownMeasurement")

                // Both buffers are cleared before the request goes out, so the ResponseMapper and
                // filter below do not see data left over from an earlier exchange.
                currentStep.sendBuffer = null
                currentStep.receiveBuffer = null

                // ByteBuffer is big-endian by default, so the 8-byte uuid goes out with its most
                // significant byte first.
                val uuidBytes =
                    ByteBuffer.allocate(8).putLong(currentStep.userScaleData.uuid).array()
                // Only the first 4 of these 8 bytes are written by putInt; the last 4 stay zero.
                val timeStamp =
                    ByteBuffer.allocate(8).putInt(unknownMeasurement.timestamp).array()
                // The weight is sent in steps of 0.05, for example 72.5 / 0.05 = 1450; toShort
                // keeps only the low 16 bits, so results above 32767 wrap.
                val weightValue: Int =
                    (unknownMeasurement.weightMeasurementValue / 0.05f).toInt()
                val weight = ByteBuffer.allocate(2).putShort(weightValue.toShort()).array()
                val impedance =
                    ByteBuffer.allocate(2).putShort(unknownMeasurement.impedance.toShort()).array()
                // toByte keeps only the low 8 bits of the measurement index.
                val measurementId =
                    ByteBuffer.allocate(1).put(unknownMeasurement.measurementIndex.toByte()).array()

                // 19-byte request: command, user uuid, timestamp, weight, impedance and measurement id
                val buffer = ByteArray(19)

                // Layout after all copies: bytes 0-1 command, 2-9 uuid, 10-13 timestamp, 14-15
                // weight, 16-17 impedance, 18 measurement id.
                System.arraycopy(
                    Bf700CommandBuilder.BF700_TYPE_ALL_ASSIGN_UNKNOWN_MEASUREMENT.prepareCommand(
                        currentStep.seriesType
                    ),
                    0,
                    buffer,
                    0,
                    2
                )
                System.arraycopy(
                    uuidBytes,
                    0,
                    buffer,
                    2,
                    uuidBytes.size
                )
                // The 8-byte timestamp copy fills bytes 10-17, and its zero upper half lands where
                // weight and impedance belong; this only works because those two copies come after
                // and overwrite bytes 14-17.
                System.arraycopy(
                    timeStamp,
                    0,
                    buffer,
                    10,
                    timeStamp.size
                )
                System.arraycopy(
                    weight,
                    0,
                    buffer,
                    14,
                    weight.size
                )
                System.arraycopy(
                    impedance,
                    0,
                    buffer,
                    14 + 2,
                    impedance.size
                )
                System.arraycopy(
                    measurementId,
                    0,
                    buffer,
                    14 + 2 + 2,
                    measurementId.size
                )

                AppLog.logger.log("BF700_ASSIGN_MEASUREMENT Req: ${buffer.contentToString()}")

                // This write carries only the request; the reply is read from the notification
                // stream the caller passed in as the third argument.
                val writeObservable =
                    writeShortCharacteristic(
                        currentStep.connection,
                        currentStep.gattService,
                        65505L,
                        buffer
                    )

                // The first part of the reply is kept (ResponseMapper case 0); once it is there,
                // the second part is requested and parsed (BleStepFunction2 case 1).
                val responseMatchObservable =
                    observable.map(ResponseMapper(currentStep, 0))
                // firstOrError ends the chain after the first reply that passes the filter and is
                // processed; if the stream completes without one, the Single fails with
                // NoSuchElementException.
                val responseProcessedObservable =
                    ObservableMap(
                        responseMatchObservable,
                        Functions.identity<Any>()
                    )
                        .filter(MultiCaseCallback(currentStep, 1))
                        .flatMapSingle(
                            BleStepFunction2(
                                currentStep,
                                observable
                            ) as Function<Any, Single<Boolean>>
                        )
                        .firstOrError()

                // zip emits only when both the write and the processed reply have succeeded; if
                // either one fails, the whole Single fails.
                Single.zip(
                    writeObservable,
                    responseProcessedObservable,
                    BleRxFunctions.SIX,
                )
            }
            1 -> {
                val currentStep = this.arg0 as UserState
                val customService = this.arg1 as BluetoothGattService
                val connection = this.arg2 as RxBleConnection
                val observable = o as Observable<ByteArray>

                val command =
                    Bf700CommandBuilder.BF700_TYPE_ALL_SET_SCALE_THRESHOLD.prepareCommand(
                        currentStep.seriesType
                    )

                // Both values are scaled by ten before toByte, e.g. user id 3 gives 30; a value of
                // 13 gives 130, which keeps the same bit pattern but reads as -126 as a signed
                // byte.
                val sendData = byteArrayOf(
                    *command,
                    (currentStep.userId * 10).toByte(),
                    (currentStep.mode * 10).toByte(),
                )

                ByteLogger.log(sendData)

                // The write starts only when the zip below subscribes, at the same moment the
                // reply stream starts being watched.
                val writeObservable =
                    writeShortCharacteristicWithMode(
                        connection,
                        customService,
                        65505L,
                        sendData,
                        false,
                    )

                // Each reply sets the step's result (StepFunction case 5); the first one that did
                // gives the threshold's confirmation (ResponseMapper case 7).
                val responseObservable =
                    ObservableMap(
                        observable.map(StepFunction(currentStep, 5)),
                        Functions.identity<Any>()
                    )
                        .filter(TaskDispatcher(currentStep, 3))
                        .map(ResponseMapper(currentStep, 7))
                        .switchIfEmpty(Observable.just(false))
                        .firstOrError()

                Single.zip(
                    writeObservable,
                    responseObservable,
                    BleRxFunctions.SEVEN,
                )
            }
            2 -> {
                val onServiceDiscovered = this.arg0 as (BluetoothGattService) -> Unit
                val owner = this.arg1 as BaseNotifyTask<*>
                val connection = this.arg2 as RxBleConnection
                val customService = o as BluetoothGattService

                // The caller gets the discovered service before the subscription is set up, so it
                // can keep the service for later writes.
                onServiceDiscovered(customService)

                // The owner's setup mode picks indication or notification for its characteristic;
                // the result of that setup call is what this case returns.
                when (owner.setupMode()) {
                    SetupMode.INDICATION -> indicateShortCharacteristic(
                        connection,
                        customService,
                        owner.characteristicId()
                    )
                    SetupMode.NOTIFICATION -> setupNotificationByShortUuid(
                        connection,
                        customService,
                        owner.characteristicId(),
                        false,
                    )
                }.also {
                    // The flag is set as soon as the stream object is built, before anyone
                    // subscribes, so it does not show that the device has actually confirmed the
                    // subscription.
                    owner.notificationEnabled = true
                }
            }
            3 -> {
                val repository = this.arg0 as As87Repository
                val title = this.arg1 as String
                val text = this.arg2 as String
                val set = o as GattServiceHolder

                var latestResponse =
                    NamePair(
                        title,
                        text
                    )

                // Each inner stream emitted by downloadChunks is processed by BleStepFunction2
                // case 8 with the title/text pair and the service holder; only the first result is
                // kept, and later chunk streams are not waited for.
                ObservableFlatMapSingle(
                    repository.downloadChunks(
                        set,
                        IdConstants.ID_GAMMA
                    ),
                    BleStepFunction2(
                        latestResponse,
                        set,
                        8
                    ) as Function<Observable<ByteArray>, SingleSource<Any>>
                , false).firstOrError()
            }
            4 -> {
                val step = this.arg0 as CommandConstants
                val set = this.arg1 as GattServiceHolder
                val daysAgo = this.arg2 as Int
                val observable = o as Observable<ByteArray>

                val service = set.service
                val connection = set.connection

                // The day offset is sent as a single byte, so only 0 to 255 can be told apart;
                // larger values wrap.
                val getDataFrame =
                    CommandCodec.buildFrameWithByte(
                        CommandCodec.CommandCode.GET_DATA,
                        daysAgo.toByte()
                    )

                // Replies are joined, starting from an empty array, up to and including the first
                // one that MultiCaseCallback case 5 accepts; that end marker is part of the joined
                // data, since takeUntil with a predicate emits the matching item before it
                // completes.
                val collectedData =
                    ObservableReduceSeedSingle(
                        ObservableTakeUntilPredicate(
                            observable.map(ScanResultStep.CHECK_GET_DATA_RESPONSE),
                            MultiCaseCallback(step, 5)
                        ),
                        ByteArray(0),
                        ResponseCallback.CALLBACK_5
                    )
                // ResponseMapper case 18 hands the day's records on as a Single, so it is
                // flat-mapped (ResponseCallback case 6 takes the list itself).
                @Suppress("UNCHECKED_CAST")
                val response = SingleFlatMap<Any, List<Any?>>(
                    collectedData as SingleSource<Any>,
                    ResponseMapper(step, 18) as Function<Any, SingleSource<List<Any?>>>
                )

                val write = writeCharacteristicInternal(
                    connection,
                    service,
                    app.ble4.BleUuids.DATA_UUID,
                    getDataFrame,
                    false
                )

                // The write's success is passed to STEP_16 as a side effect; the joined reply and
                // the write result are combined by CALLBACK_6 only after both have succeeded.
                Single.zip(
                    SingleDoOnSuccess(write, WriteCallbacks.STEP_16),
                    response,
                    ResponseCallback.CALLBACK_6
                )
            }
            5 -> {
                val repository = this.arg0 as SleepActivityRepository
                val set = this.arg1 as GattServiceHolder
                val channel = this.arg2 as Observable<ByteArray>

                // All of the work is handed to the repository; the null argument is passed as it
                // is.
                repository.sendCommand(
                    set,
                    channel,
                    null,
                )
            }
            6 -> {
                val device = this.arg0 as Bm95Device
                val connection = this.arg1 as RxBleConnection
                val notify = this.arg2 as Observable<ByteArray>
                val measurementsCount = o as Bm95Device.UserRecordsResponse

                AppLog.logger.log("-> getDeviceData")

                // One read covers both users' stored records, e.g. 3 for user 1 plus 5 for user 2
                // makes 8; the counts response is kept in StepFunction2 case 6 so it can be paired
                // with the read data.
                SingleMap(
                    device.readSyncData(
                        connection,
                        notify,
                        measurementsCount.user1MeasurementsCount + measurementsCount.user2MeasurementsCount
                    ),
                    StepFunction2(measurementsCount, 6)
                )
            }
            7 -> {
                val operation = this.arg0 as SelraNorOperation
                val getDeviceData = this.arg1 as Function1<*, *>
                val disposable = this.arg2 as Disposable

                // flatMapSingle runs the per-user reads side by side, so the list from toList
                // follows the order in which reads finish, not the order of users.
                SingleMap(
                    Observable.fromIterable(operation.users)
                        .flatMapSingle(StepFunction2(getDeviceData, 9) as Function<Any, Single<Any>>)
                        .toList(),
                    ResponseMapper(disposable, 12)
                )
            }
            8 -> {
                val deviceType = this.arg1 as DeviceType
                val wearingHand = this.arg2 as ActivityTrackerSettings.WearingHand
                val response = o as ByteArray

                // The reply must match the reset pattern for the device type, pattern B for AS97
                // and pattern A for every other type; any other reply throws IllegalStateException
                // with the message below.
                if (!ByteArrayMatcher
                        .matches(
                            response,
                            when (deviceType) {
                                DeviceType.AS97 -> ResetCommands.resetCommandB
                                else -> ResetCommands.resetCommandA
                            }
                        )
                ) {
                    error("Incorrect response for settings on AS87")
                }

                // The bytes from index 4 on are read as a set of codes, with 0xFF bytes removed; a
                // reply shorter than 5 bytes gives an empty set, so every flag below is false.
                val settingsConfiguration: Set<Byte> =
                    response.slice(4 until response.size).toSet() - (-1).toByte()

                // Calls are not among the codes of this reply, so they stay off.
                ActivityTrackerSettings.ExtendedSettings(
                    wearingHand,
                    4.toByte() in settingsConfiguration,
                    3.toByte() in settingsConfiguration,
                    5.toByte() in settingsConfiguration,
                    6.toByte() in settingsConfiguration,
                    false,
                    11.toByte() in settingsConfiguration,
                    13.toByte() in settingsConfiguration,
                    29.toByte() in settingsConfiguration,
                )
            }
            9 -> {
                val connection = this.arg0 as RxBleConnection
                val service = this.arg1 as BluetoothGattService
                val notificationObservable = this.arg2 as Observable<ByteArray>
                val (preppedBytes, predicateBytes) = o as Pair<ByteArray, ByteArray>

                // The write Single gives one item and then completes, so zip emits at most one
                // pair: the write result and the first notification that matches the expected
                // bytes.
                Observable.zip(
                    writeCharacteristicInternal(
                        connection,
                        service,
                        IdConstants.ID_GAMMA,
                        preppedBytes,
                        false,
                    ).toObservable(),
                    ObservableFilter(
                        notificationObservable
                            .map(
                                ResponseMatcher(
                                    predicateBytes,
                                    0
                                )
                            ),
                        ResponseCallback.CALLBACK_0
                    ),
                    ResponseCallback.CALLBACK_4
                )
            }
            10 -> {
                val currentStep = this.arg0 as GetMeasurementCommand
                val connection = this.arg1 as RxBleConnection
                val customService = this.arg2 as BluetoothGattService
                val observable = o as Observable<ByteArray>

                // This sleep blocks whatever thread calls apply for half a second before the
                // request is built.
                Thread.sleep(500L)

                val date =
                    ByteBuffer.allocate(8).putLong(currentStep.userScaleData.uuid).array()

                // The request is the 2-byte command followed by the 8-byte big-endian user uuid.
                val buffer = ByteArray(10)

                System.arraycopy(
                    Bf700CommandBuilder.BF700_TYPE_ALL_GET_MEASUREMENT_DATA_COMMAND.prepareCommand(
                        currentStep.seriesType
                    ),
                    0,
                    buffer,
                    0,
                    2
                )

                System.arraycopy(
                    date,
                    0,
                    buffer,
                    2,
                    date.size
                )

                AppLog.logger.log("BF700_GET_MEASUREMENT send data ${buffer.contentToString()}")

                val writeInfoCommand: Single<ByteArray> =
                    writeShortCharacteristicWithMode(
                        connection,
                        customService,
                        65505L,
                        buffer,
                        false,
                    ) as Single<ByteArray>

                // The timeout fails the stream if 3 seconds pass with no reply; doOnError then
                // passes that error to STEP_25 before it reaches the zip.
                val firstResponseInfo =
                    observable.map(
                        Bf700ResponseFilter(currentStep, 1)
                    )
                        .timeout(
                            3000L,
                            TimeUnit.MILLISECONDS
                        )

                // If no reply passes the filter before the stream ends, switchIfEmpty yields true
                // and the step still goes on.
                val transform =
                    ObservableMap(firstResponseInfo, Functions.identity<Any>())
                        .filter(MultiCaseCallback(currentStep, 10))
                        .map(StepFunction2(currentStep, 21))
                        .switchIfEmpty(Observable.just(true))
                        .doOnError(ModelStepFunction.STEP_25)
                        .firstOrError()

                // The zipped write and reply result is passed, together with the same notification
                // stream, to StepFunction2 case 22, so the next stage can keep reading from it.
                SingleMap(
                    Single.zip(
                        writeInfoCommand,
                        transform,
                        BleRxFunctions.NINE,
                    ),
                    StepFunction2(observable, 22)
                )
            }
            11 -> {
                val reader = this.arg0 as ConfirmReader
                val connection = this.arg1 as RxBleConnection
                val deviceService = this.arg2 as RxBleDeviceServices
                val gatt = o as BluetoothGattService

                // This blocks the calling thread for one second before any lookup or setup.
                Thread.sleep(1000L)

                val gattWriter =
                    GattServiceWriter(gatt, connection)

                // Current Time Service (0x1805) and its Current Time characteristic (0x2a2b)
                val characteristic =
                    deviceService
                        .bluetoothGattServices
                        .firstOrNull { serviceTag ->
                            serviceTag.uuid == UUID(26409753907200L, -9223371485494954757L)
                        }
                        ?.characteristics
                        ?.firstOrNull { candidate ->
                            candidate.uuid.toString().contains("2a2b")
                        }

                // BF105 and BF1000 take indications; every other device type takes notifications,
                // and a null device throws here.
                val useIndication =
                    when (reader.device!!.deviceType()) {
                        DeviceType.BF105,
                        DeviceType.BF1000,
                        -> true
                        else -> false
                    }

                val notifications =
                    if (useIndication) {
                        connection.setupIndication(characteristic!!)
                    } else {
                        connection.setupNotification(characteristic!!)
                    }

                // Each inner notification stream goes through StepResultMapper case 4 with a
                // writer for the given service; errors are passed to EIGHT, and only the first
                // result is kept.
                ObservableFlatMapSingle(
                    notifications,
                    StepResultMapper(
                        gattWriter,
                        4
                    ) as Function<Observable<ByteArray>, SingleSource<Any>>
                , false)
                    .doOnError(BleRxFunctions.EIGHT)
                    .firstOrError()
            }
            else -> {
                // Every case index outside 0 to 11, including negative ones, ends up here and
                // hands indication setup to the step, with no extra argument.
                val step = this.arg0 as IndicationStep
                val connection = this.arg1 as RxBleConnection
                val customGatt = this.arg2 as BluetoothGattService
                val weightGatt = o as BluetoothGattService

                step.prepareIndications(
                    connection,
                    customGatt,
                    weightGatt,
                    null,
                )
            }
        }
    }
}
