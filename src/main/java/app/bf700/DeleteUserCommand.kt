/*
 * Sends a 10-byte delete-user frame to characteristic 65505: two command bytes, then the 8-byte
 * big-endian uuid. ResponseWatchdog then waits for a delete-user reply. Any reply that matches
 * sets acknowledged, whatever its length or content.
 */
package app.bf700

import android.bluetooth.BluetoothGattService
import app.ble2.BleUtilsKt.writeShortCharacteristicAsync
import com.polidea.rxandroidble2.RxBleConnection
import app.pairing2.PairingHelper
import obbetia.device.Bf700CommandBuilder
import obbetia.device.Bf700CommandType
import obbetia.device.ProtocolType
import io.reactivex.Completable
import app.device.timeout.ResponseWatchdog
import app.weight.UserScaleData
import java.nio.ByteBuffer

data class DeleteUserCommand(
    @JvmField val gattService: BluetoothGattService,
    @JvmField val connection: RxBleConnection,
    @JvmField val seriesType: ProtocolType,
    @JvmField val userScaleData: UserScaleData
) : ResponseWatchdog() {

    /**
     * Starts false and is set true by the first matching reply. Nothing here resets it.
     */
    @JvmField var acknowledged = false

    override fun createFallbackSource(): Completable {
        val uuidBytes = ByteBuffer.allocate(java.lang.Long.BYTES).putLong(userScaleData.uuid).array()
        // Only the two prefix bytes and the 8 uuid bytes are used, which fills the 10-byte buffer
        // exactly.
        val data = ByteArray(10)
        val prefix = Bf700CommandBuilder.BF700_TYPE_ALL_DELETE_USER.prepareCommand(seriesType)
        data[0] = prefix[0]
        data[1] = prefix[1]
        for (i in uuidBytes.indices) data[i + 2] = uuidBytes[i]
        PairingHelper.bytesToHex(data)
        return writeShortCharacteristicAsync(connection, gattService, 65505L, data)
    }

    override fun matchesResponse(data: ByteArray) =
        Bf700CommandType.BF700_TYPE_ALL_DELETE_USER.isValid(seriesType, data)

    override fun handleResponse(data: ByteArray) {
        PairingHelper.bytesToHex(data)
        // Set before the size check, so a reply that is not 4 bytes long still counts as
        // acknowledged.
        acknowledged = true
        if (data.size == 4) {
            val resultByte = data[3]
            // result code available but not acted upon
        }
    }

    override fun toString(): String =
        "BTBF700DeleteUser(service=$gattService, connection=$connection, bF700SeriesType=$seriesType, userScaleData=$userScaleData)"
}
