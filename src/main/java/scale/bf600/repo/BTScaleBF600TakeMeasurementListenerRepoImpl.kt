/*
 * Opens a BLE session, sends requests to the scale, and turns the byte flows that come back into
 * weight measurements. connect calls setupConnection first; the listeners then read
 * deviceConnection, deviceType and scope. deviceType picks either the five-request path or the
 * two-request path. Each path combines its request flows, parses the latest bytes and sends every
 * parsed result into the shared resultFlow channel, which the flow returned by connect reads from.
 * disconnect cancels scope, which stops the collectors that were launched.
 */
package scale.bf600.repo

import app.ble.connection.BleConnection
import app.device.model.DeviceType
import app.device.sync3.Bf600RepoBase
import app.request.RequestBuilder
import app.result2.Result
import app.scale3.Bf600Reader
import app.sync.repo.SessionControl
import app.weight.WeightMeasurement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import timber.log.Timber

internal class BTScaleBF600TakeMeasurementListenerRepoImpl(
    private val measurementSource: RequestBuilder,
) : Bf600RepoBase(), SessionControl {

    /**
     * A rendezvous channel: each send suspends until a collector of the returned flow takes the
     * value, so parsing waits for the consumer.
     */
    internal val resultFlow: Channel<Result<WeightMeasurement>> = Channel()

    /**
     * Sets up the connection and starts the listener that fits the device type:
     * - BF1000/BF105: combines five characteristic flows
     * - Other BF600: combines two characteristic flows
     *
     * @return flow of the parsed measurement results
     */
    override suspend fun connect(connection: BleConnection): Flow<Result<WeightMeasurement>> {
        setupConnection(connection)

        Timber.d("Base Listener $deviceType")

        // Only BF105 and BF1000 take the five-flow path. Every other device type goes through the
        // two-flow parse.
        if (deviceType == DeviceType.BF105 || deviceType == DeviceType.BF1000)
            initAdvanceListener()
        else {
            initBasicListener()
        }

        // Collecting this flow consumes from the channel. If there are two collectors, each result
        // goes to only one of them.
        return flow { emitAll(resultFlow) }
    }

    /**
     * Cancels the coroutines started by the listeners.
     */
    override fun disconnect() {
        // The collectors stop, but resultFlow is not closed here, so a running collector of the
        // returned flow keeps waiting.
        scope.cancel()
    }

    private suspend fun initAdvanceListener() {
        Timber.d("initBF105SeriesListener")
        val resetCommand = measurementSource.reset()
        val listenerCommand = measurementSource.build()
        val fileCommand = measurementSource.withFile(deviceType)
        val paramsFlow = measurementSource.withParams(deviceType)
        val headersFlow = measurementSource.withHeaders(deviceType)

        val resetFlow = deviceConnection.sendRequest(resetCommand)
        val listenerFlow = deviceConnection.sendRequest(listenerCommand)
        val fileFlow = deviceConnection.sendRequest(fileCommand)
        val paramsFlowResult = deviceConnection.sendRequest(paramsFlow)
        val headersFlowResult = deviceConnection.sendRequest(headersFlow)

        // The listener is read once and passed unchanged to every parse call.
        val listener = deviceConnection.listener

        // Every emission of any flow re-parses the latest values of all five
        resetFlow
            .combine(listenerFlow) { reset, listenerBytes ->
                Pair(reset, listenerBytes)
            }
            .combine(fileFlow) { (reset, listenerBytes), file ->
                Triple(reset, listenerBytes, file)
            }
            .combine(paramsFlowResult) { triple, params ->
                Pair(triple, params)
            }
            .combine(headersFlowResult) { (triple, params), headers ->
                val (reset, listenerBytes, file) = triple
                Timber.d("1-weight: ${reset.toHex()}")
                Timber.d("2-body: ${listenerBytes.toHex()}")
                Timber.d("3-analysisBody: ${file.toHex()}")
                Timber.d("4-analysisFat: ${params.toHex()}")
                Timber.d("5-analysisMuscle: ${headers.toHex()}")
                // combine emits nothing until each of the five flows has emitted at least once.
                // After that, a new value from any one flow can send another measurement built
                // from the same earlier bytes.
                Bf600Reader.instance.parseAll(deviceType, reset, listenerBytes, file, params, headers, listener)
            }
            .map { measurement ->
                resultFlow.send(Result.Success(measurement))
            }
            .let {
                // launchIn returns at once, so connect returns while collection continues in a
                // scope built from scope.
                it.launchIn(CoroutineScope(scope))
            }
    }

    private suspend fun initBasicListener() {
        val resetCommand = measurementSource.reset()
        val listenerCommand = measurementSource.build()

        val resetFlow = deviceConnection.sendRequest(resetCommand)
        val listenerFlow = deviceConnection.sendRequest(listenerCommand)

        val listener = deviceConnection.listener

        // Same pattern with only two flows, parsed by parseRaw instead of parseAll.
        resetFlow
            .combine(
                listenerFlow,
            ) { reset, listenerBytes ->
                Bf600Reader.instance.parseRaw(deviceType, reset, listenerBytes, listener)
            }.map { measurement ->
                resultFlow.send(Result.Success(measurement))
            }.let {
                it.launchIn(CoroutineScope(scope))
            }
    }

}
