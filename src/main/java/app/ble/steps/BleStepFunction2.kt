/*
 * Builds the steps of several BLE sync, pairing and settings flows as one RxJava function whose
 * apply chooses its behaviour by the number in stepId. owner and payload hold the objects captured
 * when the step was made, and apply casts them, and its input, to the types that case expects.
 * Most cases follow one of two patterns. One builds a request frame, writes it to a GATT
 * characteristic and zips that write with the first matching reply from a notification Observable.
 * The other finds a service or characteristic and chains the next step through SingleFlatMap. A
 * few cases only bundle their values or parse a response, and case 15 starts a subscription whose
 * result arrives through a subject held by its owner.
 */
package app.ble.steps

import android.bluetooth.BluetoothGattService
import app.ble.steps.ResultMapper
import app.bf700.AssignUnknownMeasurementCommand
import app.bf700.ScanState as TakeMeasurementStep
import app.bf700.UnknownMeasurementReceiver
import app.bf700.ServiceListStep as UserListTask
import app.ble.sync.DeviceCommandFunction
import app.ble.sync.SyncStepFunction
import app.bm96.ecg.AckObservable as UserMeasurementDeleter
import app.bm96.ecg.MeasurementHistoryObservable as MeasurementHolder
import app.bm96.ecg.UserOverviewSource as HeaderRequestTask
import app.bluetooth.device.IntegerReadTask
import app.ble.scan.ScanResultStep
import app.ble.protocol.BleRxFunctions
import app.ble.protocol.ModelStepFunction
import app.ble.protocol.DeviceStepFunction as DeviceStepFunctions
import app.ble.protocol.CommandFunction as DeleteCommandFunction
import app.ble.config.ConnectionTimeouts
import app.handlers.CallbackAdapter
import app.device.rx.As98SyncManager
import app.request.BleRequest
import app.scale.setup.CreateUserStep
import app.scale.setup.UserListParser as DeviceServiceHelper
import app.timeline.ActivitySyncRepoImpl
import app.elrario.BTDevice as BleDevice
import app.as87.data.As87Repository
import app.bluetooth.handlers.NamePair as NotificationStep
import codec.ByteCodec as UuidConstants
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException
import errors.EmptyError
import device.protocol.CommandCodec as TrackerCommandCodec
import app.bf700.ServiceListStep
import app.ble.service.GattServiceHolder
import app.ble4.BleUuids
import app.ble5.CommandCodec
import app.ble5.CommandCodec.Command as CodecCommand
import app.ble2.BleUtilsKt
import app.bluetooth.device.AckReader
import app.bluetooth.device.ResponseMapper
import app.bluetooth.device.StepFunction as DeviceStepFunction
import app.bluetooth.device.FlagIntegerTask
import app.bluetooth.device.IndicationStep
import app.bluetooth.device.ScanResultSource
import app.bluetooth.device.WifiCredentialsStep
import app.bluetooth.device.ServiceListSource
import app.bluetooth.device.StepResultMapper
import app.bluetooth.device.StorageInfoReader
import obbetia.device.Bf700CommandBuilder
import obbetia.device.ProtocolType
import app.tasks.TaskDispatcher
import app.constants.IdConstants
import app.convert.ByteArrayMatcher
import app.device.model.DeviceType
import app.device.model2.DeviceMetaData
import app.device.model2.TrackerResponse
import app.ble.steps.ActionDispatcher
import app.protocol.ResetCommands
import app.errors.NoDataException
import app.bluetooth.device.RetryCounterStep
import app.scale.setup.DeviceStepInfo
import activity.model.ActivityTrackerSettings
import app.device.DeviceFrameBuffer as SyncResult
import time.TimeProvider
import app.userdata.UserDataCollector
import app.userdata.UserDataCollector as UserListStep
import app.pairing2.PairingHelper
import app.device.timeout.ResponseWatchdog
import app.bluetooth.device.ServerAddressStep
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Arrays
import java.util.Objects
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableAllSingle
import io.reactivex.internal.operators.observable.ObservableDoOnEach
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle
import io.reactivex.internal.operators.observable.ObservableFromPublisher
import io.reactivex.internal.operators.observable.ObservableRetryWhen
import io.reactivex.internal.operators.single.SingleCreate
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.subjects.BehaviorSubject

/**
 * Every field is set once in a constructor, so one instance always runs the same case. Calling
 * apply with an input of the wrong type for that case fails with ClassCastException.
 */
class BleStepFunction2 : RawFunction {
    /**
     * Second captured value. Its type depends on stepId: a command, a GattServiceHolder, a
     * connection, a device type and so on, as each case casts it.
     */
    val payload: Any
    /**
     * First captured value, cast per case in the same way. Cases 7, 13, 17, 19, 23 and 11's input
     * aside never read it where the case ignores it.
     */
    val owner: Any
    /**
     * Selects the branch of apply. Values 0 to 28 have their own case, and any other value falls
     * to the final else branch.
     */
    val stepId: Int

