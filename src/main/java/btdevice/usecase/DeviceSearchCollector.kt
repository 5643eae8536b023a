/*
 * Decides for one found advertisement whether to start a sync with its device type, and if so
 * hands it to syncLogic.deviceFound. The checks run in order: the type is still among the filter's
 * paired devices, a new measurement looks available, and the type's sync state is neither Syncing
 * nor Completed. For most weight devices the second check reads slot numbers from the
 * advertisement's service data and looks for the user id from the cached device info.
 */
package btdevice.usecase

import app.ble2.toHexString
import app.ble2.toHexString
import app.ble2.toHexString
import app.ble2.toHexString
import app.bluetooth3.SyncState
import app.btsearch.BtSearchResult
import app.device.model.DeviceModels
import app.device.model.DeviceType
import app.result2.Result
import kotlinx.coroutines.delay
import logging.AppLog
import measurement.types.MeasurementCategory

suspend fun DeviceSearchCollector(syncLogic: BTDeviceSyncLogic, result: Result.Success<BtSearchResult>) {
    val deviceToSync = result.value.foundDevice

    AppLog.logger.log("backgroundDeviceSearch.advertisements SyncLogic $result")

    // This is a cancellable pause: under collectLatest in StartDeviceSearchCoroutine, a newer
    // advertisement arriving within these 200 ms cancels this call before any state is read.
    delay(200)

    val deviceType = deviceToSync.deviceType
    AppLog.logger.log("$deviceType Device found")
    // Matching is by device type only, so any paired device of the same type keeps this
    // advertisement in play.
    val isDeviceStillInSearchList = syncLogic.searchFilter.pairedDevices.any { it.deviceType == deviceType }
    AppLog.logger.log("isDeviceStillInSearchList $deviceType, $isDeviceStillInSearchList ")

    if (isDeviceStillInSearchList) {
        // Only the WEIGHT category is inspected further; every other category counts as having a
        // new measurement.
        val isNewMeasurementAvailable = when (DeviceModels.deviceCategory(deviceType)) {
            MeasurementCategory.WEIGHT -> {
                // These four weight models skip the service-data check and always count as having
                // new data.
                if (deviceType == DeviceType.BF700 || deviceType == DeviceType.BF710
                    || deviceType == DeviceType.BF980 || deviceType == DeviceType.GS435
                ) {
                    true
                } else {
                    // Without cached info for this type there is no user id to look for, so the
                    // result is false.
                    val serviceData = syncLogic.deviceInfoCache[deviceType]

                    if (serviceData != null) {

                        val advertisingData = deviceToSync.serviceData
                        val userId = serviceData.uuid.toInt()

                        // Collects up to dataSize bytes after the 16 1D 18 header: the byte before 16
                        // is the structure's length, which counts these three bytes. E.g. 05 16 1D
                        // 18 03 07 02 01 06 gives size 2, so 03 07 and not the next structure 02 01
                        // 06. Bytes are added before the header check, so the header is never
                        // collected.
                        val serviceDataBytes = buildList {
                            if (advertisingData != null) {
                                var serviceDataFound = false
                                var dataSize = 0
                                var addedCount = 0
                                for ((index, byte) in advertisingData.withIndex()) {
                                    if (serviceDataFound && addedCount < dataSize) {
                                        add(byte)
                                        addedCount++
                                    }
                                    // service data header 16 1D 18; the byte before it gives the length with it
                                    val headerMatch = if(index >= 3
                                        && advertisingData[index-2] == 0x16.toByte()
                                        && advertisingData[index-1] == 0x1D.toByte()
                                        && advertisingData[index]   == 0x18.toByte()
                                    ) {
                                        // Requiring index >= 3 keeps index-3 inside the array, so
                                        // a header at the very first byte is never matched. A
                                        // length byte below 4 gives a dataSize of zero or less,
                                        // and then nothing is collected.
                                        Pair(true, advertisingData[index-3].toInt() - 3)
                                    }
                                    else{ Pair(false,0) }

                                    if (headerMatch.first) {
                                        dataSize = headerMatch.second
                                        AppLog.logger.log("start found for service data ,dataSize: $dataSize, advertisingData[index - 1]: ${advertisingData[index - 1]}, " +
                                                "byte: $byte match 29 24")
                                        serviceDataFound = true
                                    }
                                }
                            }
                        }.ifEmpty { null }?.toByteArray()

                        // An empty list became null above, so missing advertising data, no header
                        // or a zero size all end as false here.
                        if (serviceDataBytes != null) {
                            AppLog.logger.log("serviceData ${serviceDataBytes.toHexString()}")

                            AppLog.logger.log("slot to check for device $deviceType -> $userId ")

                            // Only bytes from 1 to 10 count as slots; bytes above 0x7F turn
                            // negative through toInt and drop out. E.g. collected 03 07 with
                            // userId 3 gives true, with userId 5 gives false.
                            val isNewMeas = serviceDataBytes.asList().mapNotNull {
                                val input = it.toInt()
                                input.takeIf { slot -> slot in 1..10 }
                            }.contains(userId)

                            if (isNewMeas) {
                                true
                            } else {
                                AppLog.logger.log("user id/slot $userId has no new measurements, no need to connect to device");false
                            }
                        } else false
                    } else false
                }
            }

            else -> {
                true
            }
        }

        val isDeviceAvailableForSync = if (isNewMeasurementAvailable) {

            AppLog.logger.log("$deviceType NewMeasurementAvailable")
            // Recheck if device is already in SYNC
            AppLog.logger.log("check is device already sync process")
            // A type with no entry in deviceStates gives null, which is not in the list, so it
            // counts as available.
            val currentState = syncLogic.deviceStates[deviceType]

            AppLog.logger.log("Sync currentState: $currentState")
            currentState !in listOf(SyncState.Syncing.INSTANCE, SyncState.Completed.INSTANCE)
        } else false
        AppLog.logger.log("Sync isDeviceAvailableForSync: $isDeviceAvailableForSync")

        if (isDeviceAvailableForSync) {

            // Returning here means the "won't start" log below is written only when a check
            // failed.
            syncLogic.deviceFound(deviceType, deviceToSync)
            return
        }
    }
    AppLog.logger.log("$deviceType Sync won't start")


}
