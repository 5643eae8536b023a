/*
 * Tracks packets of an unknown-measurement transfer. handleData first waits for a packet whose
 * byte 3 is 0, which sets finished. After that, every 13-byte packet is stored and updates
 * expectedCount. isComplete compares that count with the number of stored packets.
 */
package app.bf700

import android.bluetooth.BluetoothGattService
import com.polidea.rxandroidble2.RxBleConnection
import obbetia.device.Bf700CommandBuilder
import obbetia.device.ProtocolType

class UnknownMeasurementReceiver(
    @JvmField val gattService: BluetoothGattService,
    @JvmField val connection: RxBleConnection,
    @JvmField val seriesType: ProtocolType
) {

    fun handleData(data: ByteArray) {
        if (finished && data.size == 13) {
            receivedPackets += data
            expectedCount = data[2].toInt()
        } else if (data[3].toInt() == 0) {
            finished = true
        } else {
            expectedCount = 0
        }
    }

    fun isComplete(): Boolean {
        val expected = expectedCount
        val received = receivedPackets.size
        // Stays false until expectedCount is set. For example, a packet whose byte 3 is non-zero
        // sets expectedCount to 0, and with no stored packets isComplete then returns true.
        return expected != null && expected == received
    }

    @JvmField val nextCommand = Bf700CommandBuilder.BF700_TYPE_ALL_NEXT_UNKNOWN_MEASUREMENT.prepareCommand(seriesType)
    @JvmField var expectedCount: Int? = null
    @JvmField var receivedPackets = mutableListOf<ByteArray>()
    @JvmField var finished: Boolean = false
}
