/*
 * Asks the scale for its status for one user uuid and turns the reply into a WeightScaleStatus.
 * createFallbackSource writes two command bytes and the 8-byte big-endian uuid to characteristic
 * 65505. Replies are filtered by matchesResponse before handleResponse reads them, so
 * handleResponse only sees frames of at least 12 bytes. status stays null until such a frame
 * arrives.
 */
package app.bf700

import android.bluetooth.BluetoothGattService
import app.ble2.BleUtilsKt.writeShortCharacteristicAsync
import com.polidea.rxandroidble2.RxBleConnection
import app.bodyscale.WeightScaleStatus
import app.pairing2.PairingHelper
import obbetia.device.Bf700CommandBuilder
import obbetia.device.ProtocolType
import io.reactivex.Completable
import app.device.timeout.ResponseWatchdog
import java.nio.ByteBuffer

class GetScaleStatusCommand(
    @JvmField val gattService: BluetoothGattService,
    @JvmField val connection: RxBleConnection,
    @JvmField val seriesType: ProtocolType,
    @JvmField val uuid: Long
) : ResponseWatchdog() {

    /**
     * Null until a matching frame is handled. Each later matching frame replaces it.
     */
    @JvmField var status: WeightScaleStatus? = null

    /**
     * Waits up to 20 seconds for a matching frame, longer than the 3 seconds SetUnitCommand
     * allows.
     */
    override fun getTimeoutMillis() = 20000L

    /**
     * Two frame shapes match: first byte -9 or first byte -25, each with at least 12 bytes. Both need
     * -16 and 79 in bytes 1 and 2.
     */
    override fun matchesResponse(data: ByteArray) =
        (data.size >= 12 && data[0] == (-9).toByte() && data[1] == (-16).toByte() && data[2] == 79.toByte()) ||
                (data.size >= 12 && data[0] == (-25).toByte() && data[1] == (-16).toByte() && data[2] == 79.toByte())

    override fun handleResponse(data: ByteArray) {
        // The whole status frame up to index 11 is read, also the bytes that are not kept
        data[3]
        data[6]
        data[8]
        data[9]
        data[10]
        data[11]
        // Bytes 4, 5 and 7 are converted as signed values. For example, 0xC8 becomes -56, not 200.
        // The fourth argument is always null.
        status = WeightScaleStatus(
            data[4].toInt(),
            data[5].toFloat(),
            data[7].toInt(),
            null
        )
    }

    override fun createFallbackSource(): Completable {
        val uuidBytes = ByteBuffer.allocate(java.lang.Long.BYTES).putLong(uuid).array()
        val data = ByteArray(10)
        val prefix = Bf700CommandBuilder.BF700_TYPE_ALL_GET_SCALE_STATUS_COMMAND.prepareCommand(seriesType)
        data[0] = prefix[0]
        data[1] = prefix[1]
        for (i in uuidBytes.indices) data[i + 2] = uuidBytes[i]
        PairingHelper.bytesToHex(data)
        return writeShortCharacteristicAsync(connection, gattService, 65505L, data)
    }
}
