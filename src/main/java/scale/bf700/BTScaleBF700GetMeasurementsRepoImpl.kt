/*
 * Downloads a user's stored weigh-ins from a BF700-series scale over BLE and turns them into
 * WeightMeasurement objects. fetchItems resets the per-session fields, starts a child coroutine
 * that waits one second and sends a header request carrying the user's uuid, then suspends on
 * resultChannel until a list arrives. onResponse reads the packet count from the amount reply,
 * then stores each data packet and asks for the next index until the last one has come in.
 * onCommandTimeout resends the header or the current data request. parseMeasurements pairs the
 * stored packets into measurements and passes the list to sendResult.
 */
package scale.bf700

import app.coroutines.childScope
import app.ble.connection.BleConnection
import app.ble2.currentUtcSeconds
import app.ble2.millisToSeconds
import app.convert.ByteArrayMatcher
import app.device.model.DeviceType
import app.device.sync3.Bf700RepoBase2
import app.measurement3.AdditionalMeasurementInfoData
import app.request.RequestFactory
import app.result2.Result
import kotlinx.coroutines.delay
import app.sync.SyncInfoData
import app.weight.WeightMeasurement
import kotlinx.coroutines.launch
import bt.scale.model.Bf700Measurement
import obbetia.device.Bf700CommandBuilder
import obbetia.device.Bf700CommandType
import bytecodec.ByteArrayHexWriter
import density.ModelMappers
import device.model.ScaleUser
import logging.AppLog
import app.store.ItemSource
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit

/**
 * Fetches the list of measurements from the device.
 * A single measurement is spread over multiple response packets.
 */
