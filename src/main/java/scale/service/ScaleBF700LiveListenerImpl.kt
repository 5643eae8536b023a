/*
 * Watches raw GATT responses from a scale connection and emits a success event on a shared flow
 * when a response carries the current user's id. prepareConnection stores the user, turns on the
 * enabled flag and starts the connection. Every incoming response then passes through onResponse.
 * disconnect and close turn the flag off so responses are ignored, and reset turns it back on. The
 * user must be set before a matching response arrives, because reading an unset lateinit property
 * throws.
 */
package scale.service

import app.ble.session.GattConnection
import app.garbera.SynchronizationData
import app.device.model.DeviceType
import app.device.sync3.Bf700RepoBase2
import logging.AppLog
import app.request.RequestFactory
import app.result2.Result
import btdevice.usecase.BTDeviceConnectionLogic
import density.ModelMappers
import device.model.ScaleUser
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class ScaleBF700LiveListenerImpl(
    private val connectionRepository: BTDeviceConnectionLogic,
    requestFactory: RequestFactory
) : Bf700RepoBase2<Boolean>(requestFactory),
    GattConnection {

    private var enabled = true
    lateinit var user: ScaleUser
    /**
     * With no replay or buffer, emit waits for the collectors that are present, and an event
     * emitted while nobody collects is lost.
     */
    private val mutableEvents = MutableSharedFlow<Result<SynchronizationData>>()
    override fun connectionStates() = mutableEvents.asSharedFlow()
    override suspend fun prepareConnection(deviceType: DeviceType, user: ScaleUser) {
        // Without a connection this returns early, so the user and the enabled flag stay as they
        // were.
        val connection = connectionRepository.provideConnection(deviceType) ?: return
        AppLog.logger.log("$deviceType has connection start listener")
        this.user = user
        enabled = true
        setupConnection(connection)
    }


    override suspend fun onResponse(data: ByteArray) {
        if (!enabled) return
        // This header check only logs and has no effect on whether an event is emitted.
        if (data.size >= 5 && (data[0] == 0xf7.toByte() && data[1] == 0x58.toByte() || data[0] == 0xE7.toByte() && data[1] == 0x58.toByte()))
            AppLog.logger.log("Live weight is valid")
        // At least 13 bytes are needed because bytes 5 through 12 hold the user id.
        if (data.size >= 13 && (data[1] == 0x59.toByte() && data[2] == 0x03.toByte() && data[3] == 0x01.toByte())
            && (data[0] == 0xf7.toByte() || data[0] == 0xE7.toByte())
        ) {
            AppLog.logger.log("Measurements assigned to valid user")
            AppLog.logger.log("put some delay then trigger sync")
            // The range 5..12 is inclusive, so exactly 8 bytes are passed to the Long conversion.
            val userId = ModelMappers.bytesToLong(data.sliceArray(5..12))
            AppLog.logger.log("Parsed userId: $userId")
            // A response for any other user id is dropped silently.
            if (userId == user.uuid) {
                mutableEvents.emit(
                    Result.Success(
                        SynchronizationData(
                            0,
                            SynchronizationData.DateStatus.OK, emptyMap()
                        )
                    )
                )
            }
        }
    }

    /**
     * Unlike close, this also cancels the repository job, and reset only sets the flag again
     * without setting up a new connection.
     */
    override fun disconnect() {
        AppLog.logger.log("StopListener")
        cancelRepoJob()
        enabled = false
    }

    override fun close() {
        enabled = false
    }

    override fun reset() {
        enabled = true
    }
}
