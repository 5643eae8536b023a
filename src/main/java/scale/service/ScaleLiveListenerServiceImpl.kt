package scale.service

import app.ble.session.GattConnection
import app.ble.session.PeripheralSession
import app.ble.session.ServiceDiscoverer
import app.garbera.SynchronizationData
import app.device.contract.DeviceProfileRepository
import app.device.model.DeviceType
import app.device.source.DataSourceProvider
import app.result2.Result
import kotlinx.coroutines.SupervisorJob
import mapper.toProfileModel
import logging.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * ScaleLiveListenerServiceImpl – listens to a scale and fetches new
 * measurements whenever the scale reports a successful result.
 *
 * @param sourceProvider     Supplies the dispatcher for the service scope.
 * @param deviceMapper       Resolves a [DeviceType] to its stored profile.
 * @param measurementFetcher Fetches the stored measurements of a scale.
 * @param scaleController    Controls listening on the scale.
 */
class ScaleLiveListenerServiceImpl(
    sourceProvider: DataSourceProvider,
    private val deviceMapper: DeviceProfileRepository,
    private val measurementFetcher: ServiceDiscoverer,
    private val scaleController: GattConnection
): PeripheralSession {

    /** Scope for the coroutines launched by this service. */
    private val scope = CoroutineScope(sourceProvider.getSource() + SupervisorJob())

    /** Job of the current listening coroutine, replaced on each listen call. */
    private var listenJob: Job? = null

    /** Mutable backing flow for measurement events emitted by this service. */
    private val measurementEvents = MutableSharedFlow<Result<SynchronizationData>>()
    /** Read-only view exposed to external observers via [states]. */
    private val measurementState: SharedFlow<Result<SynchronizationData>> = measurementEvents.asSharedFlow()

    /**
     * Called when the scale reports a successful result.
     *
     * Closes the current connection and waits 5 seconds, then:
     * 1. Emits [Result.Loading] to signal the fetch is starting.
     * 2. Delegates to [measurementFetcher] to read stored measurements.
     * 3. Resets [scaleController].
     * 4. Emits the final [Result] to the [states] flow.
     *
     * @param profile The device type to fetch measurements for.
     */
    suspend fun checkNewMeasurements(profile: DeviceType) {
        // Close the current connection
        scaleController.close()
        // Wait 5 seconds
        delay(5000)
        // Signal observers that we are loading
        measurementEvents.emit(Result.Loading())
        // Read stored measurement history from the scale
        val result = measurementFetcher.awaitServices(profile)
        // The outcome is logged before reset, whether the fetch succeeded or not.
        AppLog.logger.log("checkNewMeasurements, fetchMeasurements $result")
        // Reset the scale controller
        scaleController.reset()
        // Forward the result to external observers
        measurementEvents.emit(result)
    }

    /**
     * The profile argument is unused; this behaves like stopAll. It returns before disconnect
     * runs.
     */
    override fun onConnected(profile: DeviceType?) {
        scope.launch {
            scaleController.disconnect()
        }
    }

    override fun onDisconnected(deviceType: DeviceType) {
        // Look up the stored profile for this device type
        val disconnectedDevice = deviceMapper.findProfile(deviceType)
        // A device type with no stored profile is ignored: nothing is logged, launched or emitted.
        if (disconnectedDevice != null) {
            val disconnectedScale = disconnectedDevice.toProfileModel()

            AppLog.logger.log("listen ${disconnectedScale}")
            // The collector is launched as a child before prepareConnection, so cancelling scope
            // stops both. Each listen call replaces the previous collector, so every Success
            // triggers one fetch.
            listenJob?.cancel()
            listenJob = scope.launch {
                // Collect incoming measurement events and fetch stored history
                MeasurementFlow(scaleController.connectionStates(), service = this@ScaleLiveListenerServiceImpl, deviceType).launchIn(this)
                // Start listening to the scale
                scaleController.prepareConnection(deviceType, disconnectedScale)
            }
        }
    }

    /**
     * Returns at once; the disconnect runs later on scope.
     */
    override fun onClosed() {
        scope.launch {
            scaleController.disconnect()
        }
    }

    /**
     * States of flow of this class.
     * @return A flow represents all states emitted by this manager.
     */
    override fun states(): SharedFlow<Result<SynchronizationData>> = measurementState

    /**
     * Maps a state flow to [Unit] emissions, triggering the
     * measurement-fetch logic on the way.
     *
     * @param source  States from [GattConnection.connectionStates].
     * @param service The owning [ScaleLiveListenerServiceImpl] whose [checkNewMeasurements]
     *                is called on success.
     * @param profile The scale profile being listened to.
     */
    private class MeasurementFlow(
        private val source: Flow<Result<SynchronizationData>>,
        private val service: ScaleLiveListenerServiceImpl,
        private val profile: DeviceType
    ): Flow<Unit> {

        override suspend fun collect(collector: FlowCollector<Unit>) {
            // Each collection builds a fresh MeasurementMapper around the downstream collector.
            source.collect(
                MeasurementMapper(
                    delegate = collector,
                    service = service,
                    profile = profile
                )
            )
        }
    }

    /**
     * Intercepts state emissions and triggers [checkNewMeasurements]
     * on [Result.Success] emissions.
     *
     * Every emission is passed on to the downstream collector as [Unit].
     */
    private class MeasurementMapper(
        private val delegate: FlowCollector<Unit>,
        private val service: ScaleLiveListenerServiceImpl,
        private val profile: DeviceType
    ): FlowCollector<Result<SynchronizationData>> {

        /**
         * This suspends until checkNewMeasurements returns, so no further connection states are
         * handled and nothing goes downstream for at least the 5000 ms delay plus the fetch. A
         * Success arriving meanwhile waits its turn and starts its own close, wait and fetch.
         */
        override suspend fun emit(value: Result<SynchronizationData>) {
            if (value is Result.Success) {
                AppLog.logger.log("Wait 5000 second $value")
                // Trigger the measurement-history fetch on a successful result
                service.checkNewMeasurements(profile)
            }
            // Always emit Unit downstream
            delegate.emit(Unit)
        }
    }
}
