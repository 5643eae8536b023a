/*
 * Asks a BF700-series scale to take a measurement for one user, and reports true once the scale
 * signals that the data is complete. verify resets the three frame flags, builds a command from
 * the series type and the user's uuid, sends it, then suspends on resultChannel. onResponse moves
 * through the flags frame by frame and restarts the repo timer until the data is complete.
 * Meanwhile, timer ticks report a pending syncing status.
 */
package scale.bf700

import app.ble.connection.BleConnection
import app.device.sync3.Bf700RepoBase2
import logging.AppLog
import app.request.RequestFactory
import app.result2.Result
import app.result2.Status2
import app.store.Verifier
import bt.scale.model.ScaleProtocolType
import obbetia.device.Bf700CommandBuilder
import bytecodec.appendHex
import device.model.ScaleUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.nio.ByteBuffer

class BF700TakeMeasurementRepo(requestFactory: RequestFactory) : Bf700RepoBase2<kotlin.Boolean>(
  requestFactory,
  repoTimeout = 50
), Verifier {
  private var firstFrameSeen = false
  private var dataComplete = false
  private var secondFrameSeen = false
  override suspend fun verify(conn: BleConnection, user: ScaleUser): Result<Boolean> {
    setupConnection(conn)
    startRepoTimer()
    firstFrameSeen = false
    dataComplete = false
    secondFrameSeen = false
    CoroutineScope(repoContext).launch {
      getDeviceType()
      val bF700SeriesType = getSeriesType()
      // The 8 bytes are big-endian, ByteBuffer's default, and fill command bytes 2 to 9 after the
      // two header bytes.
      val uuidBytes = ByteBuffer.allocate(8).putLong(user.uuid).array()
      val verifyUserCommand = ByteArray(10)
      val header = Bf700CommandBuilder.BF700_TYPE_ALL_TAKE_MEASUREMENT_DATA_COMMAND.prepareCommand(bF700SeriesType)
      verifyUserCommand[0] = header[0]
      verifyUserCommand[1] = header[1]
      var pos = 2
      for (b in uuidBytes) verifyUserCommand[pos++] = b
      val verifyUserMessage = StringBuilder()
      AppLog.logger.log(verifyUserCommand.appendHex(verifyUserMessage.append("BF700_TAKE_MEASUREMENT send data ")))
      sendRequest(verifyUserCommand)
    }
    return resultChannel.receive()
  }

  override suspend fun onInitialize() {
    super.onInitialize()
    delay(2000)
  }

  override suspend fun onResponse(bytes: ByteArray) {
    // Each incoming frame advances the handshake; the result is sent once the data is complete
    if (secondFrameSeen && !firstFrameSeen) {
      firstFrameSeen = bytes[2] == 0x00.toByte()
    } else if (firstFrameSeen) {
      dataComplete = bytes[3] == 0x01.toByte()
    } else {
      secondFrameSeen = bytes[3] == 0x00.toByte()
    }
    if (!dataComplete) {
      // Each incomplete frame restarts the repo timer and returns without a result, so verify
      // keeps waiting.
      startRepoTimer()
      return
    }
    if (getSeriesType() == ScaleProtocolType.TYPE_1) {
      delay(3000)
    }
    sendResult(data = true)
  }

  override suspend fun onTimerTick() {
    super.onTimerTick()
    sendCommand(Status2.Pending.PendingSyncing)
  }
}
