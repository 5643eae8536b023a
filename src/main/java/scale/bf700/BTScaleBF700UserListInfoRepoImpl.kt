/*
 * Fetches stored details for a list of users from a BF700 scale, one user per request over a BLE
 * connection. convert resets the shared state, stores the input users and launches the first
 * request, then suspends until something arrives on the result channel. Each request carries the
 * current user's id. onResponse decodes a valid reply into a ScaleUser, appends it, and then
 * either asks for the next user or sends the whole list once every user has been answered. A
 * command timeout resends the same request up to two times, and after that a pending-retrying
 * status is sent instead.
 */
package scale.bf700

import app.ble.connection.BleConnection
import app.ble2.copyDate
import app.device.sync3.Bf700RepoBase2
import app.profile.model.Gender
import app.request.RequestFactory
import app.result2.Result
import app.result2.Status2
import app.store.EntryConverter
import app.weight.ActivityLevel
import app.weight.PregnancyMode
import bt.scale.model.SimpleUser
import bt.scale.model.UserProfile
import app.convert.cleanBytes
import obbetia.device.Bf700CommandBuilder
import bytecodec.ByteArrayHexWriter
import obbetia.device.Bf700CommandType
import device.model.ScaleUser
import logging.AppLog
import density.bytesToString
import java.nio.ByteBuffer
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class BTScaleBF700UserListInfoRepoImpl(requestFactory: RequestFactory) :
    Bf700RepoBase2<List<ScaleUser>>(requestFactory, 3, 10), EntryConverter {

    /**
     * Position in requests of the user being asked for; it advances only after a valid reply has
     * been stored.
     */
    private var userIndex = 0
    /**
     * Counts timeout resends; once it reaches 2, the next timeout stops resending.
     */
    private var retryCount = 0
    private var requests = ArrayList<SimpleUser>()
    /**
     * Grows in the same order as requests, so results.size always names the request whose reply is
     * awaited.
     */
    private var results = ArrayList<ScaleUser>()

    private suspend fun sendUserRequest() {
        AppLog.log("SendUserRequest $userIndex -> ${requests[userIndex]}")
        val device = deviceType
        val protocol = getSeriesType()
        val user = requests[userIndex]
        val basicCommand = Bf700CommandBuilder.BF700_TYPE_ALL_USER_INFORMATION.prepareCommand(protocol)
        // command bytes followed by the user id as 8 big-endian bytes
        val fullBuffer = byteArrayOf(basicCommand[0], basicCommand[1]).cleanBytes() +
            ByteBuffer.allocate(8).putLong(user.id).array()
        AppLog.log(ByteArrayHexWriter.appendHex(fullBuffer, StringBuilder("BTScaleBf700UserInfoRequest send ")))
        sendRequest(fullBuffer)
        // Started after sending, so onCommandTimeout runs if no reply arrives in time.
        startCommandTimer()
    }

    override suspend fun convert(connection: BleConnection, input: List<SimpleUser>): Result<List<ScaleUser>> {
        setupConnection(connection)
        userIndex = 0
        retryCount = 0
        results.clear()
        // Both lists are cleared before filling, so a reused instance keeps no users from an
        // earlier call.
        requests.clear()
        requests.addAll(input)
        AppLog.log("BF700 UserList Info")
        launchInRepo {
            sendUserRequest()
        }
        return resultChannel.receive()
    }

    override suspend fun onCommandTimeout() {
        super.onCommandTimeout()
        AppLog.log("onCommandTimeout")
        if (retryCount >= 2) {
            sendCommand(Status2.Pending.PendingRetrying)
        } else {
            retryCount++
            sendUserRequest()
        }
    }

    override suspend fun onResponse(data: ByteArray) {
        super.onResponse(data)
        AppLog.log(ByteArrayHexWriter.appendHex(data, StringBuilder("parseResponse check is valid ")))
        if (Bf700CommandType.BF700_TYPE_ALL_GET_USER_INFO.isValid(getSeriesType(), data)) {
            stopCommandTimer()
            val initialsBytes = byteArrayOf(data[4], data[5], data[6])
            val initials = initialsBytes.cleanBytes().bytesToString()
            // Example: year byte 90 gives 1990. The month byte is 1-based, so byte 3 becomes
            // Calendar.MONTH 2, which is March.
            val birthYear = data[7] + 1900
            val birthMonth = data[8]
            val birthDay = data[9]
            val calendar = Calendar.getInstance()
            val birthDate = Calendar.getInstance()
            val utc = TimeZone.getTimeZone("UTC")
            birthDate.timeZone = utc
            birthDate.copyDate(calendar)
            birthDate.set(Calendar.YEAR, birthYear)
            birthDate.set(Calendar.MONTH, birthMonth - 1)
            birthDate.set(Calendar.DAY_OF_MONTH, birthDay.toInt())
            // This local shadows the userIndex field; it is the scale's own slot number from byte
            // 10, masked to the range 0..255.
            val userIndex = data[10].toInt() and 0xff
            // byte 11: bit 7 is the sex flag, the lower seven bits the activity level
            val sexBit = (data[11].toInt() shr 7) and 0b01
            // Example: byte 0x83 gives sex bit 1, so MALE, and activity code 3.
            val gender = if (sexBit == 0x01) Gender.MALE else Gender.FEMALE
            val activityLevelCode = data[11].toInt() and 0b01111111
            val activityLevel = ActivityLevel.Companion.fromCode(activityLevelCode)
            val birthDateSec = TimeUnit.MILLISECONDS.toSeconds(birthDate.timeInMillis)
            val userProfile = UserProfile(initials, birthDateSec, userIndex, gender, activityLevel)
            AppLog.log("Parsed data $userProfile")
            // The id comes from requests at results.size, which pairs the reply with the awaited
            // request rather than with the slot number the scale reported.
            val scaleUser = ScaleUser(
                requests[results.size].id,
                userProfile.initials,
                userProfile.id,
                userProfile.index,
                userProfile.gender,
                userProfile.activityLevel,
                PregnancyMode.NONE,
                null,
                0
            )
            results.add(scaleUser)
            // The this. prefix selects the field, not the local above, so the next request targets
            // the next user.
            this.userIndex++
            if (requests.size == results.size) {
                sendResult(results)
            } else {
                sendUserRequest()
            }
        } else {
            // A reply that fails validation is not stored, and the same user is requested again.
            sendUserRequest()
        }

    }
}
