package app.bluetooth.search

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.IntentFilter
import app.billing.ModelConverters
import app.btsearch.BtSearchFilter
import app.btsearch.BtSearchResult
import app.device.source.BluetoothStateSource
import app.listeners.StringListener
import app.measurement2.MeasurementSource
import app.result2.Result
import app.result2.Status2
import com.juul.kable.AndroidScanner
import com.juul.kable.Scanner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import logging.AppLog
import java.util.concurrent.CancellationException

//
// Device search with Kable in the foreground: the same scan as KableBackgroundDeviceSearch, but it
// first checks that Bluetooth is on, ends the scan after the given time (if one is given) and reports Bluetooth
// being turned off while it runs (BluetoothCheckAction, BluetoothStateReceiver).
//
class BluetoothDeviceSearch(
    private val connectionHelper: BluetoothStateSource,
    private val deviceLogging: StringListener,
    private val context: Context,
) : MeasurementSource {
    private val scanner: AndroidScanner = Scanner()

    /** Replay 1 with DROP_OLDEST: emit never suspends and late subscribers see the newest result. */
    private val _results: MutableSharedFlow<Result<BtSearchResult>> =
        MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST)
    private val results: SharedFlow<Result<BtSearchResult>> = _results.asSharedFlow()

    private val searchScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** Runs the Bluetooth checks; BluetoothStateReceiver reports the adapter turning off in it. */
    val adapterChecker: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private var stateReceiver: BluetoothStateReceiver? = null

    override fun getResults(): SharedFlow<Result<BtSearchResult>> = results

    override fun startSearch(filter: BtSearchFilter, timeout: Long) {
        // A new subscriber must not get the last device or error of the previous search.
        _results.resetReplayCache()
        if (!connectionHelper.isBluetoothEnabled()) {
            AppLog.log("startSearch: Bluetooth is off")
            adapterChecker.launch { BluetoothCheckAction(this@BluetoothDeviceSearch).run() }
            return
        }
        if (stateReceiver == null) {
            stateReceiver = BluetoothStateReceiver(this).also {
                context.registerReceiver(it, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
            }
        }
        searchScope.launch {
            try {
                // Every caller passes 0: no limit of the search's own (the search-and-connect use case's
                // 120 s timer ends a search that finds nothing), as the background search and the
                // RxAndroidBle search run.
                withTimeout(if (timeout > 0) timeout else Long.MAX_VALUE) {
                    scanner.advertisements
                        .filter { advert -> with(ModelConverters) { advert.matchesScanFilter(filter) } }
                        .mapNotNull { advert -> with(ModelConverters) { advert.toScanDevice() } }
                        .distinctUntilChanged()
                        .collect { device ->
                            deviceLogging.onError("${device.deviceDiscoverName} (${device.macAddress})")
                            _results.emit(Result.Success(BtSearchResult(device)))
                        }
                }
            } catch (e: TimeoutCancellationException) {
                // The scan time is over.
                emitError(Status2.Failure.FailureCancelled)
            } catch (e: CancellationException) {
                // stop() cancelled the search.
                throw e
            } catch (e: Exception) {
                emitError(Status2.Failure.Failed(e.toString(), e))
            }
        }
    }

    override fun stop() {
        AppLog.log("stop search")
        searchScope.coroutineContext.cancelChildren()
        stateReceiver?.let { context.unregisterReceiver(it) }
        stateReceiver = null
    }

    suspend fun emitError(status: Status2) {
        AppLog.log("emitError $status")
        _results.emit(Result.Error(status))
    }
}
