/*
 * Reports a failed sync for the given device type by emitting one BtDeviceSyncData, whose
 * SyncState.SyncFailed has a null argument, into syncLogic's _events.
 */
package btdevice.usecase

import app.bluetooth3.BtDeviceSyncData
import app.bluetooth3.SyncState
import app.device.model.DeviceType
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.SendCanceledExceptionCoroutine(syncLogic: BTDeviceSyncLogic, device: DeviceType) {
    syncLogic._events.emit(
        BtDeviceSyncData(
            device,
            SyncState.SyncFailed(null)
        )
    )
}
