/*
 * Builds the scale's create-user or update-user command from a ScaleUser, sends it over the BLE
 * connection and waits for the scale's reply. store saves the request and the mode in fields, then
 * starts work that packs the user into an 18-byte command and sends it. store itself suspends on
 * resultChannel. onResponse checks the reply against the command type chosen by the saved mode and
 * reports either the stored user or a failure. onTimerTick reports a pending connecting status on
 * each tick.
 */
package scale.bf700

import app.convert.CharacterConverter.INSTANCE as CharacterConverter
import app.device.sync3.Bf700RepoBase2
import app.ble.connection.BleConnection
import app.profile.model.Gender
import app.request.RequestFactory
import app.result2.Result
import app.result2.Status2
import app.store.ItemStorer
import app.weight.ActivityLevel
import obbetia.device.Bf700CommandBuilder
import obbetia.device.Bf700CommandType
import scale.bf600.repo.toHex
import device.model.ScaleUser
import logging.AppLog
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit

class ScaleUserCreateUpdateRepo(requestFactory: RequestFactory) :
    Bf700RepoBase2<ScaleUser>(
        requestFactory,
        3,
        20
    ), ItemStorer {
    /**
     * Kept as a field because onResponse runs later and picks the expected reply type from it.
     */
    private var isUpdate = false
    /**
     * onResponse returns this object as the result, so store must assign it before any reply is
     * handled.
     */
    lateinit var scaleUser: ScaleUser
    override suspend fun store(
        bleConnection: BleConnection,
        request: ScaleUser,
        isUpdate: Boolean
    ): Result<ScaleUser> {
        // The connection and fields are set before launchInRepo, so handling that follows sees
        // this request's values.
        setupConnection(bleConnection)
        scaleUser = request
        this.isUpdate = isUpdate
        launchInRepo {
            val batteryLevelRaw = deviceType
            val isUpdateRaw = isUpdate
            // ByteBuffer writes big-endian by default, so the uuid's most significant byte lands
            // first, at command offset 2.
            val idRaw: ByteArray = ByteBuffer.allocate(8)
                .putLong(
                    request.uuid
                )
                .array()

            // Initials are encoded as UTF-8. Only the first 3 bytes are kept,
            // and shorter input is padded with zeros.
            val initialsRaw: ByteArray = ByteBuffer.allocate(3)
                .put(
                    (request.initials ?: "")
                        .toByteArray()
                        .copyOf(3)
                )
                .array()
            val birthDateRaw: ByteArray = ByteArray(3).apply {
                // birthDate is in seconds, so it is turned into milliseconds before the calendar
                // conversion.
                val date = CharacterConverter.toLocalDate(
                    CharacterConverter.calendarAt(
                        TimeUnit.SECONDS.toMillis(
                            request.birthDate
                        )
                    )
                )

                // The year is stored as an offset from 1900. For example, 1985 is stored as 85.
                // The byte keeps only the low 8 bits of the result.
                this[0] = (date.first - 1900).toByte()

                this[1] = date.second
                    .toByte()

                this[2] = date.third.toByte()
            }

            // Height takes a single byte. For example, 180 becomes 0xB4, which Kotlin reads as a
            // negative signed byte, but the bits sent are the same.
            val heightRaw: ByteArray = byteArrayOf(
                request.height.toByte()
            )
            // High bit marks a male user, the low bits hold the activity level
            val genderAndActivityLevelRaw: ByteArray = ByteArray(1).apply {
                val genderValue =
                    if (request.gender == Gender.MALE) 128 else 0
                // Any level not listed falls to the else branch and encodes as 0.
                val activityLevelValue = when (request.activityLevel) {
                    ActivityLevel.NONE -> 1
                    ActivityLevel.LOW -> 2
                    ActivityLevel.MIDDLE -> 3
                    ActivityLevel.HIGH -> 4
                    ActivityLevel.VERY_HIGH -> 5
                    else -> 0
                }

                // For example, a male user with MIDDLE activity gives 128 + 3 = 131, which is
                // 0x83.
                this[0] = (genderValue +
                                activityLevelValue)
                    .toByte()
            }
            // Layout: header (2), uuid (8), initials (3), birth date (3), height (1), gender/activity (1)
            val command: ByteArray = ByteArray(18).apply {
                val commandType =
                    if (isUpdateRaw) Bf700CommandBuilder.BF700_TYPE_ALL_UPDATE_USER else Bf700CommandBuilder.BF700_TYPE_ALL_CREATE_USER
                val bytesRaw: ByteArray = commandType.prepareCommand(
                    bF700SeriesType
                )
                // Only the first two bytes of the prepared command are used, as the header.
                this[0] = bytesRaw[0]
                this[1] = bytesRaw[1]
                var offset: Int
                var index: Int
                offset = 0
                index = 0
                // Each loop copies one field to its fixed offset: 2, 10, 13, 16 and 17.
                while (offset < idRaw.size) {
                    this[0 + index + 2] = idRaw[offset]
                    offset++
                    index++
                }
                offset = 0
                index = 0
                while (offset < initialsRaw.size) {
                    this[0 + index + 10] = initialsRaw[offset]
                    offset++
                    index++
                }
                offset = 0
                index = 0
                while (offset < birthDateRaw.size) {
                    this[0 + index + 13] = birthDateRaw[offset]
                    offset++
                    index++
                }
                offset = 0
                index = 0
                while (offset < heightRaw.size) {
                    this[0 + index + 16] = heightRaw[offset]
                    offset++
                    index++
                }
                offset = 0
                index = 0
                while (offset < genderAndActivityLevelRaw.size) {
                    this[0 + index + 17] =
                        genderAndActivityLevelRaw[offset]
                    offset++
                    index++
                }
            }
            AppLog.i(
                "BF700_ADD_UPDATE_USER isUpdate:$isUpdateRaw ${command.toHex()}"
            )
            // The command is sent only after every field has been packed.
            sendRequest(command)
        }
        // The launched block only sends the command. The value store returns is whatever next
        // arrives on resultChannel.
        return resultChannel.receive()
    }

    override suspend fun onResponse(bf700ResponseRaw: ByteArray) {
        super.onResponse(bf700ResponseRaw)
        // The size check always uses the update-user type, even in create mode. A reply of the
        // wrong size returns without a result, so store keeps waiting.
        if (!Bf700CommandType.BF700_TYPE_ALL_UPDATE_USER.isValidDataSize(
                bF700SeriesType,
                bf700ResponseRaw
            )
        ) {
            return
        }
        val responseType =
            if (isUpdate) Bf700CommandType.BF700_TYPE_ALL_UPDATE_USER
            else Bf700CommandType.BF700_TYPE_ALL_CREATE_USER

        val isValid = responseType.isValid(bF700SeriesType, bf700ResponseRaw)
        AppLog.i(
            "Create/Update user isValid: $isValid"
        )
        // On success the request object held in scaleUser is returned, not data read from the
        // reply.
        if (isValid) sendResult(scaleUser) else sendCommand(Status2.Failure.FailureUnknown)
    }

    override suspend fun onTimerTick() {
        super.onTimerTick()
        // Runs after the base class tick handling and reports the pending connecting status each
        // time.
        sendCommand(Status2.Pending.PendingConnecting)
    }
}
