/*
 * Checks a scale user's login on BF600-series scales. It first gets a connection, then clears the
 * session repository and loads it with that connection, and finally asks the validator whether the
 * user is valid. A missing connection returns Status2.Ready.
 */
package app.scale4

import app.result2.Result
import app.result2.Status2
import app.device.model.DeviceType
import app.sync.repo.ItemValidator
import app.sync.repo.SessionRepository
import app.device.source.DataSourceProvider
import btdevice.usecase.BTDeviceConnectionLogic
import device.model.ScaleUser
import device.sync.SegmentChecker
import kotlinx.coroutines.CoroutineScope
import logging.AppLog
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel

internal class ScaleUserLoginUseCaseImpl(
    private val userSource: BTDeviceConnectionLogic,
    private val loginGateway: ItemValidator,
    private val listener: SessionRepository,
    dataSourceProvider: DataSourceProvider
) : SegmentChecker {

    private val coroutineScope = CoroutineScope(dataSourceProvider.getSource() + SupervisorJob())
    private val cached = Channel<Any>()

    override suspend fun checkSegment(
        deviceType: DeviceType,
        scaleUser: ScaleUser
    ): Result<Boolean> {

        val conn = userSource.provideConnection(deviceType)
            ?: return Result.Error(Status2.Ready)

        // Other series count as a success without any repository or validator call, but only once
        // a connection was found.
        if (deviceType.isScaleSeriesBF600().not()) {
            return Result.Success(true)
        }

        AppLog.logger.log("Start listening ")
        AppLog.logger.log("scaleUser $scaleUser")
        // Clear and load both run before isValid, so the repository is set up for this connection
        // before the login is checked.
        listener.clear()
        listener.load(conn)

        return loginGateway.isValid(conn, scaleUser).also { verifyResult ->
            AppLog.logger.log("LoginResult $verifyResult")
        }
    }
}
