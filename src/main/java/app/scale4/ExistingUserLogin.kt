package app.scale4

import app.device.contract.DeviceProfileRepository
import app.device.model.DeviceType
import app.device.source.DataSourceProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import app.result2.Result
import app.result2.Status2
import app.sync.repo.ItemSaver
import app.sync.repo.ItemValidator
import app.sync.repo.SessionRepository
import btdevice.usecase.BTDeviceConnectionLogic
import density.ModelMappers
import device.model.ScaleUser
import device.model.copy
import device.sync.SegmentUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import logging.AppLog

class ExistingUserLogin(

    /**
     * Provides access to the Bluetooth connection
     */
    private val deviceGateway: BTDeviceConnectionLogic,

    /**
     * Service for checking if a scale user login is valid
     */
    private val loginService: ItemValidator,

    /**
     * Service that listens for responses on the device connection
     */
    private val listenService: SessionRepository,

    /**
     * Service responsible for updating scale user data
     */
    private val updateService: ItemSaver,

    /**
     * Repository for saving scale user data
     */
    private val scaleUserStore: DeviceProfileRepository,

    sourceProvider: DataSourceProvider
) :
    SegmentUpdater {
    private val coroutineScope = CoroutineScope(sourceProvider.getSource() + SupervisorJob())
    private val updateStatusHotFlow = MutableSharedFlow<Any>()

    /**
     * Performs the login flow:
     * 1. Get a connection to the device.
     * 2. Start listening to device responses.
     * 3. Validate the scale user.
     * 4. If requested, update the scale with the app user's data.
     * 5. Persist the scale user data.
     */
    override suspend fun updateSegment(type: DeviceType, appUser: ScaleUser, scaleUser: ScaleUser, updateDeviceUser: Boolean): Result<Boolean> {
        // Get Bluetooth device connection; if not, return error immediately
        val conn = deviceGateway.provideConnection(type) ?: return Result.Error(Status2.Ready)

        AppLog.logger.log("Start listening ")
        AppLog.logger.log("appUser $appUser")
        AppLog.logger.log("scaleUser $scaleUser")

        // Reset the listener and start listening on the connection
        listenService.clear()
        listenService.load(conn)

        // Validate the given scale user against the scale
        val existResult = loginService.isValid(conn, scaleUser)
        AppLog.logger.log("CheckLogin $existResult")

        // If validation fails, return immediately
        if (existResult !is Result.Success || !existResult.value) {
            AppLog.logger.log("LoginResult UseCase: $existResult")
            return existResult
        }

        // If flag is false, just persist scaleUser locally and exit
        if (!updateDeviceUser) {
            val scaleSettings = ModelMappers.toDeviceProfile(scaleUser, type)
            AppLog.logger.log("saveScaleUserData " + scaleSettings)
            scaleUserStore.saveProfile(scaleSettings)
            AppLog.logger.log("LoginResult UseCase: $existResult")
            return existResult
        }

        // Otherwise, try to update the scale with app-provided appUser first
        AppLog.logger.log("Call update user data, for overriding scale user with app data")
        // The scale keeps its own initials for this user while every other field comes from
        // appUser.
        val modifiedAppUser = appUser.copy(initials = scaleUser.initials) // appUser carrying the scale user's initials
        val updateResult = updateService.save(conn, modifiedAppUser, emptyList())
        AppLog.logger.log("updateResult $updateResult")

        // If update fails, retry with original appUser instead of modified copy
        if (updateResult !is Result.Success) {
            // This fallback's result is discarded. Local saving below proceeds whether or not
            // either write succeeded.
            updateService.save(conn, appUser, emptyList())
        }

        // Finally, persist appUser data with the scale user's index and initials
        val scaleSettings = ModelMappers.toDeviceProfile(appUser, type)
            .apply { uuid = scaleUser.uuid; initials = scaleUser.initials }

        // The stored profile takes appUser's data but the scale's userIndex and initials, so it
        // points at the slot that was validated, even if both writes failed.
        AppLog.logger.log("saveScaleUserData " + scaleSettings)
        scaleUserStore.saveProfile(scaleSettings)

        // Return validation result as final response
        AppLog.logger.log("LoginResult UseCase: $existResult")
        // This is the validation result, not the update result, so callers get Success(true) even
        // when updating the scale failed.
        return existResult
    }
}
