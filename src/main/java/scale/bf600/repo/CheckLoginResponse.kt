/*
 * Handles a login reply for BTScaleBF600UserLoginRepoImpl. A user-control-point packet sets
 * consentRequired, and login counts as successful only if byte 2 equals 1. On success, the
 * listener is stopped and true is emitted. Otherwise the repo's command-timeout path runs.
 */
package scale.bf600.repo

import logging.AppLog
import kotlinx.coroutines.cancelAndJoin
import obbetia.device.Bf600CommandType.BF600_USER_CONTROL_POINT

internal class CheckLoginResponse(
    private val responseData: ByteArray,
    private val loginRepo: BTScaleBF600UserLoginRepoImpl
) {
    suspend fun run() {
        var result = false
        if (BF600_USER_CONTROL_POINT.isValid(responseData)) {
            loginRepo.consentRequired = true
            // getOrNull makes a packet shorter than three bytes count as failure instead of
            // throwing.
            responseData.getOrNull(2)?.let {
                if (it.toInt() == 1) {
                    result = true
                }
            }
        }
        AppLog.logger.log("Login Result $result")
        if (result) {
            loginRepo.deviceConnection.setConnecting(true)
            loginRepo.jobListener.cancelAndJoin()
            loginRepo.emitResult(true)
        } else {
            loginRepo.deviceConnection.setConnecting(false)
            loginRepo.onCommandTimeIsUp()
        }
    }
}
