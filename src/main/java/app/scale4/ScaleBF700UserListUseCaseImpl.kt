/*
 * Loads a scale's user list over a bonded connection in a background coroutine and passes the
 * outcome back to the caller through a channel. sync() takes the mutex, checks the connection,
 * launches the load on scope, then suspends on resultChannel.receive() until the launched work
 * sends an error or a list. Loaded users go through syncUserListInfo, which converts non-empty
 * lists with userListSyncer before sending them. The mutex stops a second caller from receiving a
 * result that was sent for the first.
 */
package app.scale4

import app.result2.Result
import app.result2.Status2
import app.store.EntryConverter
import app.store.EntryLoader
import app.device.model.DeviceType
import app.device.source.DataSourceProvider
import bt.scale.model.SimpleUser
import device.model.ScaleUser
import btdevice.usecase.BTDeviceConnectionLogic
import device.sync.SegmentListSource
import logging.AppLog
import app.ble.connection.BleConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ScaleBF700UserListUseCaseImpl(val bleSource: BTDeviceConnectionLogic,
                                    val userListLoader: EntryLoader,
                                    val userListSyncer: EntryConverter,
                                    processorProvider: DataSourceProvider
) : SegmentListSource {

    // Carries the outcome of the background user list sync back to sync().
    val resultChannel = Channel<Result<*>>()
    /**
     * Background work runs in the provider's source context. SupervisorJob keeps one failed child
     * coroutine from cancelling the scope for later syncs.
     */
    val scope = CoroutineScope(processorProvider.getSource() + SupervisorJob())
    // Lets only one sync() at a time wait on resultChannel.
    private val syncMutex = Mutex()

    override suspend fun execute(type: DeviceType, params: Unit): Result<List<ScaleUser>> {
        return sync(type)
    }

    /**
     * Wraps the status as Result.Error<Unit> and sends it. Because the channel is created without
     * capacity, send suspends until sync() receives.
     */
    suspend fun emitError(deviceType: app.result2.Status) { this.resultChannel.send(Result.Error<Unit>(deviceType)) }

    suspend fun sync(deviceType: DeviceType): Result<List<ScaleUser>> {
        // withLock is inline, so a return inside it exits sync() directly, and the lock is still
        // released.
        return syncMutex.withLock {
        val column = bleSource.provideConnection(deviceType)
        // A missing connection and an unbonded one both give Status2.Ready. Nothing is launched in
        // that case, so receive() is never reached.
        if (column == null || !column.checkBonding()) {
            return Result.Error(Status2.Ready)
        }

        this.scope.launch {
            val resultGet = this@ScaleBF700UserListUseCaseImpl.userListLoader.loadEntries(column)
            AppLog.logger.log("userListHeader result $resultGet")
            when(resultGet) {
                is Result.Error -> {
                    this@ScaleBF700UserListUseCaseImpl.emitError(resultGet.errorType)
                }
                is Result.Success -> {
                    this@ScaleBF700UserListUseCaseImpl.syncUserListInfo(column, (resultGet as Result.Success<List<SimpleUser>>).value)
                }
                else -> Unit
            }
        }

        // The channel carries Result<*>, so this cast is unchecked. On success the payload is
        // either what convert returned or an empty SimpleUser list.
        @Suppress("UNCHECKED_CAST")
        return this.resultChannel.receive() as Result<List<ScaleUser>>
        }
    }

    suspend fun syncUserListInfo(column: BleConnection, list: List<SimpleUser>) {
        AppLog.logger.log("syncUserListInfo $list")
        // An empty list skips convert and is reported as success right away. For example, a scale
        // with no users yields Success(emptyList()).
        if (list.isEmpty()) {
            resultChannel.send(Result.Success(emptyList<SimpleUser>()))
            return
        }

        val result = userListSyncer.convert(column, list)
        when(result) {
            is Result.Error -> { this@ScaleBF700UserListUseCaseImpl.emitError(result.errorType) }
            is Result.Success -> { this@ScaleBF700UserListUseCaseImpl.resultChannel.send(result) }
            else -> Unit
        }
    }

}
