/*
 * Registers a new user on the scale. The scale's replies are watched first, then a request is
 * written that carries the user's consent code. Each reply is handed to UserCreateResponseCheck,
 * which runs in the repo scope. update then suspends until a result arrives on resultChannel. If
 * the repo timer runs out first, onRepoTimeout sends PendingConnecting as a command.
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
import app.result2.Status2.Pending.PendingConnecting
import app.sync.repo.ItemUpdater
import timber.log.Timber
import ble.write.WriteMode
import java.nio.ByteBuffer

class BTScaleBF600UserCreateRepoImpl(private val device: DeviceProfile) : Bf700RepoBase<ScaleUser>(), ItemUpdater {
    var sessionId: Int = -1

    override suspend fun update(connection: BleConnection, input: ScaleUser): Result<ScaleUser> {
        setupConnection(connection)
        val fileType = device.createFile(deviceType)
        val flow = deviceConnection.sendRequest(fileType)
        // Listening starts before the write below, so a reply that comes right after the write is
        // still caught.
        jobListener = flow.onEach {
            Timber.d(ByteArrayHexWriter.appendHex(it, StringBuilder("Data received: ")))
            launchInRepo {
                // Each received packet is paired with the user being created and checked at once,
                // inside the repo scope.
                UserCreateResponseCheck(this@BTScaleBF600UserCreateRepoImpl, it, input)()
            }
        }.launchIn(CoroutineScope(repoContext))

        launchInRepo {
            startRepoTimer()

            // Opcode byte followed by the two consent code bytes
            val createUserRequestPayload = ByteArray(3).apply {
                // Byte 0 is opcode 1. Bytes 1 and 2 stay zero until the consent code is copied
                // into them.
                this[0] = 1
            }

            // The consent code is a uint16, low byte first (User Data Service, User Control Point:
            // Register New User), as the login's Consent writes it. For example, 1234 (0x04D2)
            // gives the payload 01 D2 04. Codes above 65535 lose their upper bits.
            val userConsentCode = ByteBuffer.allocate(Short.SIZE_BYTES)
                .order(java.nio.ByteOrder.LITTLE_ENDIAN)
                .putShort(input.consentCode.toShort())
                .array()

            // The two little-endian bytes are copied into positions 1 and 2, which keeps the low
            // byte first.
            userConsentCode.asIterable().onEachIndexed { index, byte ->
                createUserRequestPayload[index + 1] = byte.toByte()
            }

            Timber.d("CreateUserRequest consentCode ${input.consentCode}")
            Timber.d(
                ByteArrayHexWriter.appendHex(
                    createUserRequestPayload,
                    StringBuilder("CreateUserRequest sendData: ")
                )
            )
            deviceConnection.writeData(
                fileType,
                createUserRequestPayload,
                WriteMode.WITH_RESPONSE
            )
        }

        // Suspends until a result is put on resultChannel.
        return resultChannel.receive()
    }

    override suspend fun onRepoTimeout() {
        sendCommand(PendingConnecting)
    }
}
