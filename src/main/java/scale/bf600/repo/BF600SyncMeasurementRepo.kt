/*
 * Collects weight measurements from a scale over a BLE connection and hands them out in batches
 * once data stops arriving. After load sets up the connection, it sends two or five requests,
 * depending on the device type, and zips their response flows so that each set of one response per
 * request is parsed into one measurement. Each measurement is kept in a map keyed by id, and
 * storing it starts the timeout timer. When the timer runs out, onTimeout sends every held
 * measurement through the channel, and store removes the measurements whose ids it is given.
 */
package scale.bf600.repo

import app.ble.connection.BleConnection
import app.device.model.DeviceType
import app.device.sync3.Bf600RepoBase
import app.request.RequestBuilder
import app.result2.Result
import app.scale3.Bf600Reader
import app.sync.repo.SessionRepository
import app.garbera.PeriodicTimer
import app.coroutines.childScope
import app.weight.WeightMeasurement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch


class BF600SyncMeasurementRepo(
    private val measurementSource: RequestBuilder
) : Bf600RepoBase(20, 1), SessionRepository {

    // results of this repo are sent through this channel
    internal var channel: Channel<Result<List<WeightMeasurement>>> = Channel()

    // measurements received so far, keyed by their id
    private val receivedMeasurements: HashMap<String, WeightMeasurement> = HashMap()

    // restarted with every received measurement; when it runs out, no new data came in for a while
    private val timeoutTimer: PeriodicTimer by lazy {
        PeriodicTimer(
            5,
            // a child scope, so restarting the timer leaves the listeners' collections running
            CoroutineScope(scope).childScope(),
            {
                log("latestDataReceivedTimOut Time is up")
                // onTimeout suspends on the channel send until a receiver arrives, so it runs in
                // its own coroutine launched in scope rather than inside the timer callback.
                CoroutineScope(scope).launch { onTimeout() }
            },
            { seconds -> log("latestDataReceivedTimOut timer: $seconds") }
        )
    }

    // set up the connection, then start the listener that fits the device type
    override suspend fun load(connection: BleConnection) {

        // Runs before deviceType and deviceConnection are read below.
        setupConnection(connection)

        log("BTScaleBF600SyncMeasurementListenerRepoImpl Listener $deviceType")

        when (deviceType) {
            // Only BF105 and BF1000 use the five-request listener; every other device type uses
            // the two-request one.
            DeviceType.BF105, DeviceType.BF1000 -> initBF105SeriesListener()
            else -> initBasicBF600ScalesListener()
        }
    }

    override  suspend fun refresh() {
        startRepoTimer()
    }

    override fun clear() {
        // Only logs, so receivedMeasurements keeps its entries.
        log("clearCachedData")
    }

    override fun store(sessions: List<WeightMeasurement>) {
        // Ids that are not in the map are ignored. Measurements that are not removed are sent
        // again at the next timeout.
        sessions.forEach { receivedMeasurements.remove(it.id) }
    }

    override suspend fun onTimeout() {
        log("onRepoTimeIsUp channel.send( ${receivedMeasurements.values.toList()}")
        // Sends a snapshot list, so changes to the map after this call do not alter the batch.
        channel.send(Result.Success(receivedMeasurements.values.toList()))
    }

    private suspend fun initBF105SeriesListener() {
        log("initBF105SeriesListener")

        val req0 = measurementSource.reset()
        val req1 = measurementSource.build()
        val req2 = measurementSource.withFile(deviceType)
        val req3 = measurementSource.withParams(deviceType)
        val req4 = measurementSource.withHeaders(deviceType)

        val result1 = deviceConnection.sendRequest(req0)
        val result2 = deviceConnection.sendRequest(req1)
        val result3 = deviceConnection.sendRequest(req2)
        val result4 = deviceConnection.sendRequest(req3)
        val result5 = deviceConnection.sendRequest(req4)
        val listener = deviceConnection.listener

        // pair up one response of each of the five requests
        result1.zip(result2) {
                d: ByteArray, e: ByteArray ->
            Pair(d, e)
        }.zip(result3) {
                p: Pair<ByteArray, ByteArray>, f: ByteArray ->
            Triple(p.first, p.second, f)
        }.zip(result4) {
                t: Triple<ByteArray, ByteArray, ByteArray>, w: ByteArray ->
            Pair(t, w)
        }.zip(result5) {
                t: Pair<Triple<ByteArray, ByteArray, ByteArray>, ByteArray>, u: ByteArray ->
            val (weight, body, analysisBody) = t.first
            val analysisFat = t.second
            val analysisMuscle = u


            log("1-weight: ${weight.contentToString()}")
            log("2-body: ${body.contentToString()}")
            log("3-analysisBody: ${analysisBody.contentToString()}")
            log("4-analysisFat: ${analysisFat.contentToString()}")
            log("5-analysisMuscle: ${analysisMuscle.contentToString()}")

            Bf600Reader.instance.parseAll(
                deviceType,
                weight, body, analysisBody, analysisFat, analysisMuscle,
                listener
            )
        }.map {
            // map is used only for its side effects, and its Unit output is discarded. launchIn
            // starts the collection in scope, so this function returns without waiting for data.
            storeMeasurement(it)
            startRepoTimer()
        }.launchIn(CoroutineScope(scope))

    }

    private suspend fun initBasicBF600ScalesListener() {
        val req0 = measurementSource.reset()
        val req1 = measurementSource.build()

        val result1 = deviceConnection.sendRequest(req0)
        val result2 = deviceConnection.sendRequest(req1)
        val listener = deviceConnection.listener

        result1.zip(result2) { d: ByteArray, u: ByteArray ->
            Bf600Reader.instance.parseRaw(deviceType, d, u, listener)
        }.map {
            storeMeasurement(it)
            startRepoTimer()
        }.launchIn(CoroutineScope(scope))

    }

    override fun getSessions(): HashMap<String, WeightMeasurement> {
        // Returns the same HashMap instance and not a copy, so callers see and can change the live
        // contents.
        return receivedMeasurements
    }

    override fun current(): Flow<Result<List<WeightMeasurement>>> {
        log("BTScaleBF600SyncMeasurementListenerRepoImpl sync")
        // The flow is cold, so each collection builds a new SyncMeasurementCollector, and nothing
        // runs until it is collected.
        return flow {
            SyncMeasurementCollector(this@BF600SyncMeasurementRepo).invoke(this)
        }
    }

    private suspend fun storeMeasurement(measurement: WeightMeasurement) {
        // A measurement with an id already in the map replaces the earlier entry.
        receivedMeasurements[measurement.id] = measurement
        // The first call here creates the lazy timer.
        timeoutTimer.start()
    }
}
