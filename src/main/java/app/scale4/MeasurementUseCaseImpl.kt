/*
 * Gets a device connection for the given device type and passes it to the record counter, then
 * logs and returns the count result. execute and sync both delegate to loadMeasurement. When no
 * connection is available, it returns an error with Status2.Ready and never calls the counter.
 */
package app.scale4

import app.result2.Result
import app.result2.Status2
import app.store.RecordCounter
import app.device.model.DeviceType
import btdevice.usecase.BTDeviceConnectionLogic
import device.sync.HeaderIdSource
import logging.AppLog

class MeasurementUseCaseImpl(val measurementSource: BTDeviceConnectionLogic,
                             val measurementMapper: RecordCounter
) : HeaderIdSource {

    override suspend fun execute(type: DeviceType, params: Unit): Result<Int> {
        return loadMeasurement(type)
    }

    suspend fun loadMeasurement(deviceType: DeviceType): Result<Int> {
        // The elvis return exits before count, so the counter is never handed a null connection.
        val column = measurementSource.provideConnection(deviceType) ?: return Result.Error(Status2.Ready)
        val unknownMeasurementSet = measurementMapper.count(column)
        AppLog.logger.log("unknownMeasurementCount $unknownMeasurementSet")
        return unknownMeasurementSet
    }


    // Entry point under the name the saved frame (ScaleBF700GetUnknownMeasurementCountContinuation) resumes.
    suspend fun sync(deviceType: DeviceType): Result<Int> = loadMeasurement(deviceType)
}