    /**
     * General constructor. The caller must pair stepId with owner and payload of the types that
     * case casts to.
     */
    constructor(owner: Any, payload: Any, stepId: Int) {
        this.stepId = stepId
        this.owner = owner
        this.payload = payload
    }

    /**
     * Shortcut for case 1: the assign command becomes payload and the reply Observable becomes
     * owner, matching the casts in that branch.
     */
    constructor(payload: AssignUnknownMeasurementCommand, owner: Observable<*>) {
        this.stepId = 1
        this.payload = payload
        this.owner = owner
    }

    /**
     * Returns the charset encoding of the longest prefix of value, in whole code points, whose
     * encoding fits in maxBytes. An empty string returns at once with zero bytes.
     */
    private fun encodeWithin(value: String, maxBytes: Int, charset: Charset): ByteArray {
        var text = value
        var bytes = text.toByteArray(charset)
        // Example in UTF-8: eleven euro signs encode to 33 bytes. Dropping one code point per pass
        // ends at five signs, which is exactly 15 bytes.
        while (bytes.size > maxBytes) {
            // offsetByCodePoints(length, -1) is the index where the last code point starts, so a
            // surrogate pair is removed as a unit and never split in half.
            text = text.substring(0, text.offsetByCodePoints(text.length, -1))
            bytes = text.toByteArray(charset)
        }
        return bytes
    }

