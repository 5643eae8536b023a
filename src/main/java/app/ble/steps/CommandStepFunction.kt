package app.ble.steps

import app.ble2.BleUtilsKt.writeShortCharacteristicAsync
import obbetia.device.Bf700CommandBuilder as Bf700CommandType
import obbetia.device.Bf700CommandType as Bf700ResponseType
import java.util.concurrent.TimeUnit
import app.bf700.UserCreateState as CommandStep
import activity.model.MovementReminderSettings
import app.ble.service.GattServiceHolder
import app.bf700.DeleteUserCommand
import app.constants.IdConstants
import app.protocol.SyncCommands
import kotlin.jvm.internal.Ref
import app.bf700.UnknownMeasurementData
import util.bytesToHex
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.single.SingleMap

// fieldId 0 sends the request for unknown measurements, any other id handles one response packet.
class CommandStepFunction(
    private val owner: Any,
    private val fieldId: Int
) : RawFunction() {

    // The step whose packets cases 0 and 1 handle (CustomServiceSource).
    private val step: CommandStep get() = owner as CommandStep

    // The AS87 service that case 4 writes the movement reminder to (SettingsStreamFactory).
    private var settingsSet: GattServiceHolder? = null

    constructor(commands: SyncCommands, set: GattServiceHolder, fieldId: Int) : this(commands, fieldId) {
        this.settingsSet = set
    }

    override fun apply(intermediate: Any): Any {
        if (owner is Ref.ObjectRef<*>) {
            // MeasurementNotificationOperation: the BF700 delete-user command held in owner
            @Suppress("UNCHECKED_CAST")
            val command = (owner as Ref.ObjectRef<DeleteUserCommand?>).element
            return when (fieldId) {
                // 1: the delete request is written, then the responses on this channel are watched
                1 -> command?.observeWithFallback(intermediate as Observable<ByteArray>)
                    ?: Observable.empty<ByteArray>()
                // 2: once ResponseFilter let the reply through, the command's acknowledgement is the result
                else -> Observable.just(command?.acknowledged ?: false)
            }
        }
        if (fieldId == 4) {
            return writeMovementReminder(intermediate as Pair<*, *>)
        }
        return when (fieldId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val clearObservable = intermediate as Observable<ByteArray>

                val code =
                    Bf700CommandType.BF700_TYPE_ALL_GET_UNKNOWN_MEASUREMENT_DATA_COMMAND
                        .prepareCommand(step.seriesType)

                code.bytesToHex()

                val sendCommand =
                    writeShortCharacteristicAsync(step.connection,
                        step.service,
                        65505L,
                        code
                    )

                // Each packet goes through a fieldId 1 instance sharing this step, so parse state
                // lives in step across packets.
                val responses = clearObservable
                    .map(CommandStepFunction(step, 1))
                    .timeout(5000L, TimeUnit.MILLISECONDS)

                // A response counts only once the packet handler has set pendingId (the count of the
                // first measurement, or 0 for none); lastMeasurement is never null.
                val sendCommandAndComplete =
                    ObservableFilter(responses) { _: Any -> step.pendingId != null }
                        .map { _: Any -> true }
                        .onErrorResumeNext(Observable.just(false))
                        .firstOrError()

                val completeTask =
                    Single.zip(
                        sendCommand.toSingleDefault(true),
                        sendCommandAndComplete
                    ) { _: Any, received: Boolean -> received }

                val mappedError =
                    SingleMap(completeTask) { _: Boolean -> clearObservable }

                mappedError

            }
            else -> {
                intermediate as ByteArray

                intermediate.bytesToHex()

                val isExpectedPacket = if (step.completed) {
                    // Because && binds tighter than ||, the 13-byte minimum applies only to the
                    // 0xF7 0x47 header.
                    intermediate.size >= 13 && intermediate[0] == 0xF7.toByte() && intermediate[1] == 0x47.toByte() ||
                            intermediate[0] == 0xE7.toByte() && intermediate[1] == 0x47.toByte()
                } else {
                    Bf700ResponseType.BF700_TYPE_ALL_GET_UNKNOWN_MEASUREMENT.isValid(step.seriesType, intermediate)
                }

                if (isExpectedPacket) {
                    // completed true means a header is awaited: it is parsed and pendingId takes
                    // its measurementCount. Otherwise byte 3 equal to 0 marks completion, and any
                    // other value zeroes pendingId and sets an all-zero placeholder.
                    if (step.completed) {
                        step.lastMeasurement =
                            UnknownMeasurementData.parser.parse(intermediate)
                        step.pendingId = step.lastMeasurement!!.measurementCount
                        step.completed = false
                    } else {
                        if (intermediate[3] == 0x00.toByte()) {
                            step.completed = true
                        } else {
                            step.pendingId = 0
                            step.lastMeasurement = UnknownMeasurementData(0, 0, 0, 0f, 0)
                        }
                    }
                }

                // Results live only in step, and this branch returns Unit.
                Unit
            }
        }
    }

    /**
     * AS87 movement reminder (SettingsPairer: the stored settings with the reply channels of the
     * settings characteristic): the reminder frame is written to ID_GAMMA and the acknowledgement on
     * the channel (StepFunction case 16) completes the step. The frame is the reminder command of SyncCommands followed
     * by the window as start hour, start minute, end hour, end minute, then the on/off flag and
     * the resting time in minutes, the order the tracker's other movement reminder frame uses
     * (DeviceCommandFunction case 3).
     */
    private fun writeMovementReminder(pair: Pair<*, *>): Single<Boolean> {
        val set = settingsSet!!
        val settings = pair.first as MovementReminderSettings
        @Suppress("UNCHECKED_CAST")
        val channels = pair.second as Observable<Observable<ByteArray>>
        val start = settings.startTimeInSeconds / 60
        val end = settings.endTimeInSeconds / 60
        val payload = byteArrayOf(
            (start / 60).toByte(), (start % 60).toByte(),
            (end / 60).toByte(), (end % 60).toByte(),
            (if (settings.enabled) 1 else 0).toByte(),
            settings.restingTimeOption.minutes.toByte()
        )
        val frame = SyncCommands.syncStartCommand + payload
        frame.bytesToHex()
        val write = app.ble2.BleUtilsKt.writeCharacteristicInternal(
            set.connection, set.service, IdConstants.ID_GAMMA, frame, false
        )
        // The write counts once the tracker acknowledges it (StepFunction case 16).
        val reply = channels.flatMap { it }
            .timeout(3000L, TimeUnit.MILLISECONDS)
            .map(StepFunction(owner, 16))
            .filter { it as Boolean }
            .firstOrError()
        return Single.zip(write, reply) { _: Any, _: Any -> true }
    }
}
