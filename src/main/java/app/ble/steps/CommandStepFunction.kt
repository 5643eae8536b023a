package app.ble.steps

import app.ble2.BleUtilsKt.writeShortCharacteristicAsync
import obbetia.device.Bf700CommandType
import commands.Bf700ResponseType
import java.util.concurrent.TimeUnit
import measurement.CommandStep
import app.bf700.UnknownMeasurementData
import util.bytesToHex
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.single.SingleMap

// fieldId 0 sends the request for unknown measurements, any other id handles one response packet.
class CommandStepFunction(
    private val step: CommandStep,
    private val fieldId: Int
) : Function<Any, Any> {

    override fun apply(intermediate: Any): Any {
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
                        step.serviceUuid,
                        65505L,
                        code
                    )

                // Each packet goes through a fieldId 1 instance sharing this step, so parse state
                // lives in step across packets.
                val responses = clearObservable
                    .map(CommandStepFunction(step, 1))
                    .timeout(5000L, TimeUnit.MILLISECONDS)

                // A response counts only once the packet handler has set lastMeasurement.
                val sendCommandAndComplete =
                    ObservableFilter(responses) { _: Any -> step.lastMeasurement != null }
                        .map { _: Any -> true }
                        .onErrorResumeNext(Observable.just(false))
                        .firstOrError()

                val completeTask =
                    Single.zip(
                        sendCommand,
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
}
