/*
 * Builds the reactive chains for many BLE sync steps behind one function object. apply casts its
 * argument and the three captured values according to kind, and it returns that step's chain. Most
 * branches join a characteristic write with a wait on notifications through Single.zip, so the
 * step ends only when both the write and the matching reply, or its fallback, are done. Some
 * branches hand the work on to another function object, and kind 5 creates a kind 7 instance of
 * this class for each notification stream. Some branches also clear a field on the captured step
 * before listening.
 */
package app.ble.steps

import android.bluetooth.BluetoothGattService
import alarm2.Alarm
import steps.AlarmStep as SetAlarmsStep
import app.ble.protocol.AlarmsAckChecker as GetAlarmsStep
import app.device.rx.SetAlarmStep as AlarmWriteMapper
import app.as98.As98SettingsData
import app.device.rx.As98SyncManager
import app.as98.steps.As98SettingsStep
import obbetia.device.Bf700CommandBuilder
import app.bf700.ServiceState as Bf700DeleteStep
import obbetia.device.Bf700CommandType
import app.ble.protocol.DeviceStepFunction
import app.ble.protocol.ModelStepFunction
import app.ble.protocol.PhoneCallPredicate
import app.ble.protocol.Label as PhoneCallStep
import app.ble.protocol.BleRxFunctions
import app.ble5.CommandCodec as Command
import app.ble.service.GattServiceHolder
import app.ble.sync.DeviceCommandFunction
import app.ble2.BleUtilsKt
import app.ble5.BleRequests
import app.ble4.BleUuids
import app.bluetooth.handlers.PredicateHandlers
import app.bluetooth.handlers.ResponseCallback
import app.bluetooth.handlers.ResponseHandlers
import app.bm96.ecg.Bm96MeasurementRepository
import app.bytes.ByteBuilder
import time.TimeProvider
import bytecodec.ByteArrayHexWriter
import app.tasks.TaskDispatcher
import app.convert.ByteConverter
import app.dm20.Dm20SettingsBase as CurrentTimeSync
import app.elrario.Bf600Command as Bf600Commands
import app.elrario.BTDevice
import app.device.model.DeviceType
import device.protocol.CommandCodec
import com.polidea.rxandroidble2.RxBleConnection
import app.device3.Bm95Device as BpEcgSettingsSync
import app.encoding.ByteEncoding
import app.handlers.CallbackAdapter
import app.request.BleRequest
import app.billing.ModelConverters
import app.heartrate.protocol.AckMatcher
import app.heartrate.protocol.CommandConstants as ActivityHistoryStep
import app.heartrate.protocol.ResponseMatcher
import app.heartrate.protocol.StatusMatcher
import logging.AppLog
import app.timeline.MessagingApp
import app.model2.CertificateVersion
import app.device.sync.SleepActivityRepository as NotificationSyncManager
import settings3.DistanceFormat
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableAllSingle
import io.reactivex.internal.operators.flowable.FlowableFromIterable
import io.reactivex.internal.operators.flowable.FlowableReduceSeedSingle
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle
import io.reactivex.internal.operators.single.SingleDoOnError
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleOnErrorReturn
import app.scale.setup.Bf600UserCreateStep
import app.scale.setup.DeviceNameHolder
import app.scale.setup.WifiDataCollector as WifiScanStep
import app.bluetooth.device.MultiStepMapper as CertificateResponseMapper
import app.bluetooth.device.MeasurementFetcher as ScaleServiceSync
import app.bluetooth.device.IndicationStep as TakeMeasurementSync
import app.ble.steps.ActionDispatcher as ScanStepFilter
import app.bluetooth.device.SettingsLoadTask as UserDataSync
import ble.session.DeviceSession as DiagramStep
import app.bm96.ecg.Bm96MeasurementRepository as EcgDiagramSync
import app.selranor.SelraNorOperation
import app.heartrate.protocol.CommandConstants
import app.model2.CertificateVersion as CertificateVersionData
import activity.model.ActivityTrackerSettings
import app.settings.DateTimeFormatSettings
import app.mapper.GlUtil as SettingsStep
import app.profile.model.Gender
import java.nio.charset.Charset
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Shared function for several sync steps; [kind] selects the branch and the captured values are cast per branch.
 */
