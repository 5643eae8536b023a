/*
 * Creates a user on a scale and saves a matching device profile. execute gets a connection,
 * registers the device type, then picks a series-specific path. The BF600 path runs a create, a
 * login and a data write with a random consent code, while the BF700 path stores the user in one
 * call. Both paths feed the resulting user and the connection's device settings through
 * ModelMappers, and deviceProfileRepository saves the profile only after success.
 */
package app.scale4

import app.ble.connection.BleConnection
import app.device.contract.DeviceProfileRepository
import app.device.model.DeviceType
import app.result2.Result
import app.result2.Status2
import app.store.ItemStorer
import app.sync.repo.ItemSaver
import app.sync.repo.ItemUpdater
import app.sync.repo.ItemValidator
import btdevice.usecase.BTDeviceConnectionLogic
import density.ModelMappers
import device.model.ScaleUser
import device.model.copy
import device.sync.SegmentMapper
import java.security.SecureRandom
import logging.AppLog

class ScaleUserCreateUseCaseImpl(
    private val deviceConnection: BTDeviceConnectionLogic,
    private val bf600Repository: ItemUpdater,
    private val loginRepository: ItemValidator,
    private val userDataUpdater: ItemSaver,
    private val itemStorer: ItemStorer,
    private val deviceProfileRepository: DeviceProfileRepository,
) : SegmentMapper {
    /**
     * Steps run in order: create on the scale, log in with the returned uuid, write user data,
     * then save the profile. A failed create, login or user data write returns before any
     * profile is saved.
     */
    private suspend fun bf600CreateUser(
        connection: BleConnection,
        scaleUser: ScaleUser,
    ): Result<ScaleUser> {
        // BF600 uses a random integer for consent code
        val consentCode = SecureRandom().nextInt()
        AppLog.logger.log("Random consentCode created")
        // The random consent code travels in consentCode of the copy, so every later step sees
        // it.
        val userWithConsent = scaleUser.copy(consentCode = consentCode)
        // This is read before the scale is changed, and the value is only used later to build the
        // profile.
        val deviceType = connection.getDeviceSettings()
        val createUserResult = bf600Repository.update(connection, userWithConsent)
        AppLog.logger.log("Scale createUserResult $createUserResult")
        // Any non-success create result, whatever its cause, is reported as Pending.Connecting.
        if (createUserResult !is Result.Success) {
            return Result.Error(Status2.Pending.Connecting)
        }
        // The uuid assigned by the scale replaces the one in the copy, so login and the data write
        // address the new user.
        val createdUser = userWithConsent.copy(uuid = createUserResult.value.uuid)
        val loginResult = loginRepository.isValid(connection, createdUser)
        AppLog.logger.log("Create user login result $loginResult")
        // Login counts as failed both on an error result and on a successful result of false.
        if (loginResult !is Result.Success || !loginResult.value) {
            return Result.Error(Status2.Pending.Pairing)
        }
        AppLog.logger.log("Call update user data")
        val updateDataResult = userDataUpdater.save(connection, createdUser, emptyList())
        AppLog.logger.log("Scale updateResult $updateDataResult")
        if (updateDataResult !is Result.Success) {
            return Result.Error(Status2.Pending.Pairing)
        }
        AppLog.logger.log("Save Scale User $createdUser")
        val deviceProfile = ModelMappers.toDeviceProfile(createdUser, deviceType)
        AppLog.logger.log("saveUserScaleData $deviceProfile")
        deviceProfileRepository.saveProfile(deviceProfile)
        return Result.Success(createdUser)
    }

    /**
     * The store call passes false as its third argument. The user returned by the store, not the
     * input user, feeds the profile, and a failed store is returned as is with no profile saved.
     */
    private suspend fun bf700CreateUser(connection: BleConnection, scaleUser: ScaleUser): Result<ScaleUser> {
        val storeResult = itemStorer.store(connection, scaleUser, false)
        if (storeResult is Result.Success) {
            val deviceType = connection.getDeviceSettings()
            val deviceProfile = ModelMappers.toDeviceProfile(storeResult.value, deviceType)
            AppLog.logger.log("saveUserScaleData $deviceProfile")
            deviceProfileRepository.saveProfile(deviceProfile)
        }
        return storeResult
    }

    override suspend fun execute(deviceType: DeviceType, scaleUser: ScaleUser): Result<ScaleUser> {
        val connection = deviceConnection.provideConnection(deviceType)
            ?: return Result.Error(Status2.Ready)
        // Registration happens before the series check, so it also runs for device types that end
        // in Cancelled.
        deviceProfileRepository.registerDevice(deviceType)
        AppLog.logger.log("CreateUser request $scaleUser")
        val result = if (deviceType.isScaleSeriesBF600()) {
            bf600CreateUser(connection, scaleUser)
        } else if (deviceType.isScaleSeriesBF700()) {
            bf700CreateUser(connection, scaleUser)
        } else {
            Result.Error(Status2.Cancelled)
        }
        AppLog.logger.log("CreateUser Result: $result")
        return result
    }
}
