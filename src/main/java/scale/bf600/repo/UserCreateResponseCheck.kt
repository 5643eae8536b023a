/*
 * Handles the scale's reply to a user-creation request: it stops the repo's listener, reads the
 * user index, cancels the command timer, then reports either a pending-connecting status or the
 * created user.
 */
package scale.bf600.repo

import kotlinx.coroutines.cancelAndJoin
import device.model.ScaleUser
import logging.AppLog
import app.result2.Status2

class UserCreateResponseCheck(
    private val repo: BTScaleBF600UserCreateRepoImpl,
    private val bytes: ByteArray,
    private val settings: ScaleUser
) {
    suspend operator fun invoke() {
        repo.jobListener.cancelAndJoin()

        // Without a fourth byte the earlier sessionId stays, so a stored -1 leads to
        // PendingConnecting.
        bytes.getOrNull(3)?.let {
            repo.sessionId = it.toInt()
        }
        AppLog.log("createdUserIndex ${repo.sessionId}")

        val sessionId = repo.sessionId
        repo.cancelCommandTimer()

        if (sessionId == -1) {
            repo.sendCommand(Status2.Pending.PendingConnecting)
        } else {
            AppLog.log("Response ${bytes.toHexList()}")

            repo.emitResult(ScaleUser.copy(settings, repo.sessionId.toLong(), null, 0, 0, null, null, null, 0, 0x1FE))
        }
    }
}
