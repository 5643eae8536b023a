/*
 * Asks a scale for the stored profile of each user in a list, one request at a time, and decodes
 * each reply into a WeightUser. createFallbackSource writes the request for the user at
 * recordIndex. Replies that match the user-information command type reach handleResponse, which
 * parses initials, birth date, height, gender and activity level, appends the result and advances
 * recordIndex. Later users are requested through sendRequest, which writes at once and ignores the
 * outcome.
 */
package app.userdata

import android.bluetooth.BluetoothGattService
import io.reactivex.Completable
import app.ble2.copyDate
import app.ble2.BleUtilsKt.writeShortCharacteristicAsync
import app.bloodpressure4.WeightUser
import app.convert.ByteArrayMatcher
import obbetia.device.Bf700CommandBuilder
import obbetia.device.Bf700CommandType
import obbetia.device.ProtocolType
import app.device.timeout.ResponseWatchdog
import com.polidea.rxandroidble2.RxBleConnection
import app.model2.SimpleUser
import app.pairing2.PairingHelper
import app.weight.ActivityLevel
import app.profile.model.Gender
import java.nio.ByteBuffer
import java.util.Calendar
import java.util.Objects
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class GetUserInfoCommand(
    @JvmField val service: BluetoothGattService,
    @JvmField val connection: RxBleConnection,
    val bF700SeriesType: ProtocolType,
    @JvmField val simpleUserDataList: List<SimpleUser>
) : ResponseWatchdog() {

    /**
     * Decoded users in reply order. Its size also picks which list entry the next reply belongs
     * to.
     */
    @JvmField val results = ArrayList<WeightUser>()
    /**
     * Index of the user that createFallbackSource requests. It is advanced once per handled reply.
     */
    @JvmField var recordIndex = 0

    override fun createFallbackSource(): Completable {
        return buildUserInfoRequest(service, connection, simpleUserDataList[recordIndex])
    }

    override fun matchesResponse(data: ByteArray): Boolean {
        val isGetUserInfo = Bf700CommandType.BF700_TYPE_ALL_GET_USER_INFO.isValid(bF700SeriesType, data)
    
        return isGetUserInfo
    }

    override fun handleResponse(data: ByteArray) {
        // Bytes 4 to 6 hold three ASCII initials.
        val initials = PairingHelper.bytesToAscii(ByteArrayMatcher.fromBytes(byteArrayOf(data[4], data[5], data[6])))
        // The year is stored as an offset from 1900 and the month as 1 to 12. Bytes 90, 5 and 14
        // give 14 May 1990, and the month is lowered by one for Calendar.
        val nowYear = data[7].toInt() + 1900
        val nowMonth = data[8].toInt()
        val nowDay = data[9].toInt()
        val now = Calendar.getInstance()
        val calendar = Calendar.getInstance()
        val utcTimeZone = TimeZone.getTimeZone("UTC")
        calendar.timeZone = utcTimeZone
        calendar.copyDate(now)
        calendar.set(Calendar.YEAR, nowYear)
        calendar.set(Calendar.MONTH, nowMonth - 1)
        calendar.set(Calendar.DATE, nowDay)

        // Height is read unsigned, giving 0 to 255.
        val height = data[10].toInt() and 0xFF
        // Highest bit of byte 11 is the gender, the lower seven bits the activity level
        val gender = if (data[11].toInt() shr 7 and 1 == 1) Gender.MALE else Gender.FEMALE
        // A byte of 0x83 gives male with activity code 3.
        val activityLevel = ActivityLevel.Companion.fromCode(data[11].toInt() and 127)
        // The birth date as whole seconds since the epoch.
        val birthday = TimeUnit.MILLISECONDS.toSeconds(calendar.timeInMillis)
        // Each reply is attributed to the list entry at the current result count, so replies must
        // come back in request order.
        results.add(
            WeightUser(
                simpleUserDataList[results.size].id,
                initials,
                birthday,
                height,
                gender,
                activityLevel
            )
        )
        recordIndex++
    }

    /**
     * Writes the request for the given user now (ResponseFilter asks for the next user this way
     * after each handled reply).
     */
    fun sendRequest(service: BluetoothGattService, connection: RxBleConnection, data: SimpleUser) {
        buildUserInfoRequest(service, connection, data).subscribe()
    }

    fun buildUserInfoRequest(
        service: BluetoothGattService,
        connection: RxBleConnection,
        data: SimpleUser
    ): Completable {
        Objects.toString(data)

        val t = Bf700CommandBuilder.BF700_TYPE_ALL_USER_INFORMATION.prepareCommand(bF700SeriesType)
        // Ten bytes: the two command bytes, then the user id as 8 big-endian bytes.
        val uuid = ByteArrayMatcher.fromBytes(byteArrayOf(t[0], t[1])) + ByteBuffer.allocate(8).putLong(data.id).array()
        PairingHelper.bytesToHex(uuid)
        return writeShortCharacteristicAsync(connection, service, 65505L, uuid)
    }

}
