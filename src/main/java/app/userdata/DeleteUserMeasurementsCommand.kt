package app.userdata

import android.bluetooth.BluetoothGattService
import io.reactivex.Completable
import app.ble2.BleUtilsKt.writeShortCharacteristicAsync
import obbetia.device.Bf700CommandBuilder
import obbetia.device.Bf700CommandType
import obbetia.device.ProtocolType
import app.device.timeout.ResponseWatchdog
import com.polidea.rxandroidble2.RxBleConnection
import app.pairing2.PairingHelper
import app.weight.UserScaleData
import java.nio.ByteBuffer

data class DeleteUserMeasurementsCommand(
    val service: BluetoothGattService,
    val connection: RxBleConnection,
    val bF700SeriesType: ProtocolType,
    val userScaleData: UserScaleData
) : ResponseWatchdog() {

    override fun createFallbackSource(): Completable {
        // The uuid goes out as 8 bytes, most significant first; a uuid of 1 becomes 00 00 00 00 00
        // 00 00 01.
        val user = ByteBuffer.allocate(8).putLong(userScaleData.uuid).array()
        val t = Bf700CommandBuilder.BF700_TYPE_ALL_DELETE_USER_MEASUREMENT.prepareCommand(bF700SeriesType)
        // Two command bytes followed by the 8-byte user uuid
        val tuuid = byteArrayOf(t[0], t[1], *user)

        PairingHelper.bytesToHex(tuuid)
        return writeShortCharacteristicAsync(connection, service, 65505L, tuuid)
    }

    override fun matchesResponse(data: ByteArray): Boolean {
        // A reply only counts as the answer here if the command type accepts it together with its
        // user data.
        val isDeleteUser = Bf700CommandType.BF700_TYPE_ALL_DELETE_USER_MEASUREMENT.isValidWithUserData(bF700SeriesType, data)
    
        return isDeleteUser
    }

    /**
     * The delete is finished once the device has answered it: the reply carries no fields to wait
     * for beyond the one the command type accepts.
     */
    fun isFinished(data: ByteArray): Boolean = matchesResponse(data)

    /**
     * No fields are read from the reply.
     */
    override fun handleResponse(data: ByteArray) {}

    override fun toString(): String {
        return "BTBF700DeleteUserMeasurements(service=$service, connection=$connection, bF700SeriesType=$bF700SeriesType, userScaleData=$userScaleData)"
    }

}
