/*
 * Wraps one Kable Peripheral for a single found device behind the BleConnection interface. The
 * peripheral is built lazily from the device's MAC address the first time peripheral() is called,
 * and reads, writes, notifications and disconnects all go through that one instance inside
 * connectionScope. prepare() launches the connection and then watches its state to keep the
 * connected flag current. Failures from any call are mapped by handleError into a
 * DisconnectedWithException event, which observeEvents() subscribers receive. Notification flows
 * are shared per characteristic UUID through a mutex-guarded map that disconnect() clears.
 */
package app.ble.kable

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import com.juul.kable.BluetoothException
import kotlinx.coroutines.CancellationException
import com.juul.kable.peripheral
import com.juul.kable.ConnectionRejectedException
import com.juul.kable.State
import devices.DeviceNotFoundException
import com.juul.kable.GattStatusException
import com.juul.kable.GattRequestRejectedException
import com.juul.kable.Characteristic
import com.juul.kable.NotConnectedException
import com.juul.kable.Peripheral
import com.juul.kable.Phy
import com.juul.kable.Transport
import com.juul.kable.WriteType
import app.ble.connection.BleConnection
import connection.BtConnectionError
import app.device4.DeviceTypeCodes
import app.ble.util.toHexString
import app.ble.util.toUuidPair
import app.bluetooth2.BtConnectionState
import app.bluetooth2.BtServiceConfig
import app.btsearch.BTFoundDevice
import app.measurement3.MeasurementDeviceData
import app.device.mapping.DeviceModelNames.toDiscoverNames
import app.device.model.DeviceType
import app.device.source.DataSourceProvider
import app.listeners.StringListener
import logging.AppLog
import app.uuid2.UuidFactory
import ble.write.WriteMode
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.IOException
import java.util.UUID

