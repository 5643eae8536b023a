/*
 * Scans for Bluetooth LE advertisements with Kable and keeps those matching a search filter.
 * Matching adverts are converted to found devices, consecutive duplicates are dropped, and each
 * device is published as a success on a results flow that replays its latest item. startSearch
 * launches the scan in a child scope under an optional timeout, and stop cancels that scope's
 * children. However a scan ends, normally, on timeout or on cancellation, the onCompletion handler
 * turns the cause into a trailing error result.
 */
package app.bluetooth.search

import com.juul.kable.AndroidAdvertisement as Advertisement
import com.juul.kable.Scanner
import com.juul.kable.AndroidScanner
import app.btsearch.BtSearchFilter
import app.btsearch.BtSearchResult
import app.btsearch.BtSearchStatus
import app.btsearch.BTFoundDevice
import app.coroutines.cancelChildren
import app.coroutines.childScope
import app.device.source.DataSourceProvider
import app.billing.ModelConverters
import app.listeners.StringListener
import logging.AppLog
import app.measurement2.MeasurementSource
import app.result2.Result
import app.result2.Status2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import java.util.concurrent.CancellationException

//
// Device Search with Kable and SearchFilter
//
class KableBackgroundDeviceSearch(
    val dataSourceProvider: DataSourceProvider, val logger: StringListener
) : MeasurementSource {
    private val scanner: AndroidScanner = Scanner()
    /**
     * Replay of 1 lets a late subscriber see the latest status; with SUSPEND, emit waits only on
     * slow subscribers.
     */
    private val _status: MutableSharedFlow<BtSearchStatus> =
        MutableSharedFlow(1, 0, BufferOverflow.SUSPEND)
    private val status: SharedFlow<BtSearchStatus> = _status.asSharedFlow()
    /**
     * DROP_OLDEST with replay 1 means emit never suspends, so lagging subscribers see only the
     * newest result.
     */
    private val _results: MutableSharedFlow<Result<BtSearchResult>> =
        MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST)
    private val results: SharedFlow<Result<BtSearchResult>> = _results.asSharedFlow()
    private val backgroundScope: CoroutineScope =
        CoroutineScope(dataSourceProvider.getSource() + SupervisorJob())
    private var searchJob: Job? = null
    /**
     * stop cancels only this scope's children, so the scope stays usable for the next startSearch.
     */
    private val searchScope: CoroutineScope = backgroundScope.childScope()

    override fun startSearch(filter: BtSearchFilter, scanMillis: Long) {
        // This stops a new subscriber from replaying the previous search's last result.
        _results.resetReplayCache()
        AppLog.log("startDeviceSearch isActive ${backgroundScope.isActive}")
        AppLog.log("Job isActive ${searchJob?.isActive} ")
        val job = searchScope.launch {
            AppLog.log("_status.emit(DeviceSearchStatus.Scanning)")
            _status.emit(BtSearchStatus.StatusFound.INSTANCE)
            AppLog.log("start scanning")
            val collector = DiscoveredDeviceCollector(this@KableBackgroundDeviceSearch)
            val flow = scanner.advertisements
                .catch { cause -> collector.onCatch(cause) }
                .onCompletion { cause -> collector.onCompletion(cause) }
                .mapFiltered(filter)
                .distinctUntilChanged()
            // 0 (every caller's) sets no limit of the search's own.
            withTimeout(if (scanMillis > 0) scanMillis else Long.MAX_VALUE) { collectDevices(flow) }
        }
        // In the shown code, searchJob is read only by the log at the next startSearch.
        searchJob = job
        job.invokeOnCompletion(ScopeCompletionLogger)
    }

    override fun stop() {
        AppLog.log("call cancelChildren")
        searchScope.cancelChildren()
    }

    override fun getResults(): SharedFlow<Result<BtSearchResult>> {
        return results
    }

    /**
     * log -> propagate
     */
    private suspend fun collectDevices(flow: Flow<BTFoundDevice>) {
        // collectLatest cancels handling of the previous device if a new one arrives first; the
        // handling itself does not suspend until emit.
        flow.collectLatest { device ->
            AppLog.log("collect device -> ${device.deviceDiscoverName} -- ${device.macAddress}, ")
            val estr = "${device.deviceDiscoverName} (${device.macAddress})"
            logger.onError(estr)
            _results.emit(Result.Success(BtSearchResult(device)))
        }
    }

    suspend fun emitErrors(error: Status2.Failure) {
        AppLog.log("emitErrors $error")
        _results.emit(Result.Error(error))
    }

    private class MappedScanFlow(
        private val upstream: Flow<Advertisement>
    ) : Flow<BTFoundDevice> {
        override suspend fun collect(collector: FlowCollector<BTFoundDevice>) {
            upstream.collect { advert ->
                with(ModelConverters) { advert.toScanDevice() }?.let { collector.emit(it) }
            }
        }
    }

    private class FilteredScanFlow(
        private val upstream: Flow<Advertisement>, val filter: BtSearchFilter
    ) : Flow<Advertisement> {
        override suspend fun collect(collector: FlowCollector<Advertisement>) {
            upstream.collect { advert ->
                if (with(ModelConverters) { advert.matchesScanFilter(filter) }) {
                    collector.emit(advert)
                }
            }
        }
    }

    private fun Flow<Advertisement>.mapFiltered(filter: BtSearchFilter): Flow<BTFoundDevice> {
        return MappedScanFlow(FilteredScanFlow(this, filter))
    }

    private class DiscoveredDeviceCollector(
        val owner: KableBackgroundDeviceSearch
    ) {
        // Upstream errors are only logged; the flow then completes normally
        suspend fun onCatch(cause: Throwable) {
            AppLog.log("advertisements catch $cause")
            AppLog.log("_status.emit(DeviceSearchStatus.Failed(")
        }

        suspend fun onCompletion(cause: Throwable?) {
            AppLog.log("advertisements onCompletion $cause")
            // TimeoutCancellationException is a subclass of CancellationException, so it must be
            // tested first. Because catch sits upstream and swallows scan errors, this handler
            // then sees a null cause. That null reaches the else branch as Failed(null, null).
            when (cause) {
                is TimeoutCancellationException -> owner.emitErrors(Status2.Failure.FailureCancelled)
                is CancellationException -> owner.emitErrors(Status2.Failure.FailureUnknown)
                else -> owner.emitErrors(Status2.Failure.Failed(cause?.toString(), cause))
            }
        }
    }

    /**
     * The job calls this with null on normal completion, and with a CancellationException on stop
     * or timeout.
     */
    object ScopeCompletionLogger: (Throwable?) -> Unit{
        override fun invoke(cause: Throwable?) {
            AppLog.logThrowable(cause)
            AppLog.log("Scope invokeOnCompletion")
            if(cause != null){
                if(cause is CancellationException){
                    AppLog.log("Job canceled")
                }
            }
        }
    }
}