    /**
     * Returns whatever the selected case builds. That is usually an Observable or Single still to
     * be subscribed; cases 6, 9, 11 and 17 return plain values.
     */
    override fun apply(input: Any): Any {
        when (this.stepId) {
            0 -> {
                // The input Observable is handed to every per-index step. With no measurements the
                // stream completes without emitting anything.
                val task = owner as MeasurementNotificationSetup
                val currentStep = payload as AssignUnknownMeasurementCommand
                val observable = input as Observable<*>
                // One assignment per unknown measurement, each waiting for its reply
                // (MeasurementStepFunction case 0).
                return Observable.fromIterable(task.getMeasurements().indices)
                    .concatMapSingle(MeasurementStepFunction(task, currentStep, observable, 0) as Function<Int, Single<Any>>)
            }
            1 -> {
                val currentStep = payload as AssignUnknownMeasurementCommand
                // The reply stream comes from owner here, and input is ignored.
                val observable = owner as Observable<Any>
                val log = timber.log.Timber.Forest
                log.d("Send second part")
                val connection = currentStep.connection
                val service = currentStep.gattService
                // Five-byte request: the first three bytes of assignCommand, then bytes 2 and 3 of
                // sendBuffer. assignCommand must hold at least three bytes.
                val request = ByteArray(5)
                val userId = currentStep.assignCommand
                request[0] = userId[0]
                request[1] = userId[1]
                request[2] = userId[2]
                // sendBuffer must already be filled by an earlier step; the !! throws
                // NullPointerException if it is null.
                request[3] = currentStep.sendBuffer!![2]
                request[4] = currentStep.sendBuffer!![3]
                val frame = ByteArrayMatcher.prepareFrame(request)
                log.d("BF700_ASSIGN_MEASUREMENT Req: " + BleUtilsKt.toHexString(frame))
                val writeShortCharacteristicAsync = BleUtilsKt.writeShortCharacteristicAsync(
                    connection,
                    service,
                    65505L,
                    frame
                )
                // The write completes with the frame as its value, and the first mapped reply is
                // zipped with it. If either side fails, the whole Single fails.
                return Single.zip(
                    writeShortCharacteristicAsync.toSingleDefault(frame),
                    observable.map(StepFunction2(currentStep, 0)).firstOrError(),
                    BleRxFunctions.ELEVEN
                )
            }
            2 -> {
                val currentStep = owner as UnknownMeasurementReceiver
                val observable = payload as Observable<Any>
                val index = input as Int
                // Same three leading command bytes as case 1, then the expected count and the
                // index being requested.
                val request = ByteArray(5)
                val userId = currentStep.nextCommand
                request[0] = userId[0]
                request[1] = userId[1]
                request[2] = userId[2]
                // toByte keeps only the low 8 bits, so a count or index above 127 goes out as a
                // negative byte. For example, 200 is sent as -56.
                request[3] = currentStep.expectedCount!!.toByte()
                request[4] = index.toByte()
                val frame = ByteArrayMatcher.prepareFrame(request)
                BleUtilsKt.toHexString(frame)
                val writeShortCharacteristicAsync = BleUtilsKt.writeShortCharacteristicAsync(
                    currentStep.connection,
                    currentStep.gattService,
                    65505L,
                    frame
                )
                return Single.zip(
                    writeShortCharacteristicAsync.toSingleDefault(frame),
                    observable.map(IndexedStepFunction(index, currentStep, 1)).firstOrError(),
                    BleRxFunctions.TWELVE
                )
            }
            3 -> {
                val currentStep = owner as TakeMeasurementStep
                val task = payload as CustomServiceRequest
                val observable = input as Observable<Any>
                val uuid = currentStep.listener.uuid
                // ByteBuffer writes big-endian by default, so the most significant byte of the
                // UUID long comes first.
                val uuidBytes = ByteBuffer.allocate(8).putLong(uuid).array()
                val sendData = ByteArray(10)
                val command = Bf700CommandBuilder.BF700_TYPE_ALL_TAKE_MEASUREMENT_DATA_COMMAND
                    .prepareCommand(currentStep.seriesType)
                sendData[0] = command[0]
                sendData[1] = command[1]
                // bytes 2..9 carry the user UUID
                var position = 0
                // uuidBytes[0] lands at sendData[2] and uuidBytes[7] at sendData[9], which fills
                // the 10-byte buffer exactly.
                for (value in uuidBytes) {
                    val next = position + 1
                    sendData[position + 2] = value
                    position = next
                }
                BleUtilsKt.toHexString(sendData)
                val writeShortCharacteristicAsync = BleUtilsKt.writeShortCharacteristicAsync(
                    currentStep.connection,
                    currentStep.service,
                    65505L,
                    sendData
                ).toSingleDefault(sendData)
                // Replies must keep arriving within 50 seconds of each other, or the timeout error
                // ends the reply side.
                val timeout = observable.map(StepFunction2(currentStep, 2))
                    .timeout(50000L, TimeUnit.MILLISECONDS)
                val zipFunction = DeviceTaskHandler(task, currentStep, 1)
                // A timeout or any other error on the reply side becomes false instead of failing
                // the zip. The write's own errors still fail the result.
                val result = Single.zip(
                    writeShortCharacteristicAsync,
                    ObservableFilter(timeout, zipFunction).map(StepFunction(currentStep, 6))
                        .onErrorResumeNext(Observable.just(false)).firstOrError(),
                    BleRxFunctions.THIRTEEN
                )
                return SingleMap(result, StepFunction2(observable, 22))
            }
            4 -> {
                val task = owner as MeasurementSync
                val currentStep = payload as SyncResult
                // Maps a sync error to true, throws a replacement, or rethrows it, depending on
                // its type, the task flags and whether any data was received.
                val error = input as Throwable
                val log = timber.log.Timber.Forest
                log.d("onErrorReturn { error ->")
                log.e(error)
                // A disconnect counts as a normal end unless failOnEmpty is set and nothing
                // arrived, in which case it becomes EmptyError.
                if (error is BleDisconnectedException) {
                    if (task.failOnEmpty && currentStep.receivedData.isEmpty()) {
                        throw EmptyError()
                    }
                } else {
                    // Any error other than EmptyError is thrown again: as the original when
                    // rethrowErrors is set, otherwise as NoDataException.
                    if (error !is EmptyError) {
                        throw if (!task.rethrowErrors) NoDataException() else error
                    }
                    // An EmptyError with no data fails only when failOnEmpty is set, and never for
                    // BM57 or BC57. Every other path returns true.
                    if (task.failOnEmpty && currentStep.receivedData.isEmpty()) {
                        when (task.deviceType) {
                            DeviceType.BM57, DeviceType.BC57 -> {
                            }
                            else -> {
                                throw NoDataException()
                            }
                        }
                    }
                }
                return true
            }
            5 -> {
                val task = owner as GlucoseSyncTask
                val triggerControlPoint = payload as Single<*>
                val triple = input as Triple<*, *, *>
                val measurements = triple.first as Observable<*>
                val responses = triple.second as Observable<*>
                val completions = triple.third as Observable<*>
                // Both subjects start with an empty list, so a subscriber to them sees a value
                // even before any notification arrives.
                val measurementSubject = BehaviorSubject.createDefault(ArrayList<Any?>())
                val responseSubject = BehaviorSubject.createDefault(ArrayList<Any?>())
                val measurementCollector = MeasurementParser(measurementSubject, 0)
                val emptyConsumer = Functions.emptyConsumer<Any>()
                val emptyAction = Functions.EMPTY_ACTION
                Objects.requireNonNull(measurements)
                // The collector is the onNext consumer, so each measurement passes through it. The
                // error and completion callbacks do nothing.
                val measurementUpdates = ObservableDoOnEach(measurements, measurementCollector, emptyConsumer, emptyAction, Functions.EMPTY_ACTION)
                val responseCollector = TaskDispatcher(responseSubject, 5)
                Objects.requireNonNull(responses)
                // Measurement and response notifications are merged into one stream. Completions
                // and the control-point trigger are handed to NotificationSubscriber separately.
                val merged = Observable.merge(
                    measurementUpdates,
                    ObservableDoOnEach(responses, responseCollector, emptyConsumer, emptyAction, Functions.EMPTY_ACTION)
                )
                // The Single is created lazily: nothing is subscribed until the returned Single
                // itself is subscribed.
                return SingleCreate(
                    NotificationSubscriber(
                        merged,
                        completions,
                        triggerControlPoint,
                        task,
                        measurementSubject as BehaviorSubject<*>,
                        responseSubject as BehaviorSubject<*>
                    )
                )
            }
            6 -> {
                val resultMapper = owner as ActivitySyncRepoImpl
                val device = payload as BleDevice
                val trackerResponse = input as TrackerResponse
                // Pairs the raw tracker response with the merged result for this device's type, so
                // later steps get both.
                val converted = resultMapper.activityDataSaver.mergeTrackerResponse(trackerResponse, device.deviceType())
                return Pair(trackerResponse, converted)
            }
            7 -> {
                val set = payload as GattServiceHolder
                val value = input as Int
                val service = set.service
                val connection = set.connection
                // Only the low byte of the int is sent. For example, 300 is written as 44.
                val request = byteArrayOf(value.toByte())
                return BleUtilsKt.writeCharacteristicInternal(
                    connection,
                    service,
                    ConnectionTimeouts.GattUuids.SECONDARY_UUID,
                    request,
                    false
                )
            }
            8 -> {
                val step = owner as NotificationStep
                val set = payload as GattServiceHolder
                val channel = input as Observable<Any>
                val service = set.service
                val connection = set.connection
                val title = step.first
                val text = step.second
                val charset = Charsets.UTF_8
                // Title and text are cut to 11 and 10 UTF-16 characters first, then trimmed
                // further by encodeWithin until they fit in 15 bytes.
                val titleBytes = encodeWithin(title.take(11), 20 - 5, charset)
                val textBytes = encodeWithin(text.take(10), 20 - 5, charset)
                // each frame is padded to 20 bytes with 0xFF
                val titleHeader = Arrays.copyOf(UuidConstants.titleHeader, 5)
                // Arrays.copyOf pads with zeros if the stored header is shorter than five bytes.
                // Byte 4 carries the encoded length, so a 12-byte title writes 12 there.
                titleHeader[4] = titleBytes.size.toByte()
                val titleData = titleHeader + titleBytes
                // Title and text are cut to whole characters of at most 15 bytes, so header and
                // title never exceed 20 bytes. A 5-byte header with a 12-byte title leaves 3
                // padding bytes.
                val titleFrame = titleData + (ByteArray(20 - titleData.size) { (-1).toByte() })
                val textHeader = Arrays.copyOf(UuidConstants.textHeader, 5)
                textHeader[4] = textBytes.size.toByte()
                val textData = textHeader + textBytes
                val textFrame = textData + (ByteArray(20 - textData.size) { (-1).toByte() })
                val characteristic = IdConstants.ID_GAMMA
                // Single.merge subscribes to both writes and emits each result as it completes,
                // producing a two-item stream.
                val writes = Single.merge(
                    BleUtilsKt.writeCharacteristicInternal(connection, service, characteristic, titleFrame, false),
                    BleUtilsKt.writeCharacteristicInternal(connection, service, characteristic, textFrame, false)
                )
                // Each write result is paired with one mapped reply. The zip ends after two pairs
                // because the write side holds only two items.
                val zipped = Observable.zip(
                    ObservableFromPublisher(writes),
                    channel.map(app.ble.steps.ResponseMapper(step, 15)),
                    BleRxFunctions.NINETEEN
                )
                // The result is true only if STEP_0 accepts every pair, and false as soon as one
                // pair fails it.
                return ObservableAllSingle(zipped, ModelStepFunction.STEP_0)
            }
            9 -> {
                val responseWatchdog = owner as As87Repository
                val set = payload as GattServiceHolder
                // The chunk download is only built here and travels alongside the input in the
                // Pair for a later step to consume.
                val notifications = responseWatchdog.downloadChunks(set, IdConstants.ID_GAMMA)
                return Pair(input, notifications)
            }
            10 -> {
                val dispatcher = owner as As98SyncManager
                val title = payload as String
                val set = input as GattServiceHolder
                // A new request is created on every call: the caller's number goes out as the
                // tracker's notification text (DeviceCommandFunction case 2).
                val retryCounter = BleRequest()
                // concatMapSingle handles notification streams one at a time, and firstOrError
                // keeps only the first result. A stream that ends empty gives
                // NoSuchElementException.
                return dispatcher.observeNotifications(set)
                    .concatMapSingle(DeviceCommandFunction(retryCounter, set, title, 2) as Function<Observable<ByteArray>, Single<Any>>)
                    .firstOrError()
            }
            11 -> {
                // Bundles the service holder, device metadata and list into one value for the next
                // step.
                return Triple(
                    owner as GattServiceHolder,
                    payload as DeviceMetaData,
                    input as List<*>
                )
            }
            12 -> {
                val step = owner as TimeProvider
                val set = payload as GattServiceHolder
                val observable = input as Observable<*>
                val service = set.service
                val connection = set.connection
                // An empty GET_DEFAULTS frame is written to the data characteristic, and its first
                // reply is mapped and zipped with the write result.
                val resetCommand = TrackerCommandCodec.buildEmptyFrame(TrackerCommandCodec.CommandCode.GET_DEFAULTS)
                return Single.zip(
                    BleUtilsKt.writeCharacteristicInternal(
                        connection,
                        service,
                        BleUuids.DATA_UUID,
                        resetCommand,
                        false
                    ),
                    (observable as Observable<Any>).map(app.ble.steps.ResponseMapper(step, 20)).firstOrError(),
                    CallbackAdapter.callback22
                )
            }
            13 -> {
                val set = payload as GattServiceHolder
                val observable = input as Observable<*>
                val connection = set.connection
                val service = set.service
                // concatMapSingle sends the three delete commands in this order, each after the
                // previous one's Single finishes, and stops at the first error.
                val deletions = Observable.fromIterable(
                    listOf(
                        CodecCommand.SET_DELETE_ACTIVITY_DATA,
                        CodecCommand.SET_DELETE_SLEEP_DATA,
                        CodecCommand.SET_DELETE_PULSE_DATA
                    )
                ).concatMapSingle(DeleteCommandFunction(connection, service, observable, 0) as Function<CodecCommand, Single<Any>>)
                // The result is true only if STEP_0 accepts the result of every one of the three
                // deletions.
                return ObservableAllSingle(deletions, ModelStepFunction.STEP_0)
            }
            14 -> {
                val connection = owner as com.polidea.rxandroidble2.RxBleConnection
                val deleter = payload as UserMeasurementDeleter
                val service = input as BluetoothGattService
                val set = GattServiceHolder(service, connection)
                val isFirstUser = deleter.firstUser
                timber.log.Timber.Forest.d("Deleting user measurements. For user 1? $isFirstUser")
                // The middle byte selects the user: 1 when firstUser is set, otherwise 2.
                val request = byteArrayOf(4, if (isFirstUser) 1.toByte() else 2.toByte(), 0)
                // Wrapping the holder in Single.just defers the write until the returned Single is
                // subscribed.
                return SingleFlatMap(Single.just(set), StepFunction2(request, 8) as Function<GattServiceHolder, Single<Any>>)
            }
            15 -> {
                val measurementHolder = owner as MeasurementHolder
                val connection = payload as com.polidea.rxandroidble2.RxBleConnection
                val bloodPressureGatt = input as BluetoothGattService
                // Earlier results are cleared before a new read, so the subject only reports
                // measurements from this run.
                measurementHolder.items.clear()
                // Blocks the calling thread for half a second before the indication is set up.
                Thread.sleep(500L)
                val uuid = UUID(46407121637376L, -9223371485494954757L)
                // All pending callbacks are removed before a new 5-second callback is posted, so
                // only one such callback is pending at a time.
                measurementHolder.handler.removeCallbacksAndMessages(null)
                measurementHolder.handler.postDelayed(androidx.activity.c_2(measurementHolder, 2), 5000L)
                val indications = BleUtilsKt.indicateCharacteristic(connection, bloodPressureGatt, uuid)
                    .flatMap(ScanResultStep.FLATTEN_OBSERVABLE)
                val parsed = ObservableRetryWhen(indications, StepLambdas.RETRY_ON_TIMEOUT as Function<Observable<Throwable>, io.reactivex.ObservableSource<*>>)
                // TaskDispatcher acts as the filter predicate, so only indications it accepts pass
                // through.
                val dispatched = ObservableFilter(parsed, TaskDispatcher(measurementHolder, 7))
                // The closing logger runs when this subscription is disposed. Errors are routed to
                // STEP_25 both in doOnError and as the subscribe error handler.
                val disposable = ObservableDoOnLifecycle(dispatched, Functions.emptyConsumer(), ClosedEventLogger.BLOOD_PRESSURE_INDICATION_CLOSED)
                    .doOnError(ModelStepFunction.STEP_25)
                    .subscribe(Functions.emptyConsumer(), ModelStepFunction.STEP_25)
                // The subscription is kept in the holder's subscriptions, which the sync disposes
                // once the read is done.
                measurementHolder.subscriptions.add(disposable)
                // The caller waits on the holder's subject, not on the indication stream. The
                // result is whatever the subject holds first after subscription.
                return measurementHolder.measurementsSubject.firstOrError()
            }
            16 -> {
                val observable = owner as Observable<*>
                val task = payload as HeaderRequestTask
                // The header reply is the first item of the notification stream, mapped to a user
                // overview.
                val headerResponse = SingleMap(observable.firstOrError(), ScanResultStep.TO_USER_OVERVIEW)
                val communicationSet = task.communicationSet
                timber.log.Timber.Forest.d("BM96 sendHeaderRequest")
                val request = byteArrayOf(1, 0, 0)
                // Single.zip subscribes its sources in order, so the reply listener is in place
                // before the {1, 0, 0} request is written.
                return Single.zip(
                    headerResponse,
                    SingleFlatMap(Single.just(communicationSet), StepFunction2(request, 8) as Function<GattServiceHolder, Single<Any>>),
                    CallbackAdapter.callback14
                )
            }
            17 -> {
                val deviceType = payload as DeviceType
                val bytes = input as ByteArray
                val log = timber.log.Timber.Forest
                log.d("3732 parseDefault byteArray: " + BleUtilsKt.toHexString(bytes) + "  deviceType: " + deviceType)
                // The reply is rejected unless ByteArrayMatcher reports that it matches
                // resetCommandC. It must hold at least 12 bytes, or indexing throws.
                if (!ByteArrayMatcher.matches(bytes, ResetCommands.resetCommandC)) {
                    throw IllegalStateException("3732 Incorrect response for default settings on $deviceType")
                }
                // Bytes 8 and 9 are passed to bytesToShort in reversed order, and bytes 10 and 11
                // the same way for step length.
                val weightRaw = PairingHelper.bytesToShort(byteArrayOf(bytes[9], bytes[8]))
                // Dividing by 100 gives the value. For example, a raw value of 7250 gives 72.5,
                // and a null raw value gives 0.
                val weight = (weightRaw?.toFloat() ?: 0.0f) / 100
                val stepLengthRaw = PairingHelper.bytesToShort(byteArrayOf(bytes[11], bytes[10]))
                val stepLength = (stepLengthRaw?.toFloat() ?: 0.0f) / 100
                log.d(
                    "3732 buildDefaultResponseFrom => weight=$weight, stepLength=$stepLength , byte array: " +
                        BleUtilsKt.toHexString(bytes)
                )
                // The settings hold the device type passed in payload, not one read from the
                // reply.
                return ActivityTrackerSettings(deviceType, weight, stepLength)
            }
            18 -> {
                val task = owner as UserListTask
                val currentStep = payload as UserListStep
                val observable = input as Observable<*>
                // The wait before sending depends on protocol type: 2 s for TYPE_1, 1 s for
                // TYPE_2_3 and none for TYPE_710. The when covers all three values.
                val timeToWait = when (task.protocolType) {
                    ProtocolType.TYPE_1 -> 2000L
                    ProtocolType.TYPE_2_3 -> 1000L
                    ProtocolType.TYPE_710 -> 0L
                }
                // Thread.sleep blocks whichever thread calls apply for the full wait.
                Thread.sleep(timeToWait)
                val sendData = Bf700CommandBuilder.BF700_TYPE_ALL_FIRST_USER.prepareCommand(currentStep.seriesType)
                timber.log.Timber.Forest.d("BF700_GET_USERS_LIST send data " + BleUtilsKt.toHexString(sendData))
                val writeShortCharacteristicAsync = BleUtilsKt.writeShortCharacteristicAsync(
                    currentStep.connection,
                    currentStep.service,
                    65505L,
                    sendData
                )
                // The timeout is applied before mapping, so 5 seconds without any notification
                // ends the reply side.
                val timeout = (observable as Observable<Any>).timeout(5000L, TimeUnit.MILLISECONDS)
                    .map(StepFunction2(currentStep, 19))
                val zipFunction = ActionDispatcher(currentStep, 6)
                // Unlike case 3, a timeout or error on the reply side becomes true. The result
                // Single only fails if the write fails.
                val result = Single.zip(
                    writeShortCharacteristicAsync.toSingleDefault(sendData),
                    ObservableFilter(timeout, zipFunction).map(StepLambdas.UNIT_TO_TRUE)
                        .onErrorResumeNext(Observable.just(true)).firstOrError(),
                    BleRxFunctions.SEVEN
                )
                return SingleMap(result, StepFunction2(observable, 22))
            }
            19 -> {
                val connection = payload as com.polidea.rxandroidble2.RxBleConnection
                val customGatt = input as BluetoothGattService
                // getCharacteristic returns null when the service lacks that characteristic. The
                // read is then mapped through the single-byte mapper.
                val read = connection.readCharacteristic(
                    customGatt.getCharacteristic(UUID(46286862553088L, -9223371485494954757L))
                )
                // Battery Level (0x2A19) is one byte, the charge in percent.
                val mapper = ScanResultStep.SINGLE_BYTE_VALUE
                Objects.requireNonNull(read)
                // The mapper returns a Single for the read bytes, and flatMap waits on it.
                return SingleFlatMap(read, mapper as Function<ByteArray, Single<Any>>)
            }
            20 -> {
                val flagTask = owner as FlagIntegerTask
                val connection = payload as com.polidea.rxandroidble2.RxBleConnection
                val userGatt = input as BluetoothGattService
                // The holder is a Ref so that the steps below share one reference and all see the
                // create-user command once it is assigned.
                val holder = Ref.ObjectRef<CreateUserStep?>()
                val indications = BleUtilsKt.indicateShortCharacteristic(
                    connection, userGatt, /* 0x2A9F */ 10911L
                )
                // The task is marked enabled when the step is built, before the returned Single is
                // subscribed.
                flagTask.enabled = true
                if (holder.element == null) {
                    // The create-user command with the task's consent code (as BleStepFunction
                    // case 26 sends it).
                    holder.element = CreateUserStep(userGatt, connection, flagTask.value)
                }
                // Each inner indication stream is handed to the create-user step's
                // observeWithFallback. A gap of 5 seconds between items raises a timeout error.
                val timeout = (indications as Observable<Observable<ByteArray>>).flatMap { holder.element!!.observeWithFallback(it) }
                    .timeout(5000L, TimeUnit.MILLISECONDS)
                // StepFunction case 27 on the flag task decides whether and when a failed stream
                // is resubscribed.
                val mapped = ObservableRetryWhen(timeout, StepFunction(flagTask, 27) as Function<Observable<Throwable>, Observable<Any>>)
                // Only byte arrays the create-user step recognizes as its response get through.
                // Each one is handled, and then the step's user id is emitted.
                val zipped = ObservableFilter(mapped) { data: Any -> data is ByteArray && holder.element!!.matchesResponse(data) }
                    .map { data: Any ->
                        holder.element!!.handleResponse(data as ByteArray)
                        holder.element!!.userId
                    }
                // firstOrError disposes the stream after the first user id, which triggers the
                // closing logger.
                return ObservableDoOnLifecycle(zipped, Functions.emptyConsumer(), ClosedEventLogger.BF600_NOTIFICATION_CLOSED).firstOrError()
            }
            21 -> {
                val reader = owner as ScanResultSource
                val connection = payload as com.polidea.rxandroidble2.RxBleConnection
                val customGatt = input as BluetoothGattService
                // device must be set before this runs, or the !! throws.
                val deviceType = reader.device!!.deviceType()
                val helper = DeviceServiceHelper(deviceType)
                // Notification characteristic by model: 1 for the first group, 65521 for BF500 and
                // BF980, and 65522 for every other type.
                val characteristic = when (deviceType) {
                    DeviceType.BF105,
                    DeviceType.BF405,
                    DeviceType.BF720,
                    DeviceType.BF915,
                    DeviceType.BF950,
                    DeviceType.BF1000,
                    DeviceType.GS435 -> 1L
                    DeviceType.BF500,
                    DeviceType.BF980 -> 65521L
                    else -> 65522L
                }
                // The last argument is true only for BF105. Case 29's branch below always passes
                // false.
                val notifications = BleUtilsKt.setupNotificationByShortUuid(
                    connection,
                    customGatt,
                    characteristic,
                    deviceType == DeviceType.BF105
                )
                // Each notification is mapped through SyncStepFunction case 6 with errors not
                // delayed, then through StepLambdas with the helper.
                val steps = ObservableFlatMapSingle(
                    notifications,
                    SyncStepFunction(deviceType, helper, customGatt, connection, 6) as Function<Any, Single<Any>>
                , false).map(StepLambdas(helper, 0)).doOnError(ModelStepFunction.STEP_25)
                // The first result ends the stream. Disposal then runs NO_OP_0.
                return ObservableDoOnLifecycle(steps, Functions.emptyConsumer(), ClosedEventLogger.NO_OP_0).firstOrError()
            }
            22 -> {
                val source = owner as ServiceListSource
                val connection = payload as com.polidea.rxandroidble2.RxBleConnection
                val deviceService = input as com.polidea.rxandroidble2.RxBleDeviceServices
                // Finds the service by short id 65519, then continues with IndexedStepFunction
                // case 27 on that result.
                return SingleFlatMap(
                    BleUtilsKt.getShortCharacteristicAsync(deviceService, 65519L) as Single<Any>,
                    IndexedStepFunction(source, connection, 27) as Function<Any, Single<Any>>
                )
            }
            23 -> {
                val connection = payload as com.polidea.rxandroidble2.RxBleConnection
                val customGatt = input as BluetoothGattService
                // Reads a characteristic by fixed UUID and maps the bytes with the body type
                // mapper.
                val read = connection.readCharacteristic(
                    customGatt.getCharacteristic(UUID(51539611648L, -9223371485494954757L))
                )
                val mapper = ResponseMapper.bodyTypeMapper
                Objects.requireNonNull(read)
                return SingleFlatMap(read, mapper as Function<ByteArray, Single<Any>>)
            }
            24 -> {
                val storageReader = owner as StorageInfoReader
                val connection = payload as com.polidea.rxandroidble2.RxBleConnection
                val customGatt = input as BluetoothGattService
                val deviceType = storageReader.device!!.deviceType()
                // Example of the formula below: BF105 uses 0, so the most significant bits are
                // just 0x1000. Masking keeps only the low 32 bits of the id before the shift.
                val shortUuid = when (deviceType) {
                    DeviceType.BF105,
                    DeviceType.BF405,
                    DeviceType.BF720,
                    DeviceType.BF915,
                    DeviceType.BF950,
                    DeviceType.BF1000,
                    DeviceType.GS435 -> 0L
                    DeviceType.BF500,
                    DeviceType.BF980 -> 65520L
                    else -> 65521L
                }
                // Bluetooth base UUID with the 16-bit id in the upper bits
                val read = connection.readCharacteristic(
                    customGatt.getCharacteristic(
                        UUID(((shortUuid and 0xffffffffL) shl 32) or 0x1000L, -9223371485494954757L)
                    )
                )
                // StepResultMapper case 3 turns the bytes read into this reader's result.
                val mapper = StepResultMapper(storageReader, 3) as Function<ByteArray, Single<Any>>
                Objects.requireNonNull(read)
                return SingleFlatMap(read, mapper)
            }
            25 -> {
                // Finds the service by short id 65535, then continues with IndexedStepFunction
                // case 29.
                val ackReader = owner as AckReader
                val connection = payload as com.polidea.rxandroidble2.RxBleConnection
                val deviceService = input as com.polidea.rxandroidble2.RxBleDeviceServices
                return SingleFlatMap(
                    BleUtilsKt.getShortCharacteristicAsync(deviceService, 65535L) as Single<Any>,
                    IndexedStepFunction(ackReader, connection, 29) as Function<Any, Single<Any>>
                )
            }
            26 -> {
                // Finds the service by short id 65519 and passes it to DeviceStepFunction case 0.
                val scanResultSource = owner as WifiCredentialsStep
                val connection = payload as com.polidea.rxandroidble2.RxBleConnection
                val deviceService = input as com.polidea.rxandroidble2.RxBleDeviceServices
                return SingleFlatMap(
                    BleUtilsKt.getShortCharacteristicAsync(deviceService, 65519L) as Single<Any>,
                    DeviceStepFunction(scanResultSource, connection, 0) as Function<Any, Single<Any>>
                )
            }
            27 -> {
                // Same lookup as case 26, but continues with DeviceStepFunction case 1.
                val indicationStep = owner as ServerAddressStep
                val connection = payload as com.polidea.rxandroidble2.RxBleConnection
                val deviceService = input as com.polidea.rxandroidble2.RxBleDeviceServices
                return SingleFlatMap(
                    BleUtilsKt.getShortCharacteristicAsync(deviceService, 65519L) as Single<Any>,
                    DeviceStepFunction(indicationStep, connection, 1) as Function<Any, Single<Any>>
                )
            }
            28 -> {
                val settingsReader = owner as IndicationStep
                val connection = payload as com.polidea.rxandroidble2.RxBleConnection
                val deviceService = input as com.polidea.rxandroidble2.RxBleDeviceServices
                val deviceType = settingsReader.device!!.deviceType()
                // Unlike cases 21 and 24, BF500 and BF980 share the 65535 id with the first group
                // here. Every other type uses 65520.
                val serviceUuid = when (deviceType) {
                    DeviceType.BF105,
                    DeviceType.BF405,
                    DeviceType.BF500,
                    DeviceType.BF720,
                    DeviceType.BF915,
                    DeviceType.BF950,
                    DeviceType.BF980,
                    DeviceType.BF1000,
                    DeviceType.GS435 -> 65535L
                    else -> 65520L
                }
                val service = BleUtilsKt.getShortCharacteristicAsync(deviceService, serviceUuid)
                // This Single is only built here. It is subscribed later inside the chosen
                // function.
                val secondService = BleUtilsKt.getShortCharacteristicAsync(deviceService, 6173L)
                val device = settingsReader.device
                // GS435 goes to DeviceCommandFunction case 9 with the second lookup. Every other
                // type runs the nested lookup below.
                val function: Function<BluetoothGattService, Single<Any>> = if (device?.deviceType() == DeviceType.GS435) {
                    DeviceCommandFunction(secondService, settingsReader, connection, 9) as Function<BluetoothGattService, Single<Any>>
                } else {
                    // With the custom service found, the weight service follows and the device
                    // service's current time characteristic is read (SyncStepFunction case 7).
                    Function { customGatt: BluetoothGattService ->
                        SingleFlatMap(secondService as Single<BluetoothGattService>, SyncStepFunction(deviceService, settingsReader, connection, customGatt, 7) as Function<BluetoothGattService, Single<Any>>)
                    }
                }
                // The custom service is found first, and the chosen function receives it.
                return SingleFlatMap(service as Single<BluetoothGattService>, function)
            }
            else -> {
                // Runs for any stepId not matched above. owner must be a RetryCounterStep with
                // device set.
                val userDataReader = owner as RetryCounterStep
                val connection = payload as com.polidea.rxandroidble2.RxBleConnection
                val customGatt = input as BluetoothGattService
                val deviceType = userDataReader.device!!.deviceType()
                // The retry count is copied into the step info when the step is built, so later
                // changes to the reader are not seen by this chain.
                val stepInfo = DeviceStepInfo(deviceType, userDataReader.retryCount)
                // Same characteristic choice as case 21.
                val characteristic = when (deviceType) {
                    DeviceType.BF105,
                    DeviceType.BF405,
                    DeviceType.BF720,
                    DeviceType.BF915,
                    DeviceType.BF950,
                    DeviceType.BF1000,
                    DeviceType.GS435 -> 1L
                    DeviceType.BF500,
                    DeviceType.BF980 -> 65521L
                    else -> 65522L
                }
                // Unlike case 21, the last argument is false for every device type.
                val notifications = BleUtilsKt.setupNotificationByShortUuid(
                    connection,
                    customGatt,
                    characteristic,
                    false
                )
                // Each notification goes through SyncStepFunction case 8, and errors are passed to
                // STEP_25 before they reach the caller.
                val steps = ObservableFlatMapSingle(
                    notifications,
                    SyncStepFunction(deviceType, stepInfo, customGatt, connection, 8) as Function<Any, Single<Any>>
                , false).doOnError(ModelStepFunction.STEP_25)
                // The stream ends after the first result, and disposal runs NO_OP_1.
                return ObservableDoOnLifecycle(steps, Functions.emptyConsumer(), ClosedEventLogger.NO_OP_1).firstOrError()
            }
        }
    }
}
