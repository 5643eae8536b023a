/*
 * Receives one user's stored measurements. The first measurement-amount reply sets expectedCount.
 * Every other notification is stored as a data packet, and done is set once the expected number of
 * packets has been seen. matchesResponse accepts everything, so any notification that is not an
 * amount reply counts as a data packet.
 */
package app.bf700

import android.bluetooth.BluetoothGattService
import app.elrario.BTDevice
import com.polidea.rxandroidble2.RxBleConnection
import obbetia.device.Bf700CommandBuilder
import obbetia.device.Bf700CommandType
import obbetia.device.ProtocolType
import app.device.timeout.ResponseWatchdog
import app.weight.UserScaleData

class NextMeasurementCommand(
    @JvmField val gattService: BluetoothGattService,
    @JvmField val connection: RxBleConnection,
    @JvmField val seriesType: ProtocolType,
    @JvmField val userScaleData: UserScaleData,
    @JvmField val btDevice: BTDevice
) : ResponseWatchdog() {

    enum class ReceiveState { HEADER, DATA, END }
    @JvmField val requestBytes = Bf700CommandBuilder.BF700_TYPE_ALL_NEXT_MEASUREMENT.prepareCommand(seriesType)
    @JvmField var state = ReceiveState.HEADER
    @JvmField var receivedPackets = mutableListOf<ByteArray>()
    @JvmField var done = false
    @JvmField var expectedCount = 0
    @JvmField var receivedCount = 0

    override fun matchesResponse(data: ByteArray) = true

    override fun handleResponse(data: ByteArray) {
        when {
            // The amount reply is recognized only while expectedCount is still 0. Byte 3 is read
            // unsigned, so the range is 0-255.
            expectedCount == 0 && Bf700CommandType.BF700_TYPE_ALL_USER_MEASUREMENT_AMOUNT.isValid(seriesType, data) -> {
                expectedCount = data[3].toInt() and 0xFF
                if (expectedCount == 0) { done = true; state = ReceiveState.END }
            }
            else -> {
                state = ReceiveState.DATA
                receivedPackets.add(data)
                // For example, with expectedCount 2, the first packet checks 0 >= 1 (no) and the
                // second checks 1 >= 1 (done). A data packet before any amount reply checks 0 >=
                // -1 and sets done.
                if (receivedCount >= expectedCount - 1) done = true
                receivedCount++
            }
        }
    }
}
