/*
 * Fetches a weight measurement from a scale over a Bluetooth connection and returns it as a flow
 * with one item. fetchMeasurement gets a connection and starts a routine for the device type in a
 * long-lived scope. It then returns a flow that waits on a shared channel. The BF600 routine
 * collects status and session flows. The BF700 routine verifies the user and then reads stored
 * items. Both routines send either an error or the result of saveMeasurements to that channel, so
 * each collected flow receives whichever result arrives next.
 */
package app.scale4

import app.ble.connection.BleConnection
import app.device.model.DeviceType
import app.device.source.DataSourceProvider
import logging.AppLog
import app.result2.Result
import app.result2.Status2 as Status
import app.store.ItemSource
import app.store.Verifier
import app.sync.repo.SessionControl
import app.sync.repo.StatusSource
import app.transform.ResultMapper
import app.weight.WeightMeasurement
import btdevice.usecase.BTDeviceConnectionLogic
import device.model.ScaleUser
import device.model.ScaleUserProfileData
import device.sync.MeasurementFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class ScaleTakeMeasurementUseCaseImpl(
  private val scaleSource: BTDeviceConnectionLogic,
  private val bleConnection: StatusSource,
  private val measurementReader: SessionControl,
  private val measurementLoader: Verifier,
  private val measurementRepository: ItemSource,
  private val measurementSaver: ResultMapper,
  dataSourceProvider: DataSourceProvider,
) : MeasurementFetcher {

  /**
   * SupervisorJob keeps one failed child from cancelling the scope, so later calls can still
   * launch work in it.
   */
  private val scope = CoroutineScope(dataSourceProvider.source + SupervisorJob())
  /**
   * This is a rendezvous channel, so each send suspends the producing coroutine until a returned
   * flow collects the value.
   */
  private val resultChannel = Channel<Result<WeightMeasurement>>()

  override suspend fun fetchMeasurement(
    deviceType: DeviceType,
    scaleUser: ScaleUser,
    profileData: ScaleUserProfileData,
  ): Flow<Result<WeightMeasurement>> {
    // A missing connection returns a flow that emits the Status.Ready error, and no coroutine is
    // launched.
    val connection = scaleSource.provideConnection(deviceType) ?: return flow<Result<WeightMeasurement>> {
      emit(Result.Error(Status.Ready))
    }

    scope.launch {
      // Other device types get the same error as a missing connection.
      if (deviceType.isScaleSeriesBF600) {
        bf600TakeMeasurement(connection, deviceType, scaleUser, profileData)
      } else if (deviceType.isScaleSeriesBF700) {
        bf700TakeMeasurement(connection, deviceType, scaleUser, profileData)
      } else {
        resultChannel.send(Result.Error(Status.Ready))
      }
    }

    // The flow is cold and receives exactly one value for each collection, so nothing is taken
    // from the channel until the caller collects.
    return flow {
      AppLog.log("Emit Flow")
      emit(resultChannel.receive())
    }
  }

  private suspend fun bf600TakeMeasurement(
    bleConnection: BleConnection,
    deviceType: DeviceType,
    scaleUser: ScaleUser,
    profileData: ScaleUserProfileData
  ) {
    this@ScaleTakeMeasurementUseCaseImpl.bleConnection.fetchStatus(bleConnection)
    // Connection errors are forwarded to the result channel
    this@ScaleTakeMeasurementUseCaseImpl.bleConnection.statusFlow
      .map { result ->
        if (result is Result.Error) {
          // Only the errorType is kept, and it is re-wrapped as an error of the measurement result
          // type.
          resultChannel.send(Result.Error(result.errorType))
        }
      }.launchIn(scope)

    measurementReader.connect(bleConnection)
      .map { result ->
        AppLog.log("TakeMeasurement Result $result")
        // The session is disconnected on every emitted result, whether success or error, before
        // the result is forwarded.
        measurementReader.disconnect()
        if (result is Result.Error)
          resultChannel.send(result)
        else if (result is Result.Success)
          // The single success is wrapped in a one-element list so it can share the BF700 save
          // path.
          saveMeasurements(deviceType, profileData, listOf(result.value))
      }
      .launchIn(scope)

    AppLog.log("Start listening ")
  }

  private suspend fun bf700TakeMeasurement(
    bleConnection: BleConnection,
    deviceType: DeviceType,
    scaleUser: ScaleUser,
    profileData: ScaleUserProfileData,
  ) {
    // The user must be verified before items are read. A result that is neither Success nor Error
    // sends nothing, and the flow keeps waiting.
    val result = measurementLoader.verify(bleConnection, scaleUser)
    AppLog.log("BF700 TakeMeasurement $result")
    if (result is Result.Success) {
      // This pause suspends only this launched coroutine, never the caller of fetchMeasurement.
      delay(2000)
      val r = measurementRepository.fetchItems(bleConnection, scaleUser)
      AppLog.log("BF700 measurementResult $r")
      if (r is Result.Error) {
        resultChannel.send(Result.Error(r.errorType))
      } else if (r is Result.Success) {
        // An empty fetch is reported as PendingFinishing instead of being converted.
        if (r.value.isEmpty()) {
          resultChannel.send(Result.Error(Status.Pending.PendingFinishing))
          return
        }
        saveMeasurements(deviceType, profileData, r.value)
      }
    } else if (result is Result.Error) {
      resultChannel.send(Result.Error(result.errorType))
    }
  }

  private suspend fun saveMeasurements(deviceType: DeviceType, profileData: ScaleUserProfileData, measurements: List<WeightMeasurement>) {
    AppLog.log("saveMeasurements")
    val saved = measurementSaver.convert(deviceType, profileData, measurements)
    AppLog.log("Saved $saved")
    // Only the first converted measurement is sent, so three stored items still yield one result.
    val result = Result.Success(saved.first())
    AppLog.log("channel.send $result")
    resultChannel.send(result)
  }
}
