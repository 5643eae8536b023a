/*
 * Asks a BF600 scale to start its PIN-code step for one user by writing a single byte. isReady
 * launches the write on repoContext and suspends on resultChannel. Once the write returns, the
 * timers are cancelled and true is emitted. If the five-unit repo timeout fires first,
 * onRepoTimeIsUp also emits true, so both paths in this class report true.
 */
package scale.bf600.repo

import app.ble.connection.BleConnection
import app.ble2.toHexString
import app.device.sync3.Bf700RepoBase
import app.request.RequestFactory
import app.result2.Result
import app.sync.repo.ItemReadiness
import ble.write.WriteMode
import device.model.ScaleUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AppLog
import java.nio.ByteBuffer

internal class BTScaleBF600UserTriggerPinCodeRepoImpl(
    private val requestFactory: RequestFactory
) : Bf700RepoBase<Boolean>(repoTimeout = 5), ItemReadiness {
    override suspend fun isReady(bleConnection: BleConnection, scaleUser: ScaleUser): Result<Boolean> {
        setupConnection(bleConnection)
        CoroutineScope(repoContext).launch {
            val header = requestFactory.createQuery(deviceType)
            deviceType
            val userIndex = scaleUser.uuid.toInt()
            val payload = ByteBuffer.allocate(1).apply {
                // Sets bit 0x10 on the user index; for example, index 2 gives 0x12.
                put((0x10 or userIndex).toByte())
            }.array()
            AppLog.log(" BF600 UserIndex: $userIndex")
            AppLog.log("BF600 User trigger pin code request ${payload.toHexString()}")
            deviceConnection.writeData(
                header,
                payload,
                WriteMode.WITH_RESPONSE
            )
            // The timers are stopped only after writeData returns, so the repo timeout still
            // covers a slow write.
            cancelTimers()
            emitResult(true)
        }
        return resultChannel.receive()
    }

    override suspend fun onRepoTimeIsUp() {
        super.onRepoTimeIsUp()
        emitResult(true)
    }
}
