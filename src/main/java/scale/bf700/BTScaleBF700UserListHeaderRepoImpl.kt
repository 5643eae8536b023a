/*
 * Loads the scale's user list over BLE one user per request, then returns it as a list.
 * loadEntries resets the shared counters and map, waits a protocol-dependent pause, then launches
 * the first-user request and suspends until a result arrives on resultChannel. onResponse records
 * the reported user count, stores each user by index and asks for the next user until the map
 * holds that many users. Command timeouts re-send the first-user request, and finishProcess
 * returns an empty list once retries run out or zero users are reported.
 */
package scale.bf700

import app.device.sync3.Bf700RepoBase2
import app.ble.connection.BleConnection
import app.request.RequestFactory
import app.result2.Result
import kotlinx.coroutines.delay
import app.store.EntryLoader
import bt.scale.model.OverallUserInfo
import bt.scale.model.ScaleProtocolType
import bt.scale.model.SimpleUser
import obbetia.device.Bf700CommandBuilder
import obbetia.device.Bf700CommandType
import bytecodec.appendHex
import density.ModelMappers
import app.convert.ByteArrayMatcher
import logging.AppLog

//Repo to retrieve a list of user ids/names for the user to select from
class BTScaleBF700UserListHeaderRepoImpl(requestFactory: RequestFactory) :
    Bf700RepoBase2<List<SimpleUser>>(scaleSource = requestFactory, commandTimeout = 3, repoTimeout = COMMAND_TIMEOUT_SEC),
    EntryLoader {

    companion object {
        private const val MAX_RETRY_ATTEMPTS = 2
        private const val COMMAND_TIMEOUT_SEC = 10
    }

    private var retryCount = 0
    private var lastUserIndex = 0
    /**
     * -1 means no count response has arrived yet; a map size can never equal it, so completion
     * waits for the count.
     */
    private var userCount = -1
    /**
     * Keyed by user index, so a repeated user response overwrites its entry instead of counting
     * twice toward userCount.
     */
    private val usersById: MutableMap<Int, SimpleUser> = mutableMapOf()

    /**
     * retryCount starts at 0, so timeouts at 0 and 1 re-send the request and the third timeout
     * ends the load: at most three sends.
     */
    override suspend fun onCommandTimeout() {
        if (retryCount >= MAX_RETRY_ATTEMPTS) {
            finishProcess()
            return
        }
        retryCount++
        sendUserRequest()
    }

    override suspend fun loadEntries(connection: BleConnection): Result<List<SimpleUser>> {
        setupConnection(connection)

        // Reset on every load so users and counters left from a previous call don't count toward
        // completion.
        with(usersById) {
            clear()
        }
        lastUserIndex = 0
        userCount = -1
        retryCount = 0

        val delayTime = when (bF700SeriesType) {
            ScaleProtocolType.TYPE_1  -> 2000L
            ScaleProtocolType.TYPE_2_3  -> 1000L
            ScaleProtocolType.TYPE_710  -> 0L
        }
        AppLog.logger.log("threadSleepBeforeFetchUserList ${bF700SeriesType}, sleep $delayTime")

        delay(timeMillis = delayTime)

        // Runs in the repo's scope while this coroutine waits on resultChannel for whichever list
        // sendResult delivers first.
        launchInRepo(impl = ::sendUserRequest)

        return resultChannel.receive()
    }

    @Suppress("KotlinConstantConditions")
    override suspend fun onResponse(writtenData: ByteArray) {
        val inputMessage: ByteArray = writtenData

        if (Bf700CommandType.BF700_TYPE_ALL_GET_USERS_LIST.isValid(bF700SeriesType, inputMessage)) {
            // Bytes 4 and 5 are read as signed ints; the present-user count becomes the target map
            // size.
            val firstUserData = OverallUserInfo(inputMessage[4].toInt(), inputMessage[5].toInt())
            AppLog.logger.log("firstUserData $firstUserData")
            userCount = firstUserData.presentUserCount
        } else if (Bf700CommandType.BF700_TYPE_ALL_GET_FIRST_USER.isValid(bF700SeriesType, inputMessage)) {
            stopTimers()
            // Fixed offsets: byte 3 is the index, bytes 4 to 11 become a long, bytes 12 to 14 a
            // string.
            val user = SimpleUser(inputMessage[3].toInt(), ModelMappers.bytesToLong(inputMessage.slice(4..11)), ModelMappers.bytesToString(inputMessage.slice(12..14)))
            AppLog.logger.log("user data = $user")
            usersById[user.index] = user
            lastUserIndex = user.index

            AppLog.logger.log("isComplete $userCount  map size ${usersById.size}")
            // Example: with userCount 3, the third distinct index brings the map size to 3 and the
            // list is sent.
            val isComplete = userCount == usersById.size || userCount == 0
            if (isComplete) {
                AppLog.logger.log("Complete process")
                sendResult(usersById.values.toList())
            } else {
                // Restarting the timer before each next-user request sends a missing reply to
                // onCommandTimeout, which starts over from the first-user request.
                startCommandTimer()
                val baseCommand: ByteArray = Bf700CommandBuilder.BF700_TYPE_ALL_NEXT_USER.prepareCommand(bf700SeriesType = bF700SeriesType)
                // Header of the base command followed by the user count and the last received user index
                val requestCode: ByteArray = ByteArrayMatcher.prepareFrame(byteArrayOf(baseCommand[0], baseCommand[1], baseCommand[2], userCount.toByte(), lastUserIndex.toByte()))
                AppLog.logger.log(requestCode.appendHex("BF700_NEXT_USER send data "))
                sendRequest(request = requestCode)
            }
        }
        // Zero reported users ends the load with an empty list.
        if (userCount == 0) {
            finishProcess()
        }
    }

    //***********************************
    //* PRIVATE METHODS                 *
    //***********************************

    private suspend fun sendUserRequest() {
        AppLog.logger.log("sendUserRequest retryCount: $retryCount")
        awaitReady()
        startCommandTimer()
        val requestCode = Bf700CommandBuilder.BF700_TYPE_ALL_FIRST_USER.prepareCommand(bf700SeriesType = bF700SeriesType)

        AppLog.logger.log(requestCode.appendHex("BF700_GET_USERS_LIST send data "))
        sendRequest(request = requestCode)
    }

    /**
     * Returns an empty list even if some users were already collected.
     */
    private suspend fun finishProcess() {
        stopTimers()
        AppLog.logger.log("Complete process, userCount : $userCount")
        sendResult(emptyList())
    }

}
