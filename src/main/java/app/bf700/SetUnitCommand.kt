/*
 * Writes a 3-byte set-unit frame to characteristic 65505: two command bytes, then unit.code. It
 * waits up to 3 seconds for the set-unit reply. responded records any matching reply, while
 * success is set only for a 4-byte reply whose byte 3 is 0.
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
import app.profile.model2.WeightUnit

data class SetUnitCommand(
    @JvmField val gattService: BluetoothGattService,
    @JvmField val connection: RxBleConnection,
    @JvmField val seriesType: ProtocolType,
    @JvmField val unit: WeightUnit
) : ResponseWatchdog() {

    @JvmField var responded = false
    @JvmField var success = false

    override fun getTimeoutMillis() = 3000L

    override fun createFallbackSource(): Completable {
        // Only the low 8 bits of unit.code are sent.
        val unitBytes = byteArrayOf(unit.code.toByte())
        val data = ByteArray(3)
        val prefix = Bf700CommandBuilder.BF700_TYPE_ALL_SET_UNIT.prepareCommand(seriesType)
        data[0] = prefix[0]
        data[1] = prefix[1]
        for (i in unitBytes.indices) data[i + 2] = unitBytes[i]
        PairingHelper.bytesToHex(data)
        return writeShortCharacteristicAsync(connection, gattService, 65505L, data)
    }

    override fun matchesResponse(data: ByteArray) =
        Bf700CommandType.BF700_TYPE_ALL_SET_UNIT.isValid(seriesType, data)

    override fun handleResponse(data: ByteArray) {
        responded = true
        // For example, a reply whose byte 3 is 1, or a reply that is not 4 bytes long, leaves
        // success false while responded is true.
        if (data.size == 4 && data[3] == 0.toByte()) {
            success = true
        }
    }

    override fun toString(): String =
        "BTBF700SetUnit(service=$gattService, connection=$connection, bF700SeriesType=$seriesType, unit=$unit)"
}
