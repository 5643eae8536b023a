/*
 * Builds an 18-byte frame that creates a user profile on the scale, or updates it when isUpdate is
 * set, and waits for the reply through ResponseWatchdog. createFallbackSource packs the profile
 * fields at fixed offsets and writes the frame to characteristic 65505. matchesResponse picks the
 * create or update response type from the same isUpdate flag as the frame prefix, so the two
 * always agree. handleResponse only passes the reply to bytesToHex and keeps no state.
 */
package app.bf700

import android.bluetooth.BluetoothGattService
import app.ble2.BleUtilsKt.writeShortCharacteristicAsync
import com.polidea.rxandroidble2.RxBleConnection
import app.convert.CharacterConverter.INSTANCE as DateConverter
import app.pairing2.PairingHelper
import app.profile.model.Gender
import obbetia.device.Bf700CommandBuilder
import obbetia.device.Bf700CommandType
import obbetia.device.ProtocolType
import io.reactivex.Completable
import app.device.timeout.ResponseWatchdog
import app.weight.ActivityLevel
import app.weight.UserScaleData
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit

data class CreateNewUserCommand(
    @JvmField val gattService: BluetoothGattService,
    @JvmField val connection: RxBleConnection,
    @JvmField val seriesType: ProtocolType,
    @JvmField val userScaleData: UserScaleData,
    @JvmField val isUpdate: Boolean
) : ResponseWatchdog() {

    override fun createFallbackSource(): Completable {
        // ByteBuffer is big-endian by default, so the most significant uuid byte lands first, at
        // frame offset 2.
        val uuidBytes = ByteBuffer.allocate(java.lang.Long.BYTES).putLong(userScaleData.uuid).array()
        // The initials take exactly 3 bytes, encoded as UTF-8. Shorter input is zero-padded; only
        // the first 3 bytes of longer input are kept.
        val initialsBytes = ByteBuffer.allocate(3)
            .put((userScaleData.initials ?: "").toByteArray().copyOf(3))
            .array()
        val birthBytes = ByteArray(3).apply {
            // Birth date is stored in seconds
            val (year, month, day) = DateConverter.toLocalDate(
                DateConverter.calendarAt(TimeUnit.SECONDS.toMillis(userScaleData.birthDate))
            )
            // The year is stored as an offset from 1900, keeping only the low 8 bits. For example,
            // 1985 gives 85, and 2030 gives 130, which is stored as the signed byte -126.
            this[0] = (year - 1900).toByte()
            this[1] = month.toByte()
            this[2] = day.toByte()
        }
        // A null height becomes 0. Heights above 255 keep only their low 8 bits.
        val heightBytes = byteArrayOf((userScaleData.height ?: 0).toByte())
        val activityCode = when (userScaleData.activity) {
            ActivityLevel.NONE -> 1
            ActivityLevel.LOW -> 2
            ActivityLevel.MIDDLE -> 3
            ActivityLevel.HIGH -> 4
            ActivityLevel.VERY_HIGH -> 5
            else -> 0
        }
        // Gender takes the top bit and the activity code the low bits. For example, MALE with HIGH
        // gives 0x80 + 4 = 0x84. Any other gender with VERY_HIGH gives 0x05.
        val genderByte = if (userScaleData.gender == Gender.MALE) 0x80 else 0x00
        val payload = byteArrayOf((activityCode + genderByte).toByte())

        // Frame layout: bytes 0-1 command prefix, 2-9 uuid, 10-12 initials, 13-15 birth date, 16
        // height, 17 activity/gender byte.
        val data = ByteArray(18)
        val prefix = (
            if (isUpdate) Bf700CommandBuilder.BF700_TYPE_ALL_UPDATE_USER
            else Bf700CommandBuilder.BF700_TYPE_ALL_CREATE_USER
        ).prepareCommand(seriesType)
        data[0] = prefix[0]
        data[1] = prefix[1]
        for (i in uuidBytes.indices) data[i + 2] = uuidBytes[i]
        for (i in initialsBytes.indices) data[i + 10] = initialsBytes[i]
        for (i in birthBytes.indices) data[i + 13] = birthBytes[i]
        for (i in heightBytes.indices) data[i + 16] = heightBytes[i]
        for (i in payload.indices) data[i + 17] = payload[i]
        PairingHelper.bytesToHex(data)
        return writeShortCharacteristicAsync(connection, gattService, 65505L, data)
    }

    override fun matchesResponse(data: ByteArray) =
        if (isUpdate) Bf700CommandType.BF700_TYPE_ALL_UPDATE_USER.isValid(seriesType, data)
        else Bf700CommandType.BF700_TYPE_ALL_CREATE_USER.isValid(seriesType, data)

    override fun handleResponse(data: ByteArray) {
        PairingHelper.bytesToHex(data)
    }

    override fun toString(): String =
        "BTBF700CreateNewUser(service=$gattService, connection=$connection, bF700SeriesType=$seriesType, userScaleData=$userScaleData, isUpdate=$isUpdate)"
}
