/*
 * Collects a multi-packet measurement transfer. matchesResponse accepts every notification, and
 * handleResponse sorts them by length. A 13-byte header sets the packet total and switches to
 * DATA. Each 15-byte packet updates the latest index, and complete is set once that index reaches
 * the total. Packets of other lengths are ignored. createFallbackSource writes a framed
 * acknowledgement, but only in DATA state.
 */
package app.bf700

import android.bluetooth.BluetoothGattService
import app.ble2.BleUtilsKt.writeShortCharacteristicAsync
import app.elrario.BTDevice
import com.polidea.rxandroidble2.RxBleConnection
import app.convert.ByteArrayMatcher
import app.pairing2.PairingHelper
import obbetia.device.Bf700CommandBuilder
import obbetia.device.ProtocolType
import io.reactivex.Completable

import app.device.timeout.ResponseWatchdog

class MeasurementDataReceiver(
    @JvmField val gattService: BluetoothGattService,
    @JvmField val connection: RxBleConnection,
    seriesType: ProtocolType,
    btDevice: BTDevice
) : ResponseWatchdog() {

    enum class TransferState { HEADER, DATA }

    /**
     * Taken from byte 2 of the header. While it is 0, the next 13-byte packet is treated as a
     * header, including one whose byte 2 is itself 0.
     */
    @JvmField var totalCount = 0
    @JvmField var lastIndex = 0
    @JvmField var complete = false

    @JvmField val commandBytes = Bf700CommandBuilder.BF700_TYPE_ALL_SYNC_NOTIFICATION_SECOND.prepareCommand(seriesType)
    @JvmField var state = TransferState.HEADER
    @JvmField val packets = mutableListOf<ByteArray>()

    override fun matchesResponse(data: ByteArray) = true

    override fun handleResponse(data: ByteArray) {
        when {
            // Byte 3 is read as signed, so an index of 0x80 or above becomes negative.
            totalCount == 0 && data.size == 13 -> {
                totalCount = data[2].toInt()
                lastIndex = data[3].toInt()
                state = TransferState.DATA
                packets.add(data)
            }
            data.size == 15 -> {
                lastIndex = data[3].toInt()
                packets.add(data)
                // For example, with totalCount 3, a packet whose byte 3 is 3 sets complete. Before
                // any header, totalCount is 0, so any non-negative index sets complete.
                if (lastIndex >= totalCount) {
                    complete = true
                }
            }
        }
    }

    override fun getTimeoutMillis() = 20000L

    override fun createFallbackSource(): Completable =
        if (state == TransferState.DATA) {
            // Needs commandBytes to hold at least 3 bytes. The counts keep only their low 8 bits.
            val raw = byteArrayOf(
                commandBytes[0], commandBytes[1], commandBytes[2],
                totalCount.toByte(), lastIndex.toByte()
            )
            val encoded = ByteArrayMatcher.prepareFrame(raw)
            PairingHelper.bytesToHex(encoded)
            writeShortCharacteristicAsync(connection, gattService, 65505L, encoded)
        } else Completable.complete()
}
