/*
 * Syncs blood pressure records from a Bluetooth device into local storage and reports the result.
 * The use case gets a connection for the device type, loads records once from the loader, keeps
 * only records whose user slot is in the requested memories, and drops repeated measurement ids.
 * It then hands the remaining records to the resolver's replaceAll and judges how plausible their
 * timestamps are. The reply carries the stored count, the date status and the stored measurement
 * ids.
 */
package app.bloodpressure.usecase

import app.garbera.SynchronizationData
import app.result2.Result
import app.result2.Status2
import app.device.model.DeviceType
import btdevice.usecase.BTDeviceConnectionLogic
import sync2.RecordLoader
import data.source.ListResolver
import coroutines.SuspendAction
import bloodpressure2.BloodPressureMeasurement
import logging.AppLog
import app.sync.DateHelper
import kotlinx.coroutines.flow.first
import java.util.Calendar

class BloodPressureSyncUseCaseImpl(
    private val localStore: BTDeviceConnectionLogic,
    private val apiClient: RecordLoader,
    private val connectionManager: ListResolver
) : SuspendAction<Set<Int>, Result<SynchronizationData>> {
    override suspend fun invoke(
        deviceType: DeviceType,
        firstTimeSync: Boolean,
        deviceMemories: Set<Int>
    ): Result<SynchronizationData> {
        AppLog.log("Start sync")
        // With no connection for this device type, the sync stops at once and returns an error
        // carrying Status2.Ready.
        val btConnection = localStore.provideConnection(deviceType) ?: return Result.Error(
            Status2.Ready
        )
        AppLog.log("Started sync we have connection")
        // Only the first value the flow emits is used.
        val btResult = apiClient.load(btConnection, firstTimeSync).first()
        AppLog.log("syncedResult map btResult -> ")
        AppLog.log("btResult $btResult")
        val syncedResult = when (btResult) {
            is Result.Success -> {

                AppLog.log("Save database" + " ${btResult.value.size}")
                AppLog.log("deviceMemories $deviceMemories")

                //Dataset filtering
                //Fix id indexing
                val memories = deviceMemories.toHashSet()
                val filteredList = btResult.value.filter {
                    // A record with no userId throws here and aborts the whole sync.
                    var mem = it.userId!!
                    when (deviceType) {
                        app.device.model.DeviceType.BC57 -> {
                            // BC57 user ids are one higher than the memory numbers, so userId 2
                            // matches memory 1.
                            mem -= 1
                        }
                        else -> {}
                    }

                    return@filter memories.contains(mem)
                }
                AppLog.log("Measurement from device size ${filteredList.size}")
                //Remove items by single id
                val seen = hashSetOf<String?>()
                // Keeps the first record for each measurementId. All records with a null id count
                // as one id, so only the first of them is kept.
                val listClearedSameId = filteredList.filter { seen.add(it.measurementId) }
                AppLog.log("Measurement listClearedSameId size ${listClearedSameId.size}")
                AppLog.log("Measurement listClearedSameId $listClearedSameId")
                val addedValues = connectionManager.replaceAll(listClearedSameId)
                AppLog.log("Save database added ${addedValues.size}")
                // This stays FUTURE only while every record checked so far is in the future, and
                // PAST only while every one is over a year old. For example, records from two
                // years ago and from tomorrow give OK. An empty list leaves null, which becomes OK
                // below.
                var dateStatus: SynchronizationData.DateStatus? = null
                val dateHelper = DateHelper
                listClearedSameId.forEach {
                    var status: SynchronizationData.DateStatus? = null
                    // Once the status is OK, the remaining records are not checked.
                    if(dateStatus != SynchronizationData.DateStatus.OK) {
                        val dateForCheck = dateHelper.calendarNow()
                        dateForCheck.time = it.timestamp
                        // A future record is only flagged FUTURE if the status is still unset or
                        // already FUTURE. After PAST, it falls through to OK.
                        if(dateStatus == null || dateStatus == SynchronizationData.DateStatus.FUTURE) {
                            if(dateForCheck.after(dateHelper.calendarNow())) {
                                status = SynchronizationData.DateStatus.FUTURE
                            }
                        }
                        if(status == null) {
                            val dateForCheckLess = dateHelper.calendarNow().apply {
                                add(Calendar.YEAR, -1)
                            }
                            if(dateStatus == null || dateStatus == SynchronizationData.DateStatus.PAST) {
                                if(dateForCheck.before(dateForCheckLess)) {
                                    dateStatus = SynchronizationData.DateStatus.PAST
                                    // Keeps PAST and moves to the next record without setting OK.
                                    return@forEach
                                }
                            }
                        }
                        // The record is neither future nor old enough for the current status, so
                        // the status is now OK, or FUTURE if it was flagged above.
                        dateStatus = status ?: SynchronizationData.DateStatus.OK
                    }
                }
                Result.Success(
                    SynchronizationData(
                        addedValues.size, dateStatus ?: SynchronizationData.DateStatus.OK,
                        mapOf(
                            BloodPressureMeasurement::class.java to addedValues.map {
                                it.measurementId
                            }
                        )
                    )
                )
            }
            is Result.Empty -> {
                Result.Empty()
            }
            is Result.Error -> {
                Result.Error(btResult.errorType)
            }
            else -> {
                Result.Loading()
            }
        }
        AppLog.log("syncedResult $syncedResult")
        return syncedResult
    }
}
