/*
 * Writes device-type-specific time bytes to the scale as a write with response, under a repo timer
 * of 5. isActive sets up the connection, launches the write on the repo scope, and suspends on the
 * result channel. The coroutine cancels its timers and emits true once setTimeOnDevice returns,
 * and setTimeOnDevice catches every Exception. A command timeout sends a disconnected status.
 */
package scale.bf600.repo

import app.ble.connection.BleConnection
import app.device.sync3.Bf700RepoBase
import app.request.RequestFactory
import app.result2.Result
import app.result2.Status2 as Status
import app.sync.repo.FlagSource
import ble.write.WriteMode
import kotlinx.coroutines.launch
import logging.AppLog
import scopes.LocalScopes
import util.CoroutineLaunchers

/**
 * Writes the current time to the scale.
 *
 * A failed write is only logged; the result is still reported as success.
 */
internal class InitialSetTimeRepoImpl(
    private val requestFactory: RequestFactory,
) : Bf700RepoBase<Boolean>(repoTimeout = 5), FlagSource {

    override suspend fun isActive(connection: BleConnection): Result<Boolean> {
        setupConnection(connection)
        LocalScopes.scopeFor(repoScope).launch {
            // The timer starts before the write so that a stalled write still falls under the repo
            // timeout, and cancelling it afterwards keeps it from running once the result is
            // emitted.
            startRepoTimer()
            setTimeOnDevice()
            cancelTimers()
            AppLog.d("BF600 device set time success")
            emitResult(true)
        }
        return resultChannel.receive()
    }

    private suspend fun setTimeOnDevice() {
        try {
            val command = requestFactory.createBody(deviceType)
            val time = CoroutineLaunchers.timeBytes(deviceType)
            deviceConnection.writeData(command, time, WriteMode.WITH_RESPONSE)
        } catch (e: Exception) {
            AppLog.d("BF600 setTime Exception")
            AppLog.w(e)
        }
    }

    override suspend fun onCommandTimeout() { sendCommand(Status.Disconnected) }

    companion object {
        // Static entry the saved frame (BF600SetTimeContinuation) resumes.
        @JvmStatic
        suspend fun setTimeOnDevice(repository: InitialSetTimeRepoImpl) = repository.setTimeOnDevice()
    }
}
