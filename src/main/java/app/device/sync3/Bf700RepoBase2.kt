/*
 * Provides the base for a scale repository over a BLE connection. setupConnection builds all
 * per-connection state: a result channel, a child scope, two periodic timers, the service config
 * and the protocol type. It then starts one coroutine that turns disconnect errors into results
 * and another that feeds each response to onResponse. Subclasses hook in through onInitialize,
 * addDelayBeforeListener, onResponse, onCommandTimeout and onTimerTick. Outcomes leave through
 * resultChannel, where sendResult sends Success and sendCommand sends Error, each stopping both
 * timers and the response collector first.
 */
package app.device.sync3

import app.ble.connection.BleConnection
import app.bluetooth2.BtConnectionState
import app.bluetooth2.BtServiceConfig
import app.garbera.PeriodicTimer
import app.device.model.DeviceType
import logging.AppLog
import app.coroutines.childScope
import app.request.RequestFactory
import app.result2.Result
import app.result2.Status2
import ble.write.WriteMode
import bt.scale.model.ScaleProtocolType
import bytecodec.appendHex
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow as Flow2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

open class Bf700RepoBase2<T : Any>(
    private val scaleSource: RequestFactory,
    private val commandTimeout: Int = 5,
    private val repoTimeout: Int = 10,
) {
    /**
     * Created as Channel() with no capacity, so each send suspends until a receiver takes the
     * result.
     */
    lateinit var resultChannel: Channel<Result<T>>
    lateinit var repoScope: CoroutineScope
    lateinit var deviceConnection: BleConnection
    lateinit var deviceType: DeviceType
    lateinit var bF700SeriesType: ScaleProtocolType
    lateinit var jobErrorHandling: Job

    /**
     * Holds the response collector; sendResult, sendCommand and cancelRepoJob cancel it, and each
     * setupConnection replaces it.
     */
    var commandJob: CoroutineScope? = null

    lateinit var serviceConfig: BtServiceConfig
    private lateinit var btCommandTimer: PeriodicTimer
    private lateinit var btRepoTimer: PeriodicTimer

    /**
     * Timers and the collector are stopped before the send, because the send may suspend until a
     * receiver reads it and no further responses should be collected meanwhile.
     */
    suspend fun sendResult(data: T) {
        stopTimers()
        cancelCommandJob()
        resultChannel.send(Result.Success(data))
    }

    private val exceptionHandler: CoroutineExceptionHandler = ExceptionLogger()

    open suspend fun onCommandTimeout() {}

    open suspend fun onTimerTick() {}

    fun stopTimers() {
        stopCommandTimer()
        btRepoTimer.cancel()
    }

    fun stopCommandTimer() {
        btCommandTimer.cancel()
    }

    /**
     * The timer calls invoke as a plain function, so the suspend hook is launched in repoScope
     * instead of being called directly.
     */
    inner class CommandTimeout() : () -> Unit {
        override fun invoke() {
            repoScope.launch {
                onCommandTimeout()
            }
        }
    }

    inner class CommandTimerLogger : (Int) -> Unit {
        override fun invoke(tick: Int) {
        }
    }

    /**
     * Launches onTimerTick in repoScope for the same reason as CommandTimeout.
     */
    inner class RepoTimeout : () -> Unit {

        override fun invoke() {
            repoScope.launch {
                onTimerTick()
            }
        }
    }

    inner class RepoTimerLogger : (Int) -> Unit {
        override fun invoke(tick: Int) {
        }
    }

    /**
     * Must run before any other member, since every lateinit field except listenerReady's users is
     * first set here; reading one earlier throws UninitializedPropertyAccessException.
     */
    suspend fun setupConnection(connectionInstance: BleConnection) {
        resultChannel = Channel()
        deviceConnection = connectionInstance
        deviceType = deviceConnection.deviceSettings
        repoScope = deviceConnection.scope.childScope()
        btCommandTimer = PeriodicTimer(
            commandTimeout,
            repoScope.childScope(),
            CommandTimeout(),
            CommandTimerLogger()
        )
        btRepoTimer = PeriodicTimer(
            repoTimeout,
            repoScope.childScope(),
            RepoTimeout(),
            RepoTimerLogger()
        )
        val isBonded = deviceConnection.checkBonding()
        // NotBonded is sent from its own coroutine because sendCommand suspends on the rendezvous
        // channel until read, and setup must go on meanwhile.
        if (!isBonded) {
            repoScope.childScope().launch {
                sendCommand(Status2.NotBonded)
            }
        }
        serviceConfig = scaleSource.createRecord(deviceType)
        bF700SeriesType =
            ScaleProtocolType.Companion.resolve(deviceType, deviceConnection.channel)
        onInitialize()

        // reports errors carried by connection state changes to the result channel
        val job = deviceConnection.observeEvents()
        // Each connection event is logged and re-emitted as Unit; only a DisconnectedWithException
        // with a non-null btErrorType produces a Failed error carrying that type's name and the
        // throwable.
        jobErrorHandling = object : Flow2<Unit> {
            override suspend fun collect(collector: FlowCollector<Unit>) =
                job.collect { event ->
                    AppLog.logger.log("deviceConnection.connectionState $event")
                    when (event) {
                        is BtConnectionState.DisconnectedWithException -> {
                            event.btErrorType?.let {
                                sendCommand(Status2.Failure.Failed(it.name, event.throwable))
                            }
                        }
                        else -> Unit
                    }
                    collector.emit(Unit)
                }
        }.launchIn(repoScope.childScope())

        AppLog.logger.log("setupConnection $bF700SeriesType")
        // A fresh deferred per setup, so awaitReady waits for this setup's collector and not an
        // earlier one's.
        listenerReady = CompletableDeferred()
        // A reused repository stops collecting for its previous setup, so each response is handled once.
        commandJob?.cancel()
        commandJob = repoScope.childScope()
        // The deferred completes after addDelayBeforeListener and just before the request flow is
        // collected; failures in this coroutine go to ExceptionLogger.
        commandJob!!.launch(exceptionHandler) {
            addDelayBeforeListener()
            listenerReady.complete(Unit)
            deviceConnection.sendRequest(serviceConfig).collect { data ->
                AppLog.logger.log("BF700 Response: ".appendHex(data))
                onResponse(data)
            }
        }
        // Called when the error-watch job ends for any reason; e is null on normal completion.
        jobErrorHandling.invokeOnCompletion(JobErrorLogger)
    }

    class ExceptionLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLog.logger.log("listenerExceptionHandler: ${exception}")
            AppLog.logger.logError(exception)
        }
    }

    internal suspend fun sendRequest(request: ByteArray) {
        AppLog.logger.log("BF700 Request: ".appendHex(request))
        // Writes with a response to the same serviceConfig whose flow the collector listens to.
        deviceConnection.writeData(serviceConfig, request, WriteMode.WITH_RESPONSE)
    }

    private fun cancelCommandJob() {
        commandJob?.cancel()
    }

    /** Stops collecting the device's responses (the repository's command job). */
    fun cancelRepoJob() {
        cancelCommandJob()
    }

    suspend fun startCommandTimer() {
        btCommandTimer.start()
    }

    suspend fun startRepoTimer() {
        btRepoTimer.start()
    }

    open suspend fun onInitialize() {}

    /** Runs before the repository starts listening to the device's responses (a pause some scales need). */
    open suspend fun addDelayBeforeListener() {}

    private lateinit var listenerReady: CompletableDeferred<Unit>

    /** Suspends until the repository listens to the device's responses, so no reply to a request is missed. */
    suspend fun awaitReady() {
        listenerReady.await()
    }

    /** Runs [impl] in a child of the repository's scope (the request a repository sends after setupConnection). */
    fun launchInRepo(impl: suspend () -> Unit): Job = repoScope.childScope().launch { impl() }

    /**
     * Reading this before setupConnection throws, as repoScope is lateinit.
     */
    val repoContext: CoroutineContext
        get() = repoScope.coroutineContext

    // The accessor forms the scale repositories call.
    @JvmName("currentDeviceType")
    fun getDeviceType(): DeviceType = deviceType

    @JvmName("currentSeriesType")
    fun getSeriesType(): ScaleProtocolType = bF700SeriesType

    /**
     * Starts the command timer, built with commandTimeout (default 5), then the repo timer, built
     * with repoTimeout (default 10).
     */
    suspend fun startTimers() {
        startCommandTimer()
        startRepoTimer()
    }
    open suspend fun onResponse(data: ByteArray) {}

    /**
     * Reports a failure status, not a device command: it sends Result.Error after the same
     * stopping steps as sendResult.
     */
    suspend fun sendCommand(status: Status2) {
        stopTimers()
        cancelCommandJob()
        resultChannel.send(Result.Error(status))
    }

    /**
     * Logs the completion of the error-watch job, with e passed to logError even when it is null.
     */
    internal object JobErrorLogger : (Throwable?) -> Unit {
        override fun invoke(e: Throwable?) {
            AppLog.logger.log("jobErrorHandling invokeOnCompletion ")
            AppLog.logger.logError(e)
        }
    }
}
