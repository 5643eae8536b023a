/*
 * Asks the scale to delete a user by writing the single-byte request 3. The call returns true once
 * the scale confirms. Any other reply, or a command-timer timeout, leads to another write.
 * deleteAttempts is shared by both paths, so together they allow at most three writes. After that,
 * PendingScanning is sent as a command.
 */
package scale.bf600.repo

import bytecodec.ByteArrayHexWriter
import app.ble.connection.BleConnection
import app.device.sync3.Bf700RepoBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import device.model.ScaleUser
import app.request.RequestFactory as DeviceProfile
import app.result2.Result
import app.result2.Status2.Pending.PendingScanning
import app.sync.repo.ItemSyncChecker
import timber.log.Timber
import ble.write.WriteMode

class BTScaleBF600UserDeleteRepoImpl(private val device: DeviceProfile) : Bf700RepoBase<Boolean>(),
    ItemSyncChecker {
    private var deleteAttempts: Int = 0
    lateinit var scaleUser: ScaleUser

    override suspend fun isSynced(connection: BleConnection, user: ScaleUser): Result<Boolean> {
        setupConnection(connection)

        // Reset on every call, so each isSynced run gets its own three attempts.
        deleteAttempts = 0

        val fileType = device.createFile(deviceType)

        // Kept only so sendDeleteRequest can log it.
        scaleUser = user

        val flow = deviceConnection.sendRequest(fileType)

        jobListener = flow.onEach {
            Timber.d(ByteArrayHexWriter.appendHex(it, StringBuilder("Delete User Data received: ")))

            // The scale confirms a deletion with a 3-byte response whose last byte is 1
            val isUserDeleted = it.size == 3 && it[2].toInt() == 1
            Timber.d("isUserDeleted $isUserDeleted")

            if (isUserDeleted) {
                cancelCommandTimer()
                emitResult(true)
            } else if (deleteAttempts < 3) {
                sendDeleteRequest()
            } else {
                cancelCommandTimer()
                sendCommand(PendingScanning)
            }
        }.launchIn(CoroutineScope(repoContext))

        launchInRepo {
            sendDeleteRequest()
        }

        Timber.d("Bf600 delete repo")

        return resultChannel.receive()
    }

    /**
     * Timeouts use the same counter as unconfirmed replies.
     */
    override suspend fun onCommandTimeout() {
        if (deleteAttempts < 3) {
            sendDeleteRequest()
        } else {
            sendCommand(PendingScanning)
        }
    }

    private suspend fun sendDeleteRequest() {
        Timber.d("sendDeleteRequest $deleteAttempts")
        // Incremented before the write, so the count includes the request in flight.
        deleteAttempts++
        startCommandTimer()
        val fileType = device.createFile(deviceType)
        // The delete request is the single opcode byte 3, with no user data.
        val deleteRequest = byteArrayOf(3)
        Timber.d("Scale User $scaleUser")
        Timber.d(
            ByteArrayHexWriter.appendHex(
                deleteRequest,
                StringBuilder("Delete Request ")
            )
        )
        deviceConnection.writeData(fileType, deleteRequest, WriteMode.WITH_RESPONSE)
    }
}
