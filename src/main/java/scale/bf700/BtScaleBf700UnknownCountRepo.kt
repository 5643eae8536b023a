/*
 * Counts the unknown measurements stored on a BF700 scale over BLE. count() attaches the
 * connection, launches the request inside the repo and suspends on resultChannel until
 * finishProcess sends a result. A first reply whose fourth byte is zero switches to remaining
 * mode, and the next matching reply's third byte becomes the count. Timeouts resend the request up
 * to three times before finishing.
 */
package scale.bf700

import obbetia.device.Bf700CommandBuilder
import obbetia.device.Bf700CommandType
import scale.bf600.repo.toHex
import app.ble.connection.BleConnection
import density.bytesToInt
import density.bytesToShort
import kotlinx.coroutines.delay
import logging.AppLog
import app.device.sync3.Bf700RepoBase2
import app.request.RequestFactory
import app.result2.Result
import app.store.RecordCounter

/**
 * Reads the number of unknown measurements stored on a BF700 scale.
 */
internal class BtScaleBf700UnknownCountRepo(
  requestFactory: RequestFactory,
) : Bf700RepoBase2<Int>(requestFactory), RecordCounter {

  /**
   * Stays null until a remaining-mode reply sets it, so finishProcess then reports 0.
   */
  private var userCount: Int? = null
  /**
   * Switches onResponse's header check and parsing from the first reply format to the
   * remaining-measurements format.
   */
  private var remainingMode = false
  private var retryCount = 0

  override suspend fun count(connection: BleConnection): Result<Int> {
    setupConnection(connection)

    launchInRepo {
      sendUnknownMeasurementsDataRequest()
    }

    return resultChannel.receive()
  }

  override suspend fun addDelayBeforeListener() {
    super.addDelayBeforeListener()
    delay(1000L)
  }

  override suspend fun onCommandTimeout() {
    super.onCommandTimeout()
    // retry count if the transaction was unsuccessful and resend count request
    if (retryCount < 3) {
      // With retryCount 0, 1 and 2 the request is resent, so the fourth timeout finishes.
      retryCount++
      sendUnknownMeasurementsDataRequest()
    } else {
      finishProcess()
    }
  }

  override suspend fun onResponse(data: ByteArray) {
    super.onResponse(data)
    val ok = if (remainingMode) {
      // Accepts either an F7 47 header on a reply of at least 13 bytes or an E7 47 header.
      data.size >= 13 && data[0] == 0xF7.toByte() && data[1] == 0x47.toByte()
        || data[0] == 0xE7.toByte() && data[1] == 0x47.toByte()
    } else {
      Bf700CommandType.BF700_TYPE_ALL_GET_UNKNOWN_MEASUREMENT.isValid(bF700SeriesType, data)
    }

    if (!ok) return

    if (remainingMode) {
      AppLog.logger.log("BF700_REMAINING_MEASUREMENTS received data ${data.toHex()}")

      val numberOfRecords = data[2]
      val dataDeleted = data[4]
      val utcTime = data.sliceArray(5..8).bytesToInt()
      val sysMax = data.sliceArray(9..10).bytesToShort()
      val sysMin = data.sliceArray(11..12).bytesToShort()

      // Masking reads the byte as unsigned, e.g. 0xC8 gives 200 rather than -56.
      userCount = numberOfRecords.toInt() and 0xFF
      remainingMode = false
      finishProcess()
    } else {
      val dataUnknown = data[3]
      // Any nonzero value ends the process at once with a count of 0.
      if (dataUnknown == 0x00.toByte()) {
        // the next response carries the remaining measurements
        remainingMode = true
      } else {
        userCount = 0
        finishProcess()
      }
    }
  }

  private suspend fun finishProcess() {
    stopTimers()
    AppLog.logger.log("Complete process, userCount : $userCount")
    sendResult(userCount ?: 0)
  }

  private suspend fun sendUnknownMeasurementsDataRequest() {
    awaitReady()
    startTimers()
    val command = Bf700CommandBuilder.BF700_TYPE_ALL_GET_UNKNOWN_MEASUREMENT_DATA_COMMAND.prepareCommand(bF700SeriesType)
    AppLog.logger.log("BF700_GET_UNKNOWN_MEASUREMENT send data ${command.toHex()}")
    sendRequest(command)
  }
}
