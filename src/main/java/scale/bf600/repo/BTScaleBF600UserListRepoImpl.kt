/*
 * Reads the list of users stored on a scale over a BLE connection and turns each user record into
 * a ScaleUser. listAll clears earlier state, starts collecting notification packets into
 * receivedChunks and sends the query. Collection ends on a completion or empty-list packet, when
 * the expected chunk count arrives, or when the repo timer runs out. parseResponseData then stops
 * the listener, parses the chunks and emits the users, which listAll is waiting for on
 * resultChannel. Command timeouts resend the query up to three times.
 */
package scale.bf600.repo

import kotlinx.coroutines.flow.launchIn
import app.coroutines.childScope as launchScope
import app.ble2.copyDate
import density.bytesToShort
import density.bytesToString
import app.convert.cleanBytes
import app.device.model.DeviceType
import app.weight.ActivityLevel
import app.weight.PregnancyMode
import logging.AppLog
import ble.write.WriteMode
import app.result2.Result
import app.result2.Status2 as Status
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.device.sync3.Bf700RepoBase
import app.profile.model.Gender
import app.ble.connection.BleConnection
import app.request.RequestFactory
import kotlinx.coroutines.cancelAndJoin
import device.model.ScaleUser
import bytecodec.appendHex
import obbetia.device.Bf600CommandType.BF600_GET_USER_LIST_COMPLETE
import obbetia.device.Bf600CommandType.BF600_GET_USER_LIST_EMPTY
import obbetia.device.Bf600CommandType.BF600_GET_USER_LIST_USER_INFO
import app.sync.repo.ItemListSource
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class BTScaleBF600UserListRepoImpl(private val packetFactory: RequestFactory) : Bf700RepoBase<List<ScaleUser>>(3, 5), ItemListSource {
    /**
     * Counts resends after command timeouts; listAll sets it back to 0.
     */
    private var retryCount: Int = 0
    /**
     * Raw notification packets in arrival order; parseResponseData parses them.
     */
    val receivedChunks = ArrayList<ByteArray>()

    override suspend fun listAll(btDeviceConnection: BleConnection): Result<List<ScaleUser>> {
        setupConnection(btDeviceConnection)
        val request = packetFactory.createQuery(deviceType)
        // Clears state from an earlier call so old chunks are not parsed again.
        receivedChunks.clear()
        retryCount = 0
        AppLog.logger.log("syncDeviceData $request")
        AppLog.logger.log("flow collector btDeviceConnection.initListener")
        jobListener = btDeviceConnection.sendRequest(request).onEach {
            AppLog.logger.log(it.appendHex(StringBuilder("Data received: ")))
            cancelCommandTimer()
            // A one-byte completion packet or an empty-list packet ends collection at once and is
            // not stored.
            if ((it.size == 1 && BF600_GET_USER_LIST_COMPLETE.isValid(it)) ||
                BF600_GET_USER_LIST_EMPTY.isValid(it)
            ) {
                parseResponseData()
            } else {
                receivedChunks.add(it)
                // Once this many chunks have arrived, parsing starts without waiting: on an
                // 8-chunk device the 7th chunk restarts the timer and the 8th starts parsing.
                val expectedChunks = when (deviceType) {
                    DeviceType.BF105, DeviceType.BF1000 -> 10
                    else -> 8
                }
                if (receivedChunks.size != expectedChunks) {
                    // If no further packet arrives before this timer ends, onRepoTimeIsUp parses
                    // whatever has been collected.
                    startRepoTimer()
                } else {
                    parseResponseData()
                }
            }
        }.launchIn(repoScope.launchScope())

        repoScope.launchScope().launch {
            sendRequest()
        }
        // Suspends until a result arrives on resultChannel.
        return resultChannel.receive()
    }

    override suspend fun onCommandTimeIsUp() {
        super.onCommandTimeIsUp()
        // Three resends are allowed: with retryCount at 3, the fourth timeout reports
        // PendingRetrying instead.
        if (retryCount < 3) {
            retryCount++
            sendRequest()
        } else {
            sendCommand(Status.Pending.PendingRetrying)
        }
    }

    override suspend fun onRepoTimeIsUp() {
        super.onRepoTimeIsUp()
        parseResponseData()
    }

    suspend fun sendRequest() {
        startCommandTimer()
        val request = packetFactory.createQuery(deviceType)
        val confirm = byteArrayOf(0)
        deviceConnection.writeData(
            request,
            confirm,
            WriteMode.WITH_RESPONSE
        )
    }

    fun parseResponseData() {
        AppLog.logger.log("parseResponseData")
        repoScope.launch {
            // Stops the listener first so no packet is appended to receivedChunks while it is
            // being read.
            jobListener.cancelAndJoin()
            // Keyed by user id, so a record that arrives twice keeps only its last copy; chunks
            // that are not user-info records are skipped.
            val scaleUsers = mutableMapOf<Int, ScaleUser>()
            receivedChunks.forEach { byteArray ->
                if (BF600_GET_USER_LIST_USER_INFO.isValid(byteArray)) {
                    val parsedUser = parseUserData(deviceType, byteArray)
                    scaleUsers[parsedUser.uuid.toInt()] = parsedUser
                }
            }

            scaleUsers.values.forEach {
                AppLog.logger.log("BF600_USER_LIST to provide: $it")
            }
            val parsedUsersList = scaleUsers.values.toList()
            AppLog.logger.log("parsedUsersList $parsedUsersList")
            emitResult(parsedUsersList)
        }
    }

}

/**
 * Byte 1 holds the id, bytes 2 to 4 the initials, bytes 5 and 6 the year, then month, day and
 * height at 7 to 9; BF105 has one extra byte after height, so sex is at 10 (or 11) and activity
 * level at 11 (or 12).
 */
fun parseUserData(deviceType: DeviceType, data: ByteArray): ScaleUser {
    var index = 1
    val userId: Byte = data[index++]
    val initials =
        byteArrayOf(data[index], data[index + 1], data[index + 2]).cleanBytes().bytesToString().trim()
    index += 3
    // the birth year is sent low byte first
    val birthYear: Short = byteArrayOf(data[index + 1], data[index]).bytesToShort() ?: 0
    index += 2
    val birthMonth: Byte = data[index++]
    val birthDay: Byte = data[index++]

    val nowInLocalTime = Calendar.getInstance()
    val birthdayCalendar = Calendar.getInstance()
    birthdayCalendar.timeZone = TimeZone.getTimeZone("UTC")
    birthdayCalendar.copyDate(nowInLocalTime)
    birthdayCalendar.set(Calendar.YEAR, birthYear.toInt())
    // The month is sent 1-based but Calendar.MONTH is 0-based, so 3 becomes 2 (March).
    birthdayCalendar.set(Calendar.MONTH, birthMonth - 1)
    birthdayCalendar.set(Calendar.DAY_OF_MONTH, birthDay.toInt())
    val birthday = birthdayCalendar.timeInMillis

    // Masking reads height as unsigned 0 to 255, so byte 0xB4 gives 180, not -76.
    val height = (data[index++].toInt() and 0xFF)

    if (deviceType == DeviceType.BF105) {
        index += 1
    }

    // Only 0x01 means female; any other value gives MALE.
    val sex =
        if (data[index++].toInt() == 0x01) Gender.FEMALE else Gender.MALE

    val activityLevel = ActivityLevel.Companion.fromCode(data[index].toInt())


    return ScaleUser(
        userId.toLong(),
        initials,
        TimeUnit.MILLISECONDS.toSeconds(birthday),
        height,
        sex,
        activityLevel,
        PregnancyMode.NONE,
        null,
        0
    )
}
