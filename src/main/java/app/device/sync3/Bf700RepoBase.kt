package app.device.sync3

import app.ble.connection.BleConnection
import app.coroutines.childScope
import app.device.model.DeviceType
import app.garbera.PeriodicTimer
import app.result2.Result
import app.result2.Status
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Base of the scale repositories that answer one request with one result: setupConnection takes
 * the connection, the subclass sends its request and waits on resultChannel, and emitResult or
 * sendCommand stop both timers and hand over the result. A command timer and a repo timer call
 * the timeout hooks when they run out.
 */
open class Bf700RepoBase<T>(
    private val commandTimeout: Int = 5,
    private val repoTimeout: Int = 10,
) {
    lateinit var resultChannel: Channel<Result<T>>
    lateinit var repoScope: CoroutineScope
    lateinit var deviceConnection: BleConnection
    lateinit var deviceType: DeviceType
    lateinit var jobListener: Job

    private lateinit var commandTimer: PeriodicTimer
    private lateinit var repoTimer: PeriodicTimer

    val repoContext: CoroutineContext
        get() = repoScope.coroutineContext

    suspend fun setupConnection(connection: BleConnection) {
        resultChannel = Channel()
        deviceConnection = connection
        deviceType = connection.deviceSettings
        repoScope = connection.scope.childScope()
        commandTimer = PeriodicTimer(commandTimeout, repoScope.childScope(), {
            Timber.d("BT CommandTimer Time is up")
            repoScope.childScope().launch { onCommandTimeout() }
            Unit
        }, { tick: Int ->
            Timber.d("BT Command timer ${javaClass.simpleName}: $tick")
            Unit
        })
        repoTimer = PeriodicTimer(repoTimeout, repoScope.childScope(), {
            Timber.d("BT Repo Time is up")
            repoScope.childScope().launch { onRepoTimeout() }
            Unit
        }, { tick: Int ->
            Timber.d("BT Repo timer ${javaClass.simpleName}: $tick")
            Unit
        })
    }

    // The accessor forms that UserUpdateRepo calls.
    @JvmName("currentDeviceType")
    fun getDeviceType(): DeviceType = deviceType

    fun getConnection(): BleConnection = deviceConnection

    @JvmName("currentResultChannel")
    fun getResultChannel(): Channel<Result<T>> = resultChannel

    suspend fun emitItem(data: T) = emitResult(data)

    fun launchInRepo(block: suspend CoroutineScope.() -> Unit): Job = repoScope.childScope().launch(block = block)

    fun startCommandTimer() {
        commandTimer.start()
    }

    fun startRepoTimer() {
        repoTimer.start()
    }

    fun cancelCommandTimer() {
        commandTimer.cancel()
    }

    fun cancelTimers() {
        commandTimer.cancel()
        repoTimer.cancel()
    }

    /** Stops both timers, then hands the value to the waiting caller. */
    suspend fun emitResult(data: T) {
        cancelTimers()
        resultChannel.send(Result.Success(data))
    }

    /** Same as emitResult, but reports the status as an error. */
    suspend fun sendCommand(status: Status) {
        cancelTimers()
        resultChannel.send(Result.Error(status))
    }

    /** Called when the command timer runs out; the subclasses name this hook in two ways. */
    open suspend fun onCommandTimeout() {
        onCommandTimeIsUp()
    }

    open suspend fun onCommandTimeIsUp() {}

    /** Called when the repo timer runs out; the subclasses name this hook in two ways. */
    open suspend fun onRepoTimeout() {
        onRepoTimeIsUp()
    }

    /**
     * A repo that handles only the command timeout ends there when its repo timer runs out (InitialSetTimeRepoImpl
     * starts only the repo timer and answers onCommandTimeout).
     */
    open suspend fun onRepoTimeIsUp() {
        onCommandTimeout()
    }
}