class KableDeviceConnection(
  private val uuidHelper: UuidFactory,
  dispatchersProvider: DataSourceProvider,
  private val btFoundDevice: BTFoundDevice,
  private val deviceType: DeviceType,
  private val deviceLogging: StringListener,
  private val context: Context,
) : BleConnection {
  internal var connected = false
  /**
   * SupervisorJob keeps one failing child, such as a failed connect or a notification collector,
   * from cancelling its siblings or the scope. After disconnect() cancels the children, the scope
   * can still launch new work.
   */
  internal val connectionScope: CoroutineScope = CoroutineScope(dispatchersProvider.getSource() + SupervisorJob())

  /**
   * With replay = 1, a subscriber that arrives after a failure still receives the latest
   * DisconnectedWithException.
   */
  internal val errorFlow = MutableSharedFlow<BtConnectionState>(replay = 1)
  private val state = errorFlow.asSharedFlow()

  private val mutex = Mutex()

  /**
   * Only the coroutine launched by prepare() installs this handler. Any uncaught throwable from
   * connecting or from state observation is logged and then converted by handleError.
   */
  private val exceptionHandler =
    CoroutineExceptionHandler { _, throwable ->
      AppLog.error("CoroutineExceptionHandler: $throwable")
      handleError(throwable)
    }

  /**
   * Runs on the first peripheral() call. A missing BluetoothManager or adapter, or a null remote
   * device, queues an error event and throws DeviceNotFoundException. Kotlin's lazy does not cache
   * an exception, so a later peripheral() call runs this block again.
   */
  private val lazyConnection: Lazy<Peripheral> =
    lazy {
      val bluetoothDeviceFromMacAddress =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)
          ?.adapter
          ?.getRemoteDevice(btFoundDevice.macAddress)
      AppLog.info("bluetoothDeviceFromMacAddress $bluetoothDeviceFromMacAddress")
      if (bluetoothDeviceFromMacAddress != null) {
        val connectionFactory =
          connectionScope.peripheral(bluetoothDeviceFromMacAddress) {
            // Forces the LE transport and the 1M PHY. Exceptions raised while observing are only
            // logged.
            transport = Transport.Le
            phy = Phy.Le1M
            observationExceptionHandler { cause -> AppLog.info("Observation exception $cause") }
            onServicesDiscovered { AppLog.info("$deviceType services discovered") }
          }
        connectionFactory
      } else {
        // A null cause falls through to the else branch, so it is reported as
        // BtConnectionError.Failure.
        handleError(null)
        throw DeviceNotFoundException()
      }
    }

  /**
   * Keyed by characteristic UUID alone, so two configs that share a characteristic UUID under
   * different services get the same flow.
   */
  private var sharedFlows = mutableMapOf<UUID, SharedFlow<ByteArray>>()

  /**
   * The lookup and insertion both run under the mutex, so concurrent callers for one
   * characteristic cannot create two flows. SharingStarted.Lazily starts the upstream observation
   * when the first subscriber arrives and keeps it running until connectionScope's children are
   * cancelled. With a replay of 0, a late subscriber only sees values notified after it
   * subscribes.
   */
  override suspend fun sendRequest(config: BtServiceConfig): SharedFlow<ByteArray> {
    AppLog.info("initListener")
    val uuid = config.toUuidPair(uuidHelper)
    mutex.withLock {
      val existingFlow = sharedFlows[uuid.characteristicUuid]
      if (existingFlow != null) {
        return existingFlow
      } else {
        AppLog.info("Create sharedFlow")
        deviceLogging.onDeviceDisconnected(config.toUuidPair(uuidHelper).characteristicUuid.toString())

        val characteristicFlow =
          CharacteristicFlow(peripheral().observe(uuid), this, uuid)
        val sharedFlow = characteristicFlow.shareIn(connectionScope, SharingStarted.Lazily, 0)
        sharedFlows[uuid.characteristicUuid] = sharedFlow
        AppLog.info("created new shared flow and provide")
        return sharedFlow
      }
    }
  }

  /**
   * Maps a throwable to an error kind. For example, NotConnectedException gives Connection, and
   * IOException or null gives Failure. Any CancellationException gives no event, and that includes
   * TimeoutCancellationException. The emit runs in a launched coroutine, so this can be called
   * from non-suspending code, and connected is cleared only when that coroutine runs.
   */
  fun handleError(v: Throwable?) {
    val errorType =
      when (v) {
        is BluetoothException -> BtConnectionError.Bluetooth
        is NotConnectedException, is ConnectionRejectedException, is GattRequestRejectedException ->
          BtConnectionError.Connection
        // cancelled connections are not reported
        is CancellationException -> null
        is GattStatusException, is IOException -> BtConnectionError.Failure
        else -> BtConnectionError.Failure
      }
    AppLog.error("Converted errorType $errorType")
    errorType?.let { w ->
      connectionScope.launch {
        connected = false
        errorFlow.emit(
          BtConnectionState.DisconnectedWithException(
            v,
            w,
          ),
        )
      }
    }
  }

  override fun getListener(): MeasurementDeviceData {
    return MeasurementDeviceData(DeviceTypeCodes.toDeviceCode(deviceType), btFoundDevice.macAddress, 4)
  }

  /**
   * Matches GATT-connected devices by advertised name, not by address. It returns the first device
   * whose name is among the discover names for btFoundDevice's type.
   */
  @SuppressLint("MissingPermission")
  override fun getBluetoothDevice(context: Context): BluetoothDevice? {
    val activityManager =
      context.getSystemService(Context.BLUETOOTH_SERVICE)
        as BluetoothManager
    val devices = activityManager.getConnectedDevices(BluetoothProfile.GATT)
    AppLog.info("connectedDevices $devices")
    devices.forEach { device ->
      if (toDiscoverNames(btFoundDevice.deviceType).contains(device.name)) {
        return device
      }
    }
    return null
  }

  /**
   * The order matters. Cancelling the children stops prepare()'s state observer and every shareIn
   * collector. Clearing the map then makes the next sendRequest build a fresh flow instead of
   * returning a dead one. If the system still reports a GATT connection to a matching device, a
   * new GATT client is opened so that GattDisconnectCallback can tear it down.
   */
  override suspend fun disconnect() {
    AppLog.info("closeConnection then connectionCoroutineScope.cancelChildren()")
    connected = false
    peripheral().disconnect()
    connectionScope.coroutineContext.cancelChildren()
    mutex.withLock { sharedFlows.clear() }
    AppLog.info("Call disconnectDevice")

    getBluetoothDevice(context)?.connectGatt(context, false, GattDisconnectCallback())
  }

  override suspend fun writeData(
    serviceConfig: BtServiceConfig,
    data: ByteArray,
    writeMode: WriteMode,
  ) {
    // Any exception, including one from peripheral() itself, is logged and handed to handleError
    // instead of being thrown. The caller learns of the failure only through observeEvents().
    val outgoingHexString = data.toHexString()
    val uuidPair = serviceConfig.toUuidPair(uuidHelper)
    AppLog.info("Send data $outgoingHexString")
    try {
      val writeType =
        when (writeMode) {
          WriteMode.WITH_RESPONSE -> WriteType.WithResponse
          WriteMode.WITHOUT_RESPONSE -> WriteType.WithoutResponse
        }
      peripheral()
        .write(serviceConfig.toUuidPair(uuidHelper), data, writeType)
      // The outgoing bytes are logged only after write() returns without throwing.
      deviceLogging.onDataReceived(outgoingHexString, uuidPair.serviceUuid.toString(), false)
    } catch (e: Exception) {
      logSendException(e)
    }
  }

  /**
   * On failure, the error goes through handleError and an empty array is returned.
   */
  override suspend fun readData(serviceConfig: BtServiceConfig): ByteArray {
    val uuidPair = serviceConfig.toUuidPair(uuidHelper)
    try {
      val readBytes = peripheral().read(uuidPair)
      val hexString = readBytes.toHexString()
      deviceLogging.onStateChanged(hexString, uuidPair.characteristicUuid.toString())
      return readBytes
    } catch (e: Exception) {
      logSendException(e)
    }
    return byteArrayOf()
  }

  private fun logSendException(e: Exception) {
    AppLog.info("Send Exception $e")
    AppLog.exception(e)
    handleError(e)
  }

  override fun enableNotifications(config: BtServiceConfig) {
    deviceLogging.onDeviceConnected(config.toUuidPair(uuidHelper).characteristicUuid.toString())
  }

  override fun observeEvents(): SharedFlow<BtConnectionState> {
    return state
  }

  /**
   * Reads the current value of the peripheral's state StateFlow. It returns true only if the state
   * is Connected at that moment; no bond state is consulted.
   */
  override suspend fun checkBonding(): Boolean {
    val isConnected = peripheral().state.first() == State.Connected
    AppLog.info("$deviceType, isConnected: $isConnected")
    return isConnected
  }

  override suspend fun prepare() {
    // Any throwable that escapes the observer goes through exceptionHandler into handleError. A
    // TimeoutCancellationException is caught inside the observer and only logged.
    // Connects the peripheral (nothing else starts the connection) and observes its state once connect() has
    // returned: the observer disconnects on every Disconnected state, the state a peripheral starts in.
    connectionScope.launch(exceptionHandler) {
      ConnectToDeviceCoroutine(this@KableDeviceConnection)()
      observeBleConnection()
    }
  }

  /**
   * Returns true only when a bonded device has a name in the discover names for deviceType and the
   * same MAC as btFoundDevice. A missing manager or adapter gives false.
   */
  @SuppressLint("MissingPermission")
  override fun release(): Boolean {
    val bluetoothManager =
      context.getSystemService(Context.BLUETOOTH_SERVICE)
        as? BluetoothManager
    val bondedDevices = bluetoothManager?.adapter?.bondedDevices
    var pairedState = false
    bondedDevices?.forEach { device ->
      AppLog.info("Paired devices ${device.name} ${device.address}")
      if (toDiscoverNames(deviceType).contains(device.name)) {
        if (btFoundDevice.macAddress == device.address) {
          AppLog.info("$deviceType paired name: ${device.name} mac: ${device.address}")
          pairedState = true
        }
      }
    }
    return pairedState
  }

  override fun isConnected(): Boolean {
    return connected
  }

  override fun getScope(): CoroutineScope {
    return connectionScope
  }

  /**
   * Writes the same flag that isConnected() returns, so passing true reports the device as
   * connected before any Connected state arrives.
   */
  override fun setConnecting(connecting: Boolean) {
    connected = connecting
  }

  override fun getDeviceSettings(): DeviceType {
    return deviceType
  }

  /**
   * Collects the peripheral's state StateFlow, which never completes, so this returns only through
   * cancellation or an exception. Only TimeoutCancellationException is caught here; anything else
   * propagates to exceptionHandler. For example, a link drop emits Disconnected, which clears
   * connected and calls disconnect() on the peripheral.
   */
  private suspend fun observeBleConnection() {
    try {
      peripheral().state.collect { blState ->
        AppLog.info("Bildschirm-Lifecycle $blState")
        when (blState) {
          State.Connected -> {
            connected = true
          }
          is State.Disconnected -> {
            connected = false
            val exceptions = peripheral().disconnect()
            AppLog.info("exceptions: $exceptions")
          }
          is State.Connecting -> connected = false
          State.Disconnecting -> {}
        }
      }
    } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
      AppLog.error("observeBleConnection Timeout")
      AppLog.exception(e)
    }
  }

  override fun getAddress(): String {
    return getChannel().macAddress
  }

  /**
   * Each collection subscribes to the upstream observation again. Because this flow sits under
   * shareIn, there is one upstream collection per shared flow.
   */
  class CharacteristicFlow(
    private val upstream: Flow<ByteArray>,
    private val connection: KableDeviceConnection,
    private val config: Characteristic,
  ) : Flow<ByteArray> {
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
      upstream.collect(CharacteristicFlowCollector(collector, connection, config))
    }

    // logs every notified value before passing it on
    class CharacteristicFlowCollector(
      private val downstream: FlowCollector<ByteArray>,
      private val connection: KableDeviceConnection,
      private val config: Characteristic,
    ) : FlowCollector<ByteArray> {
      override suspend fun emit(value: ByteArray) {
        connection.deviceLogging.onValueChanged(value.toHexString(), config.characteristicUuid.toString())
        downstream.emit(value)
      }
    }
  }

  /**
   * Handles the temporary GATT client opened by disconnect(). STATE_CONNECTED triggers
   * disconnect(), and any other reported state closes the client. The client therefore goes from
   * connect to disconnect to close across two callbacks.
   */
  private class GattDisconnectCallback : BluetoothGattCallback() {
    override fun onConnectionStateChange(
      g: BluetoothGatt,
      s: Int,
      newState: Int,
    ) {
      AppLog.info("onConnectionStateChange $newState")
      if (newState == BluetoothProfile.STATE_CONNECTED) {
        g.disconnect()
      } else {
        g.close()
      }
    }
  }

  /**
   * After the first successful call, every call returns the same peripheral instance.
   */
  fun peripheral(): Peripheral {
    return lazyConnection.value
  }

  override fun getChannel(): BTFoundDevice {
    return btFoundDevice
  }
}
