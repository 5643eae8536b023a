/*
 * Runs a scale's first connection and setup in the background and gives the caller its outcome as
 * a one-item flow. fetchSegments checks for a connection, then launches a coroutine that takes a
 * mutex, stores forceSync, starts syncDevice and waits on the rendezvous channel. That result
 * completes a deferred, and the returned flow awaits it. syncDevice runs device setup, loads the
 * stored profile, may refresh the per-device user cache, runs the series-specific step and sends
 * one result. The user cache maps each device type to a list, written by storeSegment and
 * storeSegments and read through getHeaderSegments.
 */
package app.scale4

import app.device.contract.DeviceProfileRepository
import app.device.model.DeviceType
import app.device.source.DataSourceProvider
import app.result2.Result
import app.result2.Status2
import btdevice.usecase.BTDeviceConnectionLogic
import density.ModelMappers
import device.model.ScaleUser
import device.sync.BooleanSource
import device.sync.HeaderLoader
import device.sync.ReadingListSource
import device.sync.SegmentChecker
import device.sync.SegmentStore
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.AppLog
import mapper.toProfileModel

@Suppress("SpellCheckingInspection")
internal class ScaleInitialLoginUseCaseImpl(
    private val remote: BTDeviceConnectionLogic,
    private val deviceSetup: BooleanSource,
    private val bf600Sync: SegmentChecker,
    private val deviceDataSync: ReadingListSource,
    private val deviceRepository: DeviceProfileRepository,
    private val bf700Sync: HeaderLoader,
    sourceProvider: DataSourceProvider,
) : SegmentStore {

    /**
     * The SupervisorJob keeps a failure in one launched sync from cancelling other coroutines in
     * this scope.
     */
    private val scope = CoroutineScope(sourceProvider.getSource() + SupervisorJob())
    /**
     * Rendezvous channel: send in syncDevice suspends until the launching fetchSegments call
     * receives, and each call takes exactly one result.
     */
    private val resultChannel = Channel<Result<Boolean>>()
    /**
     * Syncs run one at a time, so the forceSync value and the channel result a caller gets belong
     * to that same call.
     */
    private val syncLock = Mutex()
    private var forceSync: Boolean = false
    private val userListCache = mutableMapOf<DeviceType, List<ScaleUser>>()

    override suspend fun fetchSegments(
        deviceTypeId: DeviceType,
        forceSync: Boolean
    ): Flow<Result<Boolean>> {
        // check connection
        val deviceType = remote.provideConnection(deviceTypeId)
        // Without a connection nothing is launched, and the flow emits NotInitialized at once.
        if (deviceType == null) {
            return flow {
                emit(Result.Error(Status2.NotInitialized))
            }
        }
        // Links the background sync to the returned flow, which suspends on await until complete
        // is called.
        val result = CompletableDeferred<Result<Boolean>>()
        // 1. background sync with scale device
        scope.launch {
            syncLock.withLock {
                // Kept in a field because syncDevice reads it later; the lock keeps it for this
                // call's sync.
                this@ScaleInitialLoginUseCaseImpl.forceSync = forceSync
                // coroutineScope also waits for the launched syncDevice to finish before the lock
                // is released.
                coroutineScope {
                    launch { syncDevice(deviceTypeId) }
                    result.complete(resultChannel.receive())
                }
            }
        }
        // 2. emit the result of the background sync
        return flow {
            // The flow is cold, so await runs only on collection, but the sync itself was already
            // launched before return.
            emit(result.await())
        }
    }
    private suspend fun syncDevice(deviceType: DeviceType) {
        val initResult = deviceSetup.execute(deviceType, Unit)
        val deviceProfile = deviceRepository.findProfile(deviceType)?.let {
            it.toProfileModel()
        }
        // A non-success setup and a missing profile both give PendingBonding; for example, setup
        // Success with findProfile returning null gives Error(PendingBonding).
        val resultCode: Result<Boolean> = if (initResult !is Result.Success || deviceProfile == null) {
            Result.Error(Status2.Pending.PendingBonding)
        } else {
            // With forceSync, a successful read replaces this device's cached list, and a failed
            // read leaves the cache as it was.
            if (forceSync) {
                val cacheUserList =
                    (deviceDataSync.execute(
                        deviceType, Unit
                    ) as? Result.Success)?.value
                if (cacheUserList != null) {
                    storeSegments(deviceType, cacheUserList)
                }
            }
            // The BF600 segment check does not change resultCode; only a PendingDiscovering error
            // from it is logged.
            if (deviceType.isScaleSeriesBF600()) {
                val loginResult = bf600Sync.checkSegment(
                    deviceType, deviceProfile
                )
                if (loginResult is Result.Success && loginResult.value == false) {
                } else if (loginResult is Result.Error && loginResult.errorType == Status2.Pending.PendingDiscovering) {
                    AppLog.debug("Ignore login timeout scale not responding but doing right")
                }
            } else if (deviceType.isScaleSeriesBF700()) {
                bf700Sync.loadHeader(deviceType, deviceProfile)
            }
            // Returned for every device type once setup and profile succeed, including types
            // outside both series.
            Result.Success(true)
        }

        AppLog.debug("Scale Setup Initial&Connection result: $resultCode")
        // Suspends until the fetchSegments coroutine that launched this sync receives the result.
        resultChannel.send(resultCode)
    }

    /**
     *  cache user list에 최신 유저 넣어줌
     *
     */
    override fun storeSegment(
        deviceType: DeviceType, newUser: ScaleUser
    ) {
        // Appends to a copy, so the list already held in the map is not changed; a cached [a] plus
        // b stores a new [a, b].
        val userList = userListCache[deviceType]?.toMutableList() ?: mutableListOf()
        userList.add(newUser)
        userListCache[deviceType] = userList
        AppLog.debug("Latest Cached User List")
        AppLog.debug(userListCache.toString())

    }

    override fun storeSegments(
        deviceType: DeviceType, segments: List<ScaleUser>
    ) {
        AppLog.debug("updateCache $deviceType, $segments")
        // The given list replaces the whole entry for this device type, with no merge.
        userListCache.remove(deviceType)
        userListCache[deviceType] = segments
        AppLog.debug("Scale Users Cache")
        AppLog.debug(userListCache.toString())
    }

    /**
     * The live map is returned, so later store calls show through it.
     */
    override fun getHeaderSegments(): Map<DeviceType, List<ScaleUser>> = userListCache
}
