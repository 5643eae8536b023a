/*
 * Turns the presenter's stream of Bluetooth sync events into dashboard updates. When the presenter
 * starts this object as a launch block, invoke() wraps the event flow in BackgroundStateFlow and
 * launches its collection in the scope from RealmCloser.ensureScope. Each event passes through
 * StateMappingCollector.emit. That method switches to the main dispatcher for the presenter calls,
 * then emits Unit downstream. Because the flow is cold, no event is read until launchIn starts
 * collecting.
 */
package app.menu

import kotlinx.coroutines.flow.launchIn
import scopes.RealmCloser
import app.device.model.DeviceType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.bloodpressure4.DeviceConnectionState
import app.bloodpressure4.MeasurementDayMapper
import app.bluetooth3.BtDeviceSyncData
import app.bluetooth3.SyncState
import app.util.AppUtils
import com.obbetia.healthmanager.presenter.fragment.dashboard.DashboardFragmentPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements the function type of a launch block, so the presenter can hand an instance straight
 * to a coroutine builder.
 */
class BackgroundListenerCoroutine(private val presenter: DashboardFragmentPresenter) :
    (CoroutineScope, Continuation<in Unit>) -> Any? {

    /** The form the presenter launches: the block of a launch, the completion given when started. */
    constructor(presenter: DashboardFragmentPresenter, completion: Continuation<*>?) : this(presenter)

    /** Runs invoke() as the launched block, in the launch's continuation. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        // Bridges the builder's non-suspending entry point to the suspend invoke() below.
        val block: suspend () -> Unit = { this@BackgroundListenerCoroutine.invoke() }
        // Starts the block on the current thread without dispatcher interception and returns
        // either COROUTINE_SUSPENDED or the finished result, as the builder contract expects.
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend operator fun invoke() {
        val flow = BackgroundStateFlow(presenter.widgetContainer.events, presenter)
        // launchIn starts collection in a separate coroutine and returns at once, so this invoke()
        // finishes while events keep arriving; the returned Job is not kept.
        flow.launchIn(RealmCloser.ensureScope(presenter.coroutineScope))
    }

    /**
     * A cold flow: each collect call subscribes to upstream afresh with its own
     * StateMappingCollector.
     */
    class BackgroundStateFlow(
        private val upstream: Flow<BtDeviceSyncData>,
        private val presenter: DashboardFragmentPresenter
    ) : Flow<Unit> {

        override suspend fun collect(collector: FlowCollector<Unit>) {
            val mapping = StateMappingCollector(collector = collector, presenter = presenter)
            upstream.collect(mapping)
        }

        // Updates the dashboard for each sync state and emits Unit downstream.
        class StateMappingCollector(
            private val collector: FlowCollector<Unit>,
            private val presenter: DashboardFragmentPresenter
        ) : FlowCollector<BtDeviceSyncData> {


            override suspend fun emit(value: BtDeviceSyncData) {
                AppLog.logger.log("initNewBackgroundListener $value")

                // Each branch switches to Dispatchers.Main and suspends until its presenter calls
                // finish. Because emit is called for one item at a time, those UI updates complete
                // before the next event is handled.
                when (val syncState = value.syncState) {
                    is SyncState.Idle -> {
                        AppLog.logger.log("Searching " + value.deviceType)
                    }

                    is SyncState.Completed -> {
                        withContext(Dispatchers.Main) {
                            this@StateMappingCollector.presenter.setDeviceState(
                                device = value.deviceType,
                                state = DeviceConnectionState.TRANSFERRING_DATA
                            )
                            this@StateMappingCollector.presenter.refreshDashboard()
                        }
                    }

                    is SyncState.Syncing -> {
                        withContext(Dispatchers.Main) {
                            this@StateMappingCollector.presenter.setDeviceState(
                                device = value.deviceType,
                                state = DeviceConnectionState.CONNECTING
                            )
                            this@StateMappingCollector.presenter.refreshDashboard()
                        }
                    }

                    is SyncState.SyncFailed -> {
                        // Falls back to FAILURE_OTHER when errorType is null or its conversion
                        // yields null. Only the sync item changes in this branch; the dashboard is
                        // not reloaded.
                        val state =
                            syncState.errorType?.let { with(AppUtils) { it.convertToSyncState() } }
                                ?: DeviceConnectionState.FAILURE_OTHER
                        AppLog.logger.log("errorSyncState $state")

                        withContext(Dispatchers.Main) {

                            this@StateMappingCollector.presenter.setDeviceState(
                                device = value.deviceType,
                                state = state
                            )
                        }

                    }

                    is SyncState.Waiting -> {
                        // The main-thread update happens only if syncData is present and maps to a
                        // measurement day. Otherwise this event changes nothing on screen.
                        val measurementDay =
                            value.syncData?.let { MeasurementDayMapper.toMeasurementDay(it) }
                        measurementDay?.let {
                            withContext(Dispatchers.Main) {
                                this@StateMappingCollector.presenter.onSyncStateChanged(
                                    value.deviceType,
                                    measurementDay
                                )
                                this@StateMappingCollector.presenter.refreshDashboard()
                            }
                        }
                    }

                    else -> {}
                }

                // Runs after every branch, including Idle and the empty else, so each upstream
                // item yields exactly one Unit downstream.
                collector.emit(Unit)
            }
        }
    }
}

/** A device's sync state shown in the dashboard's sync items. */
private fun DashboardFragmentPresenter.setDeviceState(device: DeviceType, state: DeviceConnectionState) =
    updateSyncStateItem(device, state)

/** Loads the dashboard's items again (a load already running records the request). */
private fun DashboardFragmentPresenter.refreshDashboard() = updateDashboardItems()