class SyncStepMapper(
    @JvmField val capture1: Any,
    @JvmField val capture2: Any,
    @JvmField val capture3: Any,
    @JvmField val kind: Int
) : RawFunction() {

    /**
     * Orders the captures the way kind 11 reads them: the diagram step first, then the sync
     * object, then the notification stream. The notify argument given second therefore lands in
     * capture3.
     */
    constructor(diagramStep: DiagramStep, notify: Observable<ByteArray>, sync: EcgDiagramSync) :
        this(diagramStep, sync, notify, 11)

    /**
     * Dispatches on kind, and each branch casts the captures and obj to the types it expects. If
     * the kind given at construction does not match the captures, the first call throws
     * ClassCastException. Any kind not listed below, negative ones included, takes the final
     * current-time branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(obj: Any): Any {
        return when (kind) {
            // Deletes one unknown measurement. obj is a position in the task's unknown-index list,
            // and the value stored there is sent as the single payload byte after two prefix bytes
            // taken from the prepared delete command.
            0 -> {
                val task = capture1 as MeasurementIndexReadOperation
                val currentStep = capture2 as Bf700DeleteStep
                val observable = capture3 as Observable<ByteArray>
                val index = obj as Int
                // Only the low eight bits of the index reach the frame: 5 becomes 0x05, while 300
                // would become 44.
                val intValue = (task.getUnknownMeasurementIndexes()[index] as Number).toInt()
                AppLog.logger.log("Start delete unknown measurements $intValue")
                val bytes = byteArrayOf(intValue.toByte())
                // The layout is two command bytes followed by one index byte, so index 5 gives
                // [p0, p1, 0x05].
                val newByteArray = ByteArray(3)
                val bf700SeriesType = Bf700CommandBuilder.prepareCommand(Bf700CommandBuilder.BF700_TYPE_ALL_DELETE_UNKNOWN_MEASUREMENT_DATA_COMMAND, currentStep.seriesType)
                newByteArray[0] = bf700SeriesType[0]
                newByteArray[1] = bf700SeriesType[1]
                var sourceIndex = 0
                var targetIndex = 0
                // Copies bytes[0] into position 2. This is the only pass, since the source holds
                // one byte.
                while (sourceIndex < 1) {
                    newByteArray[targetIndex + 2] = bytes[sourceIndex]
                    sourceIndex++
                    targetIndex++
                }
                AppLog.logger.log(ByteArrayHexWriter.appendHex(newByteArray, StringBuilder("BF700_DELETE_UNKNOWN_MEASUREMENT ")))
                // Emits the sent frame once the write completes, which gives zip a value from the
                // write side.
                val writeShortCharacteristicAsync = BleUtilsKt.writeShortCharacteristicAsync(currentStep.connection, currentStep.service, 65505L, newByteArray).toSingleDefault(newByteArray)
                // The 1000 ms timeout counts from subscription and from each notification,
                // including notifications the filter then drops. On a timeout or any stream error,
                // an empty array goes to ResponseMapper case 1 instead of failing the step.
                val response = observable.timeout(1000L, TimeUnit.MILLISECONDS)
                    .filter { data: ByteArray -> Bf700CommandType.BF700_TYPE_ALL_DELETE_UNKNOWN_MEASUREMENT.isValid(currentStep.seriesType, data) }
                    .onErrorResumeNext(Observable.just(ByteArray(0)))
                    .map(ResponseMapper(currentStep, 1))
                    .firstOrError()
                // Completes only after both the write and the mapped reply, combining them with
                // BleRxFunctions.NINE. A write error still fails the whole Single.
                Single.zip(writeShortCharacteristicAsync, response, BleRxFunctions.NINE)
            }
            // Runs the captured Single and completes through ServiceMapper case 1, then emits obj
            // unchanged. The incoming Int therefore passes through once that work is done, and an
            // error from either stage is emitted instead.
            1 -> {
                val single = capture1 as Single<Any>
                val glucoseSyncTask = capture2 as GlucoseSyncTask
                val bleConnection = capture3 as RxBleConnection
                val result = obj as Int
                val serviceMapper = ServiceMapper(glucoseSyncTask, bleConnection, 1)
                SingleFlatMapCompletable(single, serviceMapper as Function<Any, io.reactivex.CompletableSource>).andThen(Single.just(result))
            }
            // obj is the service holder whose notifications are watched. A fresh BleRequest is
            // made on each call, and firstOrError fails if the stream ends before a true result.
            2 -> {
                val manager = capture1 as As98SyncManager
                val source = capture2 as MessagingApp
                val title = capture3 as String
                val set = obj as GattServiceHolder
                val holder = BleRequest()
                // Only the first message-sent event is taken: the title goes out as the tracker's
                // notification text (DeviceCommandFunction case 2).
                manager.observeNotifications(set)
                    .flatMapSingle(DeviceCommandFunction(holder, set, title, 2) as Function<Observable<ByteArray>, Single<Any>>)
                    .filter { sent: Any -> sent == true }
                    .firstOrError()
            }
            // Writes one alarm. obj is a Pair of a slot index (any Number, narrowed to Int) and an
            // Alarm. Each notification stream goes through AlarmWriteMapper, and only the first
            // result is kept; if the stream ends first, firstOrError fails with
            // NoSuchElementException.
            3 -> {
                val manager = capture1 as As98SyncManager
                val set = capture2 as GattServiceHolder
                val step = capture3 as SetAlarmsStep
                val pair = obj as Pair<*, *>
                val alarmIndex = (pair.first as Number).toInt()
                val alarm = pair.second as Alarm
                val operation = manager.observeNotifications(set)
                val mapper = AlarmWriteMapper(step, set, alarmIndex, alarm)
                ObservableFlatMapSingle(operation, mapper as Function<Observable<ByteArray>, Single<Any>>, false).firstOrError()
            }
            // Pushes the tracker settings as seven framed writes to DATA_UUID. Each write is
            // zipped with its confirmation from response.channel, and the seven run one after
            // another at the end of this branch.
            4 -> {
                val step = capture1 as As98SettingsStep
                val set = capture2 as GattServiceHolder
                val manager = capture3 as As98SyncManager
                val response = obj as As98SettingsData
                val maxHeartRate = response.activityGoal.maxActivityPulse
                val maxHeartRateRequest: Single<*>
                // Max heart rate is sent only when the goal holds one. Otherwise its slot gets
                // Single.just(true), which counts as an already confirmed request, so the list
                // keeps seven slots in a fixed order.
                if (maxHeartRate != null) {
                    val intValue = maxHeartRate.toInt()
                    val connection = set.connection
                    val service = set.service
                    val channel = response.channel
                    // The payload is [1, max]. For example, a maximum of 190 goes out as 0xBE,
                    // which reads as 190 when the byte is taken as unsigned.
                    val commandsBinary = CommandCodec.buildFrame(CommandCodec.CommandCode.SET_MAX_HEART_RATE_SETTINGS, byteArrayOf(1, intValue.toByte()))
                    BleUtilsKt.toHexString(commandsBinary)
                    // first(false) yields false if the channel completes with no reply that passes
                    // CALLBACK_0, rather than raising an error.
                    val confirmation = ObservableFilter(channel.map(ResponseMatcher(step, 1)), ResponseCallback.CALLBACK_0).first(false)
                    val write = BleUtilsKt.writeCharacteristicInternal(connection, service, BleUuids.DATA_UUID, commandsBinary, false)
                    // zip waits for both the confirmation and the write. STEP_16 sees the write's
                    // success and STEP_25 sees any error; the error still propagates and stops the
                    // concat at the end.
                    val zipped = Single.zip(confirmation, SingleDoOnSuccess(write, DeviceStepFunction.STEP_16), CallbackAdapter.callback26)
                    maxHeartRateRequest = SingleDoOnError(zipped, ModelStepFunction.STEP_25)
                } else {
                    maxHeartRateRequest = Single.just(true)
                }
                val restingHeartRate = response.activityGoal.heartRate
                val restingHeartRateRequest: Single<*>
                // Resting heart rate follows the same pattern, using StatusMatcher case 0 and a
                // one-byte payload. Missing heart-rate data gives Single.just(true).
                if (restingHeartRate != null) {
                    val threshold = restingHeartRate.restingPulse
                    val connection = set.connection
                    val service = set.service
                    val channel = response.channel
                    val commandsBinary = CommandCodec.buildFrameWithByte(CommandCodec.CommandCode.SET_RESTING_HEART_RATE_SETTINGS, threshold.toByte())
                    BleUtilsKt.toHexString(commandsBinary)
                    val confirmation = ObservableFilter(channel.map(StatusMatcher(step, 0)), ResponseCallback.CALLBACK_0).first(false)
                    val write = BleUtilsKt.writeCharacteristicInternal(connection, service, BleUuids.DATA_UUID, commandsBinary, false)
                    val zipped = Single.zip(confirmation, SingleDoOnSuccess(write, DeviceStepFunction.STEP_16), CallbackAdapter.callback26)
                    restingHeartRateRequest = SingleDoOnError(zipped, ModelStepFunction.STEP_25)
                } else {
                    restingHeartRateRequest = Single.just(true)
                }
                val requests = arrayOfNulls<Single<*>>(7)
                val gender = response.gender
                val profile = response.profile
                val settings = response.settings
                val connection = set.connection
                val service = set.service
                val channel = response.channel
                val bytes = ByteArray(5)
                // FEMALE maps to 0, and every other value, null included, maps to 1.
                val genderByte = when (gender) {
                    Gender.FEMALE -> 0
                    else -> 1
                }
                bytes[0] = genderByte.toByte()
                // Age, height and step length are each cut to one byte. A height of 180 becomes
                // 0xB4, which reads as 180 unsigned, and a null height is sent as 0.
                bytes[1] = profile.getAge().toByte()
                val height = profile.getHeight()
                bytes[2] = (height ?: 0).toByte()
                bytes[3] = settings.stepLength.toInt().toByte()
                bytes[4] = settings.stepLength.toInt().toByte()
                val bytesCommand = CommandCodec.buildFrame(CommandCodec.CommandCode.SET_PROFILE_SETTINGS, bytes)
                val profileResponses = ObservableFilter(channel.map(AckMatcher(step, 1)), ResponseCallback.CALLBACK_0)
                // Every confirmation below uses false as its default when the channel ends without
                // a matching reply.
                val noResponse = false
                val profileConfirmation = profileResponses.first(noResponse)
                val characteristic = BleUuids.DATA_UUID
                val profileWrite = BleUtilsKt.writeCharacteristicInternal(connection, service, characteristic, bytesCommand, false)
                val profileZipped = Single.zip(profileConfirmation, SingleDoOnSuccess(profileWrite, DeviceStepFunction.STEP_16), CallbackAdapter.callback26)
                requests[0] = SingleDoOnError(profileZipped, ModelStepFunction.STEP_25)

                // The distance format comes from the manager's lazily read config, not from the
                // settings response. IMPERIAL sends 1 and anything else sends 0.
                val selected = manager.lazyConfig.value as DistanceFormat
                val imperial = when (selected) {
                    DistanceFormat.IMPERIAL -> 1
                    else -> 0
                }
                val distanceCommand = CommandCodec.buildFrameWithByte(CommandCodec.CommandCode.SET_DISTANCE_FORMAT_SETTINGS, imperial.toByte())
                val distanceConfirmation = ObservableFilter(response.channel.map(ResponseMatcher(step, 2)), ResponseCallback.CALLBACK_0).first(noResponse)
                val distanceWrite = BleUtilsKt.writeCharacteristicInternal(set.connection, set.service, characteristic, distanceCommand, false)
                val distanceZipped = Single.zip(distanceConfirmation, SingleDoOnSuccess(distanceWrite, DeviceStepFunction.STEP_16), CallbackAdapter.callback26)
                requests[1] = SingleDoOnError(distanceZipped, ModelStepFunction.STEP_25)

                val goal = response.activityGoal
                val byteBuilder = ByteBuilder(2)
                byteBuilder.put(0.toByte())
                // For example, a goal of 10000 (0x2710) gives the payload [0, 0, 0, 0x27, 0x10],
                // where the leading 0 comes from the put above.
                val steps = goal.activityGoal
                val shifted = steps shr 8
                val shiftedTwice = shifted shr 8
                // Steps goal as four big-endian bytes
                byteBuilder.putAll(byteArrayOf((shiftedTwice shr 8 and 0xff).toByte(), (shiftedTwice and 0xff).toByte(), (shifted and 0xff).toByte(), (steps and 0xff).toByte()))
                val goalCommand = CommandCodec.buildFrame(CommandCodec.CommandCode.SET_ACTIVITY_GOAL_SETTINGS, byteBuilder.build())
                goal.toString()
                BleUtilsKt.toHexString(goalCommand)
                val goalConfirmation = ObservableFilter(response.channel.map(StatusMatcher(step, 1)), ResponseCallback.CALLBACK_0).first(noResponse)
                val goalWrite = BleUtilsKt.writeCharacteristicInternal(set.connection, set.service, characteristic, goalCommand, false)
                val goalZipped = Single.zip(goalConfirmation, SingleDoOnSuccess(goalWrite, DeviceStepFunction.STEP_16), CallbackAdapter.callback26)
                requests[2] = SingleDoOnError(goalZipped, ModelStepFunction.STEP_25)
                // The heart-rate requests built earlier fill slots 3 and 4, so they run after the
                // profile, distance and goal writes.
                requests[3] = maxHeartRateRequest
                requests[4] = restingHeartRateRequest

                val zones = response.activityGoal
                val zonesMaxHeartRate = zones.maxActivityPulse
                val zonesRequest: Single<*>
                // Zones need both the maximum and the heart-rate data. If either is missing, the
                // slot gets Single.just(true).
                if (zonesMaxHeartRate != null && zones.heartRate != null) {
                    val intValue = zonesMaxHeartRate
                    val heartRateZones = zones.heartRate!!
                    val zoneBytes = ByteArray(6)
                    zoneBytes[0] = 0
                    val resting = heartRateZones.restingPulse
                    val range = intValue - resting
                    // Zone limits as percent of the range between resting and maximum heart rate
                    zoneBytes[1] = ((heartRateZones.restingZone - resting) * 100 / range).toByte()
                    // Integer division truncates. With resting 60 and maximum 180 the range is
                    // 120, so a fat-burning limit of 120 sends 50 and an aerobic limit of 140
                    // sends 66.
                    zoneBytes[2] = ((heartRateZones.fatBurningZone - resting) * 100 / range).toByte()
                    zoneBytes[3] = ((heartRateZones.aerobicZone - resting) * 100 / range).toByte()
                    zoneBytes[4] = ((heartRateZones.anaerobicZone - resting) * 100 / range).toByte()
                    zoneBytes[5] = ((heartRateZones.stableZone - resting) * 100 / range).toByte()
                    val zonesCommand = CommandCodec.buildFrame(CommandCodec.CommandCode.SET_RESTING_HEART_RATE_SETTINGS, zoneBytes)
                    BleUtilsKt.toHexString(zonesCommand)
                    val zonesConfirmation = ObservableFilter(response.channel.map(ResponseMatcher(step, 0)), ResponseCallback.CALLBACK_0).first(noResponse)
                    val zonesWrite = BleUtilsKt.writeCharacteristicInternal(set.connection, set.service, characteristic, zonesCommand, false)
                    val zonesZipped = Single.zip(zonesConfirmation, SingleDoOnSuccess(zonesWrite, DeviceStepFunction.STEP_16), CallbackAdapter.callback26)
                    zonesRequest = SingleDoOnError(zonesZipped, ModelStepFunction.STEP_25)
                } else {
                    zonesRequest = Single.just(true)
                }
                requests[5] = zonesRequest

                val alarmSettings = response.settings
                // The alarm flag goes out as 1 when enabled and 0 otherwise, and AckMatcher case 0
                // confirms it.
                val alarmCommand = CommandCodec.buildFrameWithByte(CommandCodec.CommandCode.SET_HEART_RATE_ALARM, if (alarmSettings.extendedSettings.heartRateAlarmEnabled) 1.toByte() else 0.toByte())
                BleUtilsKt.toHexString(alarmCommand)
                val alarmConfirmation = ObservableFilter(response.channel.map(AckMatcher(step, 0)), ResponseCallback.CALLBACK_0).first(noResponse)
                val alarmWrite = BleUtilsKt.writeCharacteristicInternal(set.connection, set.service, characteristic, alarmCommand, false)
                val alarmZipped = Single.zip(alarmConfirmation, SingleDoOnSuccess(alarmWrite, DeviceStepFunction.STEP_16), CallbackAdapter.callback26)
                requests[6] = SingleDoOnError(alarmZipped, ModelStepFunction.STEP_25)

                // Single.concat subscribes each request only after the previous one succeeds, so
                // the writes go out strictly in slot order. FlowableAllSingle emits true only if
                // STEP_0 accepts every result. It stops at the first result it rejects, and the
                // later requests are never sent.
                val list = listOf(*requests)
                val concatenated = Single.concat(FlowableFromIterable(list))
                FlowableAllSingle(concatenated, ModelStepFunction.STEP_0)
            }
            // Hands each notification stream to a kind 7 instance of this class, carrying the
            // alarm number from obj, and keeps the first result.
            5 -> {
                val manager = capture1 as As98SyncManager
                val set = capture2 as GattServiceHolder
                val step = capture3 as GetAlarmsStep
                val alarmNumber = obj as Int
                val operation = manager.observeNotifications(set)
                val callable = SyncStepMapper(step, set, alarmNumber, 7)
                ObservableFlatMapSingle(operation, callable as Function<Observable<ByteArray>, Single<Any>>, false).firstOrError()
            }
            // Reads the activity history for obj days back through MeasurementStepFunction case 4.
            // It keeps the first result a notification stream yields.
            6 -> {
                val manager = capture1 as As98SyncManager
                val set = capture2 as GattServiceHolder
                val step = capture3 as ActivityHistoryStep
                val daysAgo = obj as Int
                val operation = manager.observeNotifications(set)
                val callable = MeasurementStepFunction(step, set, daysAgo, 4)
                ObservableFlatMapSingle(operation, callable as Function<Observable<ByteArray>, Single<Any>>, false).firstOrError()
            }
            // Requests one alarm in two parts and joins the replies. Both frames carry the alarm
            // number from the capture, and the second frame differs only in its top bit.
            7 -> {
                val step = capture1 as GetAlarmsStep
                val set = capture2 as GattServiceHolder
                val alarmNumber = capture3 as Int
                val observable = obj as Observable<ByteArray>
                val service = set.service
                val connection = set.connection
                val type = CommandCodec.CommandCode.GET_ALARM
                // For example, alarm 2 sends 0x02 first and then 0x82.
                val getCommand = CommandCodec.buildFrameWithByte(type, alarmNumber.toByte())
                // Same request with the high bit set
                val secondCommand = CommandCodec.buildFrameWithByte(type, (alarmNumber or 0x80).toByte())
                val characteristic = BleUuids.DATA_UUID
                val firstWrite = BleUtilsKt.writeCharacteristicInternal(connection, service, characteristic, getCommand, false)
                // Each part completes when its write succeeds and the first notification passing
                // its own filter arrives: CALLBACK_2 for the first part, CALLBACK_3 for the
                // second. STEP_13 combines each pair.
                val firstPart = Single.zip(
                    SingleDoOnSuccess(firstWrite, DeviceStepFunction.STEP_16),
                    ObservableFilter(observable, ResponseCallback.CALLBACK_2).firstOrError(),
                    ModelStepFunction.STEP_13
                )
                val secondWrite = BleUtilsKt.writeCharacteristicInternal(connection, service, characteristic, secondCommand, false)
                val secondPart = Single.zip(
                    SingleDoOnSuccess(secondWrite, DeviceStepFunction.STEP_16),
                    ObservableFilter(observable, ResponseCallback.CALLBACK_3).firstOrError(),
                    ModelStepFunction.STEP_13
                )
                // concat does not subscribe the second write until the first part has finished, so
                // the two requests never overlap.
                val responses = Single.concat(firstPart, secondPart)
                // Folds both replies into one array, starting from an empty seed and using
                // CALLBACK_26. StepFunction2 case 14 then turns that array into the step's value.
                val joined = FlowableReduceSeedSingle(responses, ByteArray(0), ResponseCallback.CALLBACK_26)
                SingleMap(joined, StepFunction2(step, 14))
            }
            // Sends the phone call text held by the step and waits for the reply that
            // PhoneCallPredicate accepts. It then continues with MeasurementStepFunction case 5 on
            // the same channel.
            8 -> {
                val step = capture1 as PhoneCallStep
                val set = capture2 as GattServiceHolder
                val manager = capture3 as NotificationSyncManager
                val channel = obj as Observable<ByteArray>
                val service = set.service
                val connection = set.connection
                val text = step.value
                val type = Command.Command.PHONE_CALL_DATA
                // take(89) limits characters, not bytes. 89 ASCII characters give 89 bytes and a
                // 90-byte payload, while non-ASCII text yields more bytes than characters.
                val bytes = text.take(89).toByteArray(Charsets.UTF_8)
                // The text goes out behind the tag byte 0, as the tracker's other text payloads (bytes.ByteCommands).
                val payload = byteArrayOf(0) + bytes
                // writeChunked sends the encoded frame, and the zip completes only after both the
                // write and the matching reply. STEP_11 combines the two before the flatMap.
                val producer = Single.zip(
                    BleRequests.writeChunked(connection, service, Command.INSTANCE.encode(type, payload)),
                    BleRequests.sendCommand(type, channel, PhoneCallPredicate(step)),
                    ModelStepFunction.STEP_11
                )
                val stepFunction = MeasurementStepFunction(manager, set, channel, 5)
                SingleFlatMap(producer, stepFunction as Function<Any, Single<Any>>)
            }
            // Sends the tracker settings through DeviceCommandFunction case 5 on each notification
            // stream. If no result arrives within 5000 ms of subscription, the timeout raises an
            // error before firstOrError sees a value.
            9 -> {
                val manager = capture1 as NotificationSyncManager
                val set = capture2 as GattServiceHolder
                val step = capture3 as SettingsStep
                val settings = obj as ActivityTrackerSettings
                val operation = manager.observeNotifications(set)
                val callable = DeviceCommandFunction(step, set, settings, 5)
                ObservableFlatMapSingle(operation, callable as Function<Observable<ByteArray>, Single<Any>>, false).timeout(5000L, TimeUnit.MILLISECONDS).firstOrError()
            }
            // Writes the device time and beep settings only when the sync has a device with a
            // known type. Otherwise it returns Single.just(true) without writing anything.
            10 -> {
                val sync = capture1 as BpEcgSettingsSync
                val connection = capture2 as RxBleConnection
                val notify = capture3 as Observable<ByteArray>
                AppLog.logger.log("-> settings")
                val device: BTDevice? = sync.device
                if (device != null) {
                    val deviceType = device.deviceType()
                    if (deviceType != null) {
                        val timeFormatSettings = sync.storage.getFormatSettings()
                        val ecgDeviceSettings = sync.clock.getDeviceSettings(deviceType)
                        // The reply is the first notification within 3 seconds; if it comes later,
                        // this Single fails with a timeout.
                        val response = notify.timeout(3L, TimeUnit.SECONDS).firstOrError()
                        val uuid = UUID.fromString("00002A37-0000-1000-8000-00805f9b34fb")
                        // Calendar fields are read by their numeric constants: 1 is the year, 2
                        // the month, 5 the day of the month, 11 the hour of the day, 12 the minute
                        // and 13 the second.
                        val calendar = java.util.Calendar.getInstance()
                        // The frame holds three header bytes 0, 5 and 2, then the year minus 2000.
                        // Next comes the month plus one, because Calendar months start at 0, so
                        // the first month is sent as 1. Day, hour, minute and second follow, then
                        // the heart-rate beep, key beep and 12-hour flags as 1 or 0, and finally
                        // padding(8).
                        val builder = ByteBuilder(13)
                        builder.put(0.toByte())
                        builder.put(5.toByte())
                        builder.put(2.toByte())
                        builder.put((calendar.get(1) - 2000).toByte())
                        builder.put((calendar.get(2) + 1).toByte())
                        builder.put(calendar.get(5).toByte())
                        builder.put(calendar.get(11).toByte())
                        builder.put(calendar.get(12).toByte())
                        builder.put(calendar.get(13).toByte())
                        builder.put(if (ecgDeviceSettings.beepHeartRate) 1.toByte() else 0.toByte())
                        builder.put(if (ecgDeviceSettings.beepKey) 1.toByte() else 0.toByte())
                        builder.put(if (timeFormatSettings.timeFormat == DateTimeFormatSettings.TimeFormat.AM_PM) 1.toByte() else 0.toByte())
                        builder.putAll(ByteEncoding.padding(8))
                        val bytes = builder.build()
                        BleUtilsKt.toHexString(bytes)
                        val write = BleUtilsKt.writeCharacteristicByUuid(connection, uuid, bytes)
                        val zipped = Single.zip(response, write as Single<ByteArray>, ModelStepFunction.STEP_13)
                        val withErrorPeek = SingleDoOnError(zipped, ModelStepFunction.STEP_25)
                        // A failed or missing reply still lets the read go on: the settings step
                        // ends with an empty reply.
                        val withFallback = SingleOnErrorReturn(withErrorPeek, Function { _: Throwable -> ByteArray(0) }, null)
                        // This return leaves apply directly, so the Single.just(true) after the
                        // checks is reached only when the device or its type is null.
                        return SingleMap(withFallback, app.ble.sync.ResultMapper.bytesToTrue)
                    }
                }
                Single.just(true)
            }
            // Answers an ECG header by sending [3, header[1], 1] through the communication set. It
            // yields the protocol held by the diagram step once a notification passes
            // ScanStepFilter case 4. The header needs at least two bytes, or ecgHeader[1] throws.
            11 -> {
                val diagramStep = capture1 as DiagramStep
                val sync = capture2 as EcgDiagramSync
                val notify = capture3 as Observable<ByteArray>
                val ecgHeader = obj as ByteArray
                ecgHeader.toString()
                val headerByte = ecgHeader[1]
                // protocol is cleared first, so the value read after a matching notification is
                // not one left over from an earlier header. The !! below throws if the filter
                // passes a notification while protocol is still null.
                diagramStep.protocol = null
                val headerResponse = ObservableFilter(notify, ScanStepFilter(diagramStep, 4))
                    .map { _: ByteArray -> diagramStep.protocol!! }
                    .firstOrError()
                val communicationSet = sync.communicationSet
                val command = byteArrayOf(3, headerByte, 1)
                val producer = Single.just(communicationSet)
                // StepFunction2 case 8 gets the command and receives the communication set from
                // Single.just, so the send starts only when the zip subscribes.
                val mapper = StepFunction2(command, 8) as Function<Any, Single<Any>>
                // The zip result is the header response, and the send's own result is dropped.
                Single.zip(headerResponse, SingleFlatMap(producer as Single<Any>, mapper), io.reactivex.functions.BiFunction { header: Any, _: Any -> header })
            }
            // Hands the measurement count to readSyncData, together with the captured connection
            // and notification stream.
            12 -> {
                val repository = capture1 as SelraNorOperation
                val connection = capture2 as RxBleConnection
                val notify = capture3 as Observable<ByteArray>
                val measurementsCount = obj as Int
                repository.readSyncData(connection, notify, measurementsCount)
            }
            // Starts a Wi-Fi scan. It blocks the calling thread for one second, writes the scan
            // command, and then collects the first result the scan filters accept.
            13 -> {
                val currentStep = capture1 as WifiScanStep
                val customService = capture2 as BluetoothGattService
                val connection = capture3 as RxBleConnection
                val observable = obj as Observable<ByteArray>
                Thread.sleep(1000L)
                val bytes = Bf600Commands.BF600_SCAN_WIFI.bytes
                AppLog.logger.log(ByteArrayHexWriter.appendHex(bytes, StringBuilder("BF600_SCAN_WIFI, send data ")))
                val shortCharacteristicWithMode = BleUtilsKt.writeShortCharacteristicWithMode(connection, customService, 65504L, bytes, false)
                // The 20000 ms timeout counts between raw notifications, before any filtering. A
                // timeout or stream error yields an empty list instead of failing.
                val responses = observable.map(app.bluetooth.device.ScanStepFilter(currentStep, 1)).timeout(20000L, TimeUnit.MILLISECONDS)
                // The unqualified ScanStepFilter here is the imported alias, which is a different
                // class from the fully qualified app.bluetooth.device.ScanStepFilter used in the
                // maps. Case 7 decides which mapped reply ends the scan, and case 0 turns that
                // reply into the result.
                val result = ObservableFilter(responses, ScanStepFilter(currentStep, 7))
                    .map(app.bluetooth.device.ScanStepFilter(currentStep, 0))
                    .onErrorResumeNext(Observable.fromArray<List<*>>(emptyList<Any>()))
                    .firstOrError()
                Single.zip(shortCharacteristicWithMode as Single<ByteArray>, result, BleRxFunctions.ZERO)
            }
            // Runs the captured Single, then DeviceCommandFunction case 8 with the sync, the
            // connection and the custom service given as obj.
            14 -> {
                val single = capture1 as Single<Any>
                val sync = capture2 as ScaleServiceSync
                val connection = capture3 as RxBleConnection
                val customGatt = obj as BluetoothGattService
                val funcDeviceCommand = DeviceCommandFunction(sync, connection, customGatt, 8)
                SingleFlatMap(single, funcDeviceCommand as Function<Any, Single<Any>>)
            }
            // Triggers a new measurement by writing one zero byte. The device and its type must
            // both be set, or the !! throws NullPointerException before anything is sent.
            15 -> {
                val sync = capture1 as TakeMeasurementSync
                val connection = capture2 as RxBleConnection
                val customService = capture3 as BluetoothGattService
                val observable = obj as Observable<ByteArray>
                val deviceType = sync.device!!.deviceType()!!
                val bytes = byteArrayOf(0)
                AppLog.logger.log(ByteArrayHexWriter.appendHex(bytes, StringBuilder("BF600TakeNewMeasurementStep send data ")))
                // BF105, BF405, BF720, BF915, BF950, BF1000 and GS435 use characteristic 6, and
                // every other type uses 65524.
                val characteristic = when (deviceType) {
                    DeviceType.BF105, DeviceType.BF405, DeviceType.BF720, DeviceType.BF915, DeviceType.BF950, DeviceType.BF1000, DeviceType.GS435 -> 6L
                    else -> 65524L
                }
                val shortCharacteristicWithMode = BleUtilsKt.writeShortCharacteristicWithMode(connection, customService, characteristic, bytes, false)
                val firstResponse = observable.firstOrError()
                // The first reply's code gives the step's result (StepResultMapper case 5).
                val mapped = SingleMap(firstResponse, app.bluetooth.device.StepResultMapper(sync, 5) as Function<ByteArray, Any>)
                // Completes only after both the write and the mapped first reply, combining them
                // with BleRxFunctions.TWENTY.
                Single.zip(shortCharacteristicWithMode as Single<ByteArray>, mapped, BleRxFunctions.TWENTY)
            }
            // Updates the user record. Every indication from the user service goes through
            // ChainedStepFunction case 1 in order, and the first item that passes ScanStepFilter
            // case 9 completes the step with true.
            16 -> {
                val sync = capture1 as UserDataSync
                val connection = capture2 as RxBleConnection
                val userGatt = capture3 as BluetoothGattService
                val customGatt = obj as BluetoothGattService
                val indications = BleUtilsKt.indicateShortCharacteristic(connection, userGatt, 10911L)
                Thread.sleep(500L)
                val userScaleData = sync.profile
                val pregnancyMode = sync.mode
                val targetWeight = sync.calibration
                val updateSteps = sync.steps
                // The device must be non-null here, but its type may be null and is passed on as
                // it is.
                val deviceType = sync.device!!.deviceType()
                val bf600UserCreateStep = Bf600UserCreateStep(userGatt, customGatt, connection, userScaleData, pregnancyMode, targetWeight, updateSteps, deviceType)
                AppLog.logger.log("BF600_UPDATE_USER_DATA send data userScaleData ${sync.profile}, targetWeight:${sync.calibration}")
                // concatMap handles one indication at a time, so the inner work for a later
                // indication waits until the earlier one has finished.
                val writes = (indications as Observable<Any>).concatMap(app.bluetooth.device.ChainedStepFunction(bf600UserCreateStep, sync, 1) as Function<Any, Observable<Any>>)
                val filtered = ObservableFilter(writes, ScanStepFilter(bf600UserCreateStep, 9)).concatMap { _: Any -> Observable.just(true) }
                // CREATE_USER_CLOSED runs on dispose. That happens once firstOrError has taken its
                // item, or when the subscriber disposes earlier.
                ObservableDoOnLifecycle(filtered, Functions.emptyConsumer<Any>(), app.bf700.ClosedNotificationAction.CREATE_USER_CLOSED).firstOrError()
            }
            // Reads the certificate version. It clears the holder's version, writes the request,
            // and turns the first reply that sets a version into a CertificateVersion.
            17 -> {
                val currentStep = capture1 as DeviceNameHolder
                val customService = capture2 as BluetoothGattService
                val connection = capture3 as RxBleConnection
                val observable = obj as Observable<ByteArray>
                // Clearing first keeps a version from an earlier read from satisfying the filter
                // below before any reply arrives.
                currentStep.certificateVersion = null
                val bytes = Bf600Commands.BF600_GET_CERTIFICATE_VERSION_CODE.bytes
                AppLog.logger.log(ByteArrayHexWriter.appendHex(bytes, StringBuilder("Certificate version, send data ")))
                val shortCharacteristicWithMode = BleUtilsKt.writeShortCharacteristicWithMode(connection, customService, 65488L, bytes, false)
                // The 500 ms timeout counts between notifications, so a silent device yields
                // CertificateVersion(null) rather than an error.
                val responses = observable.map(CertificateResponseMapper(currentStep, 0)).timeout(500L, TimeUnit.MILLISECONDS)
                // The reply counts once it gave the holder a version.
                val result = ObservableFilter(responses) { _: Any -> currentStep.certificateVersion != null }
                    .map { _: Any -> CertificateVersion(currentStep.certificateVersion) }
                    .onErrorResumeNext(Observable.just(CertificateVersion(null)))
                    .firstOrError()
                Single.zip(shortCharacteristicWithMode as Single<ByteArray>, result, BleRxFunctions.TWENTY_TWO)
            }
            else -> {
                // Sets the current time by writing the encoded date followed by 2, 0 and 0 to
                // characteristic 10795, then runs next. The 2 second timeout covers both the write
                // and next.
                val connection = capture1 as RxBleConnection
                val next = capture2 as Single<Any>
                val sync = capture3 as CurrentTimeSync
                val currentTimeService = obj as BluetoothGattService
                val curTime = TimeProvider.now()
                val dateBytes = ByteEncoding.encodeDate(Date(curTime))
                val builder = ByteBuilder(4)
                builder.putAll(dateBytes)
                builder.put(2.toByte())
                builder.put(0.toByte())
                builder.put(0.toByte())
                val write = BleUtilsKt.writeShortCharacteristicAsync(connection, currentTimeService, 10795L, builder.build())
                    .andThen(next)
                    .timeout(2L, TimeUnit.SECONDS)
                // ServiceDiscoveryMapper receives next's result and returns the Single that ends
                // this step.
                val resultHandler = app.dm20.ServiceDiscoveryMapper(sync, connection) as Function<Any, Single<Any>>
                SingleFlatMap(write as Single<Any>, resultHandler)
            }
        }
    }
}