internal class BTScaleBF700GetMeasurementsRepoImpl(
    requestFactory: RequestFactory,
) : Bf700RepoBase2<List<WeightMeasurement>>(
    scaleSource = requestFactory,
    commandTimeout = 5,
    repoTimeout = 60), ItemSource {

    /**
     * Number of header requests sent this session; onCommandTimeout gives up retrying once it
     * reaches 3.
     */
    private var headerRequestCount: Int = 0
    /**
     * Number of data packets the scale announced in its amount reply; while it is 0, onResponse
     * still treats incoming packets as possible amount replies.
     */
    private var notificationCount: Int = 0
    /**
     * Index of the data packet last requested; onCommandTimeout re-requests this same index.
     */
    private var dataIndex: Int = 0
    private lateinit var scaleUser: ScaleUser

    /**
     * Command prefix for the next-measurement request, built once per fetch; sendDataRequest
     * copies its first three bytes.
     */
    private lateinit var sendDataBytes: ByteArray

    var receivedPackets: ArrayList<ByteArray> = arrayListOf()

    /**
     * HEADER until the first data packet is stored, DATA while packets are being collected, END
     * only when the scale reports zero measurements.
     */
    private var currentState = MeasurementStage.HEADER

    /**
     * Decodes receivedPackets into measurements and always ends by calling sendResult, even when
     * the list is empty.
     */
    private suspend fun parseMeasurements() {

        AppLog.log("checkMeasurements and parse data")

        val measurementsArray = arrayListOf<WeightMeasurement>()

        var firstPart: ByteArray? = null
        var secondPart: ByteArray? = null

        val deviceData = deviceConnection.listener

        // A measurement spans two packets: the first part must sit at an even index and the second
        // at an odd one, and each must be at least 15 bytes with a 0xF7 0x42 or 0xE7 0x42 prefix.
        // Packets that fail the check are skipped, and their slot waits for a later packet of the
        // same parity.
        receivedPackets.forEachIndexed { index, it ->

            if (secondPart == null) {
                if (index % 2 == 1) {
                    if (it.size >= 15 && (it[0] == 0xF7.toByte() && it[1] == 0x42.toByte() ||
                        it[0] == 0xE7.toByte() && it[1] == 0x42.toByte())
                    ) {
                        secondPart = it
                    }
                }
            }

            if (firstPart == null) {
                if (index % 2 == 0) {
                    if (it.size >= 15 && (it[0] == 0xF7.toByte() && it[1] == 0x42.toByte() || it[0] == 0xE7.toByte() && it[1] == 0x42.toByte())) {
                        firstPart = it
                    }
                }
            }

            if (secondPart != null && firstPart != null) {

                AppLog.log("firstPart $firstPart")
                AppLog.log("secondPart $secondPart")

                val fat = firstPart!![3]

                // Bytes 4 to 7 hold the timestamp in seconds; if it cannot be decoded it becomes
                // 0, and the measurement is then dropped by the id check below.
                val time = (ModelMappers.bytesToInt(byteArrayOf(firstPart!![4], firstPart!![5], firstPart!![6], firstPart!![7])) ?: 0).toLong()
                val timeMillis = TimeUnit.SECONDS.toMillis(time)


                // The raw weight is in 0.05 steps: a raw 1500 gives 1500 × 0.05 = 75.0.
                val weight = ModelMappers.roundToDecimals(
                    (ModelMappers.bytesToShort(byteArrayOf(firstPart!![8], firstPart!![9])) ?: 0) * 0.05f, 3
                )
                AppLog.log("weight: $weight")

                val height = ModelMappers.bytesToShort(byteArrayOf(firstPart!![10], firstPart!![11]))?.toFloat() ?: 0f
                val bodyFatPercent = ModelMappers.bytesToShort(byteArrayOf(firstPart!![12], firstPart!![13])) ?: 0

                // Body water straddles the two packets: its high position is the last byte of the
                // first part and its low position is byte 4 of the second part. It is scaled by
                // 0.1, so a raw 552 gives 55.2.
                val bodyWater = ModelMappers.roundToDecimals(
                    (ModelMappers.bytesToShort(byteArrayOf(firstPart!![14], secondPart!![4])) ?: 0) * 0.1f, 3
                )
                val musclePercent = ModelMappers.bytesToShort(byteArrayOf(secondPart!![5], secondPart!![6])) ?: 0
                val boneMass = ModelMappers.bytesToShort(byteArrayOf(secondPart!![7], secondPart!![8])) ?: 0
                val basalRate = ModelMappers.bytesToShort(byteArrayOf(secondPart!![9], secondPart!![10])) ?: 0
                val activeRate = ModelMappers.bytesToShort(byteArrayOf(secondPart!![11], secondPart!![12])) ?: 0
                val bodyMassIndex = ModelMappers.roundToDecimals(
                    (ModelMappers.bytesToShort(byteArrayOf(secondPart!![13], secondPart!![14])) ?: 0) * 0.1f, 3
                )

                // Fat and muscle are in tenths (a raw 253 gives 25.3) and bone mass is in
                // twentieths (a raw 60 gives 3.0); basal and active rates pass through unscaled.
                val measurement =
                    Bf700Measurement(
                        timeMillis,
                        weight,
                        ModelMappers.roundToDecimals(bodyFatPercent / 10f, 3),
                        bodyWater,
                        ModelMappers.roundToDecimals(musclePercent / 10f, 3),
                        ModelMappers.roundToDecimals(boneMass / 20f, 3),
                        basalRate.toFloat(),
                        activeRate.toFloat(),
                        bodyMassIndex
                    )

                AppLog.log("BF700 MEASUREMENTS received $measurement, ${measurement.weight}")

                // The id is the timestamp in whole seconds as text, so two records with the same
                // second get the same id.
                val dateInSeconds = millisToSeconds(measurement.timeMillis)
                val measurementId = dateInSeconds.toString()

                var weightKgs = measurement.weight
                // BF710 readings are rounded further to one decimal, so 75.05 becomes 75.1 or 75.0
                // depending on how roundToDecimals rounds.
                if (deviceType == DeviceType.BF710) {
                    weightKgs = ModelMappers.roundToDecimals(weightKgs, 1)
                }
                val amr = measurement.amr
                val bmi = measurement.bmi
                val bmr = measurement.bmr
                val boneWeightKgs = measurement.boneWeight
                val bodyWaterPercentage = measurement.bodyWaterPercentage
                val muscleMassPercentage = measurement.muscleMassPercentage
                val bodyFatPercentage = measurement.bodyFatPercentage
                val weightMeasurement = WeightMeasurement(
                    id = measurementId,
                    weight = weightKgs,
                    bmr = bmr,
                    amr = amr,
                    bmi = bmi,
                    bodyFatPercentage = bodyFatPercentage,
                    muscleMassPercentage = muscleMassPercentage,
                    bodyWaterPercentage = bodyWaterPercentage,
                    boneWeight = boneWeightKgs,
                    syncInfo = SyncInfoData(null, currentUtcSeconds()),
                    additionalData = AdditionalMeasurementInfoData(null, null, deviceData)
                )
                // only measurements with a valid timestamp are kept
                if (weightMeasurement.id.toLong() > 0L) {
                    measurementsArray.add(weightMeasurement)
                }

                // Clearing both parts lets the next even and odd packets form the next
                // measurement.
                firstPart = null
                secondPart = null
            }

        }

        measurementsArray.forEachIndexed { index, it ->
            AppLog.log("BF700 MEASUREMENTS $index $it")
        }

        sendResult(measurementsArray)


    }

    /**
     * Starts the command timer before sending, so a missing reply leads to onCommandTimeout in the
     * HEADER stage.
     */
    private suspend fun sendHeaderRequest() {

        startCommandTimer()

        deviceType
        val sType = bF700SeriesType
        var i = 0
        val uuid = scaleUser.uuid

        // ByteBuffer writes the uuid big-endian, so its most significant byte lands in command[2]
        // and the last byte in command[9].
        val uuidBytes = ByteBuffer.allocate(8).putLong(uuid).array()
        val command = ByteArray(10)
        val commandHeader = Bf700CommandBuilder.BF700_TYPE_ALL_GET_MEASUREMENT_DATA_COMMAND.run { prepareCommand(sType) }
        command[0] = commandHeader[0]
        command[1] = commandHeader[1]
        val len = uuidBytes.size
        var num = 0
        while (i < len) {
            command[num + 2] = uuidBytes[i]
            num++
            i++
        }
        AppLog.log(ByteArrayHexWriter.appendHex(command, StringBuilder("BF700 GetMeasurement Header Request ")))

        sendRequest(command)

        // Counted after sending, so the first request leaves the count at 1 and three requests in
        // total are sent before the flow falls back to parsing.
        headerRequestCount++
    }


    /**
     * Builds a 5-byte request from the three prefix bytes, the announced count and the wanted
     * index, then frames it with prepareFrame before sending.
     */
    private suspend fun sendDataRequest(dataIndex: Int) {
        this.dataIndex = dataIndex
        val command = byteArrayOf(
            sendDataBytes[0], sendDataBytes[1], sendDataBytes[2],
            notificationCount.toByte(), dataIndex.toByte()
        )

        val encodedValue = ByteArrayMatcher.prepareFrame(command)
        AppLog.log(ByteArrayHexWriter.appendHex(encodedValue, StringBuilder("BF700_GET_MEASUREMENT send next ")))

        sendRequest(encodedValue)
    }

    enum class MeasurementStage {
        HEADER,
        DATA,
        END
    }

    /**
     * The fields are reset here because the same instance can run more than one fetch; the header
     * is sent from a child coroutine so that this call can reach resultChannel.receive() and wait
     * for the result.
     */
    override suspend fun fetchItems(connection: BleConnection, scaleUser: ScaleUser): Result<List<WeightMeasurement>> {

        setupConnection(connection)
        headerRequestCount = 0
        notificationCount = 0
        dataIndex = 0
        currentState = MeasurementStage.HEADER
        receivedPackets.clear()

        this.scaleUser = scaleUser
        sendDataBytes = Bf700CommandBuilder.BF700_TYPE_ALL_NEXT_MEASUREMENT.let {
            it.prepareCommand(
                bF700SeriesType
            )
        }

        repoScope.childScope().launch {
            delay(1000)
            sendHeaderRequest()
        }
        AppLog.log("BF700 measurements flow.emit")
        return resultChannel.receive()
    }


    /**
     * In HEADER, after three unanswered header requests, whatever has been stored is parsed, so
     * the caller still gets a result. In DATA, the same index is requested again, with no retry
     * limit here.
     */
    override suspend fun onCommandTimeout() {
        when (currentState) {
            MeasurementStage.HEADER -> {
                if (headerRequestCount < 3) {
                    sendHeaderRequest()
                } else {
                    parseMeasurements()
                }
            }
            MeasurementStage.DATA -> {
                sendDataRequest(dataIndex)
            }
            MeasurementStage.END -> {
                AppLog.log("onCommandTimeout $currentState")
            }
        }
    }

    override suspend fun onResponse(response: ByteArray) {
        AppLog.log(ByteArrayHexWriter.appendHex(response, StringBuilder("GET Measurement onResponse ")))

        // An amount reply is accepted only while no count is known; byte 3 is read as unsigned, so
        // the count ranges from 0 to 255.
        if (notificationCount == 0 && Bf700CommandType.BF700_TYPE_ALL_USER_MEASUREMENT_AMOUNT.isValid(bF700SeriesType, response)) {

            stopCommandTimer()

            notificationCount = response[3].toInt() and 0xFF
            AppLog.log("notificationCount $notificationCount")

            if (notificationCount == 0) {  // No measurements available
                currentState = MeasurementStage.END
                parseMeasurements()
                return
            }
        } else {
            // Any other packet is stored as data; for example, with a count of 4 the indexes 0 to
            // 3 are collected, and parsing starts once the packet at index 3 arrives.
            currentState = MeasurementStage.DATA
            receivedPackets.add(response)

            // If no count is known, notificationCount - 1 is -1, so the first stored packet starts
            // parsing at once.
            if (dataIndex >= notificationCount - 1) { // all measurements received
                parseMeasurements()
            } else {
                sendDataRequest(dataIndex + 1)
            }
        }
    }
}
