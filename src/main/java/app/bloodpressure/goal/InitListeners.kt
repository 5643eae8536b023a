/*
 * Fetches measurements in a job launched on the given scope and stores that job on the pairing
 * model, then routes the result into UI state. An error cancels the job, clears the pending ids
 * and publishes the error type. A success records the added count, marks the state finished and
 * flags any bad dates. It then closes the connection on the IO dispatcher and refreshes the sync
 * time, pausing one second before showing the success screen.
 */
package app.bloodpressure.goal

import app.ble2.copyDate
import androidx.lifecycle.viewModelScope
import app.garbera.SynchronizationData
import app.elrario.DeviceModel
import app.device.model.BtDeviceData
import app.device.model.BtDeviceHolder
import app.model.radio.MeasurementState
import app.result2.Result
import app.settings.DeviceInformation
import kotlinx.coroutines.delay
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressurePairingViewModel
import logging.AppLog
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Current local date and time carried over into a UTC calendar, in seconds.
private fun currentSyncSeconds(): Long {
    val nowInLocalTime = Calendar.getInstance()
    val nowInUtc = Calendar.getInstance()
    nowInUtc.timeZone = TimeZone.getTimeZone("UTC")
    nowInUtc.copyDate(nowInLocalTime)
    return TimeUnit.MILLISECONDS.toSeconds(nowInUtc.timeInMillis)
}

class InitListeners(private val model: BloodPressurePairingViewModel) {

    operator fun invoke(scope: CoroutineScope) {
        AppLog.log("updateProgressAnimation ConnectionState.DATA_TRANSFER")
        model.setState(MeasurementState.DATA_TRANSFER)
        // The job is kept on the model so that the error branch below, and any other holder of the
        // model, can cancel it.
        model.measurementJob =scope.launch {
            val result = model.fetchMeasurements(model.currentDeviceType(), model.isBtConnected,model.measurementIds)

            AppLog.log("getBloodPressureUserCase result $result")
            when (result) {
                is Result.Error -> {
                    // This cancels the very job running this code, so the cleanup is launched on
                    // the view model scope, which this cancellation does not stop.
                    model.measurementJob?.cancel()
                    model.viewModelScope.launch {
                        model.pendingIds.clear()

                        //updates the UI with error state to notify user
                        model.errorState.value = result.errorType
                    }

                }

                is Result.Success -> {
                    // Stored on the model so the success screen built after the delay can read it.
                    model.addedDataCount = result.value.addedDataCount
                    model.setState(MeasurementState.FINISHED)
                    // Any status other than OK only sets the warning flag; the success path still
                    // goes on to close the connection and show the success screen.
                    if (result.value.dateStatus != SynchronizationData.DateStatus.OK) {
                        AppLog.log("Measurements time is old/future show info ")
                        model.showTimeWarning = true
                    }

                    // update times

                    withContext(Dispatchers.IO) {
                        // The connection is closed before reconnecting or updating, so the steps
                        // below start with no open connection.
                        model.connectionLogic.closeConnection(model.currentDeviceType())

                        // Computed once, so the two time fields passed in the device information
                        // below share the same value.
                        val syncDate = currentSyncSeconds()
                        if (model.isBtConnected) {
                            // Device data is built from the current device type's model and the
                            // connected MAC address, and that address is also set as the connected
                            // one.
                            val protocol = model.btDeviceConnection.getAddress().let { macAddress ->
                                DeviceModel.fromDeviceType(model.currentDeviceType())
                                    .toDevice(macAddress)
                                    .toDeviceInfo()
                                    .let {
                                        BtDeviceData.withConnectedMacAddress(it, macAddress)
                                    }
                            }


                            model.measurementDataLogic.connectDevice(
                                model.currentDeviceType(),
                                protocol,
                                DeviceInformation(
                                    null, syncDate,
                                    syncDate, null, null, null, null, null, null
                                ),
                                BtDeviceHolder(BtDeviceHolder.MemoryList(model.measurementIds))
                            )
                        } else {
                            // With no Bluetooth connection, only the stored timestamp for this
                            // device type is updated. It uses a freshly computed time, because
                            // syncDate belongs to the other branch.
                            model.measurementDataLogic.dataBaseRepo.updateTimestamp(
                                model.currentDeviceType(),
                                currentSyncSeconds()
                            )
                        }
                    }

                    // One-second pause before the success screen appears, which then shows the
                    // added count and the date warning flag set above.
                    delay(1000)
                    AppLog.log("showSuccessScreen")
                    model.pairingState.value =
                        BloodPressurePairingViewModel.PairingState.SuccessScreen(
                            syncedDataSize = model.addedDataCount,
                            shouldShowDateWrongError = model.showTimeWarning
                        )

                }
            }
        }

    }
}
