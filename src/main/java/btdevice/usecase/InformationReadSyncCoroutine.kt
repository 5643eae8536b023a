/*
 * Wraps the given device information in Result.Success and emits it once into emitTo.
 */
package btdevice.usecase

import app.result2.Result
import app.settings.DeviceInformation
import kotlinx.coroutines.flow.FlowCollector

suspend fun InformationReadSyncCoroutine(
    info: DeviceInformation,
    emitTo: FlowCollector<Result<DeviceInformation>>
) {
    emitTo.emit(Result.Success(info))
}
