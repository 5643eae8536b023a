/*
 * Holds the inputs for assigning an unknown measurement. The assign command bytes are prepared
 * from the protocol type once, at construction. Assigned measurements are collected in a mutable
 * list, which provideAssignedMeasurements logs and returns.
 */
package app.bf700

import android.bluetooth.BluetoothGattService
import app.elrario.BTDevice
import com.polidea.rxandroidble2.RxBleConnection
import logging.AppLog
import obbetia.device.Bf700CommandBuilder
import obbetia.device.ProtocolType
import app.weight.UserScaleData
import app.weight.WeightMeasurement

data class AssignUnknownMeasurementCommand(
    @JvmField val gattService: BluetoothGattService,
    @JvmField val connection: RxBleConnection,
    @JvmField val seriesType: ProtocolType,
    @JvmField val userScaleData: UserScaleData,
    @JvmField val btDevice: BTDevice?
) {
    /**
     * Declared in the class body, so the data class equals, hashCode and copy ignore it. A copy
     * recomputes it from its own seriesType.
     */
    @JvmField val assignCommand = Bf700CommandBuilder.BF700_TYPE_ALL_ASSIGN_GET_SECOND_PART.prepareCommand(seriesType)
    @JvmField var assignedMeasurements = mutableListOf<WeightMeasurement>()
    @JvmField var sendBuffer: ByteArray? = null
    @JvmField var receiveBuffer: ByteArray? = null

    /**
     * Returns the same mutable list instance, not a copy, so later changes to assignedMeasurements
     * are visible to the caller.
     */
    fun provideAssignedMeasurements(): List<WeightMeasurement> {
        AppLog.logger.log("provideAssignedMeasurements $assignedMeasurements")
        return assignedMeasurements
    }

    override fun toString(): String =
        "BTBF700AssignUnknownMeasurement(service=$gattService, connection=$connection, bF700SeriesType=$seriesType, userScaleData=$userScaleData, btDevice=$btDevice)"
}
