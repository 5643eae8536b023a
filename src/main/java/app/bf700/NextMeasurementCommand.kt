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
    private val gattService: BluetoothGattService,
    private val connection: RxBleConnection,
    private val seriesType: ProtocolType,
    private val userScaleData: UserScaleData,
    private val btDevice: BTDevice
) : ResponseWatchdog() {

    enum class ReceiveState { HEADER, DATA, END }
    private val requestBytes = Bf700CommandBuilder.BF700_TYPE_ALL_NEXT_MEASUREMENT.prepareCommand(seriesType)
    private var state = ReceiveState.HEADER
    private var receivedPackets = mutableListOf<ByteArray>()
    var done = false
        private set
    private var expectedCount = 0
    private var receivedCount = 0

    /**
     * All notifications are accepted; handleResponse tells the amount header apart from data
     * frames.
     */
    override fun matchesResponse(data: ByteArray) = true

    override fun handleResponse(data: ByteArray) {
        when {
            // Only the first frame that is a valid measurement-amount header sets the count from
            // byte 3. A count of zero means there is nothing to fetch, so the command finishes at
            // once.
            expectedCount == 0 && Bf700CommandType.BF700_TYPE_ALL_USER_MEASUREMENT_AMOUNT.isValid(seriesType, data) -> {
                expectedCount = data[3].toInt()
                if (expectedCount == 0) { done = true; state = ReceiveState.END }
            }
            else -> {
                state = ReceiveState.DATA
                receivedPackets.add(data)
                if (receivedCount >= expectedCount - 1) done = true
            }
        }
    }
}
