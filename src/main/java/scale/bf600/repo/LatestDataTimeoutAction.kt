/*
 * Logs a latest-data timeout, then hands the handling to the owning repo's onTimeout.
 */
package scale.bf600.repo

import logging.AppLog

class LatestDataTimeoutAction(
    private val owner: BF600SyncMeasurementRepo
) {
    suspend operator fun invoke() {
        AppLog.log("latestDataReceivedTimOut")
        owner.onTimeout()
    }

}
