package app.ble.kable

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import app.ble.BleException
import app.ble.ConnectionCancelledException
import app.ble.kable.ConnectionFactory
import app.ble.ConnectionRejectedException
import app.ble.ConnectionState
import devices.DeviceNotFoundException
import app.ble.GattException
import app.ble.GattRequestException
import app.ble.KableConfig
import app.ble.NotConnectedException
import app.ble.Peripheral
import app.ble.Phy
import app.ble.Transport
import app.ble.WriteType
import app.ble.connection.BleConnection
import app.ble.error.ConnectionErrorType
import app.ble.logs.PeripheralLogging
import app.ble.util.toHexString
import app.ble.util.toUuidPair
import app.bluetooth2.BtConnectionState
import app.bluetooth2.BtServiceConfig
import app.btsearch.BTFoundDevice
import app.device.info.DeviceInfo
import app.device.mapping.toDiscoverNames
import app.device.model.DeviceType
import app.device.model.toDeviceTypeCode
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
  private var connected = false
  /**
   * SupervisorJob keeps one failing child from cancelling the whole scope. This lets
   * closeConnection cancel children and still leave the scope usable for later launches.
   */
  private val connectionScope: CoroutineScope = CoroutineScope(dispatchersProvider.getSource() + SupervisorJob())

  /**
   * replay = 1 lets a late subscriber to observeEvents still receive the most recent disconnect
   * state.
   */
  private val errorFlow = MutableSharedFlow<BtConnectionState>(replay = 1)
  private val state = errorFlow.asSharedFlow()

  private val mutex = Mutex()

  private val exceptionHandler =
    CoroutineExceptionHandler { _, throwable ->
      AppLog.error("CoroutineExceptionHandler: $throwable")
      handleError(throwable)
    }

  /**
   * Built on first access. If the BluetoothManager or adapter is missing, an error is reported and
   * DeviceNotFoundException is thrown. Kotlin's lazy stores no value when the initializer throws,
   * so the next access runs the lookup again and reports the error again.
   */
  private val lazyConnection: Lazy<Peripheral> =
    lazy {
      val bluetoothDeviceFromMacAddress =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)
          ?.adapter
          ?.getRemoteDevice(btFoundDevice.getMacAddress())
      AppLog.info("bluetoothDeviceFromMacAddress $bluetoothDeviceFromMacAddress")
      if (bluetoothDeviceFromMacAddress != null) {
        val connectionFactory =
          ConnectionFactory(
            connectionScope.coroutineContext,
            bluetoothDeviceFromMacAddress,
            Transport.Le,
            Phy.Le1M,
            { cause -> AppLog.info("Observation exception $cause") },
            { AppLog.info("$deviceType services discovered") },
            PeripheralLogging(),
          )
        connectionFactory
      } else {
        // A null cause falls through to the else branch, so it is reported as
        // ConnectionErrorType.Failure.
        handleError(null)
        throw DeviceNotFoundException()
      }
    }

  private var sharedFlows = mutableMapOf<UUID, SharedFlow<ByteArray>>()

  override suspend fun initListener(config: BtServiceConfig): SharedFlow<ByteArray> {
    AppLog.info("initListener")
    val uuid = config.toUuidPair(uuidHelper)
    // Keeps one shared flow per characteristic UUID, so repeated calls for the same characteristic
    // return the cached flow instead of observing it again.
    val existingFlow = sharedFlows[uuid.characteristicUuid]
    if (existingFlow != null) {
      return existingFlow
    } else {
      mutex.withLock {
        AppLog.info("Create sharedFlow")
        deviceLogging.onDeviceDisconnected(config.toUuidPair(uuidHelper).characteristicUuid.toString())

        val characteristicFlow =
          CharacteristicFlow(peripheral().observe(uuid), this, uuid)
        // Sharing starts with the first subscriber and keeps running until connectionScope's
        // children are cancelled. With replay 0, values notified before a collector subscribes are
        // not delivered to it.
        val sharedFlow = characteristicFlow.shareIn(connectionScope, SharingStarted.Lazily, 0)
        sharedFlows[uuid.characteristicUuid] = sharedFlow
        AppLog.info("created new shared flow and provide")
        return sharedFlow
      }
    }
  }

  fun handleError(v: Throwable?) {
    // Branches are checked in order and the first match wins. A ConnectionCancelledException
    // yields null, so nothing is emitted and connected is left unchanged.
    val errorType =
      when (v) {
        is BleException -> ConnectionErrorType.Bluetooth
        is NotConnectedException, is ConnectionRejectedException, is GattRequestException ->
          ConnectionErrorType.Connection
        // cancelled connections are not reported
        is ConnectionCancelledException -> null
        is GattException, is IOException -> ConnectionErrorType.Failure
        else -> ConnectionErrorType.Failure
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

  override fun getDeviceInfo(): DeviceInfo {
    return DeviceInfo(toDeviceTypeCode(deviceType), btFoundDevice.getMacAddress())
  }

  @SuppressLint("MissingPermission")
  override fun getBluetoothDevice(context: Context): BluetoothDevice? {
    val activityManager =
      context.getSystemService(Context.BLUETOOTH_SERVICE)
        as BluetoothManager
    val devices = activityManager.getConnectedDevices(BluetoothProfile.GATT)
    AppLog.info("connectedDevices $devices")
    // Matches by name only, and the first connected GATT device whose name is listed is returned.
    devices.forEach { device ->
      if (btFoundDevice.getDeviceType().contains(device.name)) {
        return device
      }
    }
    return null
  }

  override suspend fun closeConnection() {
    AppLog.info("closeConnection then connectionCoroutineScope.cancelChildren()")
    connected = false
    peripheral().disconnect()
    // Cancelling the children also stops state observation and every shared characteristic flow in
    // this scope.
    connectionScope.coroutineContext.cancelChildren()
    AppLog.info("Call disconnectDevice")

    // Opens a fresh GATT client to a device the system still lists as connected.
    // GattDisconnectCallback then tears that client down.
    getBluetoothDevice(context)?.connectGatt(context, false, GattDisconnectCallback())
  }

  override suspend fun send(
    serviceConfig: BtServiceConfig,
    data: ByteArray,
    writeMode: WriteMode,
  ) {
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
      // Logged only after the write call returned without throwing.
      deviceLogging.onDataSent(outgoingHexString, uuidPair.serviceUuid.toString(), false)
    } catch (e: Exception) {
      logSendException(e)
    }
  }

  override suspend fun read(serviceConfig: BtServiceConfig): ByteArray {
    val uuidPair = serviceConfig.toUuidPair(uuidHelper)
    try {
      val readBytes = peripheral().read(uuidPair)
      val hexString = readBytes.toHexString()
      deviceLogging.onDataRead(hexString, uuidPair.characteristicUuid.toString())
      return readBytes
    } catch (e: Exception) {
      logSendException(e)
    }
    // Reached only when the read failed. The error has already been reported and the caller
    // receives an empty array.
    return byteArrayOf()
  }

  private fun logSendException(e: Exception) {
    AppLog.info("Send Exception $e")
    AppLog.exception(e)
    handleError(e)
  }

  override fun removeListener(config: BtServiceConfig) {
    deviceLogging.onListenerRemoved(config.toUuidPair(uuidHelper).characteristicUuid.toString())
  }

  override fun observeEvents(): SharedFlow<BtConnectionState> {
    return state
  }

  override suspend fun isConnected(): Boolean {
    // Samples the current state once and does not wait for a change.
    val isConnected = peripheral().state.first() == ConnectionState.Connected
    AppLog.info("$deviceType, isConnected: $isConnected")
    return isConnected
  }

  override suspend fun prepare() {
    // Any throwable that escapes the observer goes through exceptionHandler into handleError. A
    // TimeoutCancellationException is caught inside the observer and only logged.
    connectionScope.launch(exceptionHandler) { observeBleConnection() }
  }

  @SuppressLint("MissingPermission")
  override fun release(): Boolean {
    val bluetoothManager =
      context.getSystemService(Context.BLUETOOTH_SERVICE)
        as? BluetoothManager
    val bondedDevices = bluetoothManager?.adapter?.bondedDevices
    var pairedState = false
    // Returns true only if a bonded device has one of this type's discover names and also the same
    // MAC address as the found device.
    bondedDevices?.forEach { device ->
      AppLog.info("Paired devices ${device.name} ${device.address}")
      if (toDiscoverNames(deviceType).contains(device.name)) {
        if (btFoundDevice.getMacAddress() == device.address) {
          AppLog.info("$deviceType paired name: ${device.name} mac: ${device.address}")
          pairedState = true
        }
      }
    }
    return pairedState
  }

  override fun getChannel(): Boolean {
    return connected
  }

  override fun getScope(): CoroutineScope {
    return connectionScope
  }

  /**
   * Writes the same flag that getChannel returns and that the state observer overwrites.
   */
  override fun setConnecting(connecting: Boolean) {
    connected = connecting
  }

  override fun getBtDeviceType(): DeviceType {
    return deviceType
  }

  private suspend fun observeBleConnection() {
    try {
      peripheral().state.collect { blState ->
        AppLog.info("Bildschirm-Lifecycle $blState")
        when (blState) {
          ConnectionState.Connected -> {
            connected = true
          }
          is ConnectionState.Disconnected -> {
            connected = false
            // On every Disconnected state the peripheral is explicitly disconnected as well.
            val exceptions = peripheral().disconnect()
            AppLog.info("exceptions: $exceptions")
          }
          ConnectionState.Connecting -> connected = false
          ConnectionState.Disconnecting -> {}
        }
      }
    } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
      AppLog.error("observeBleConnection Timeout")
      AppLog.exception(e)
    }
  }

  override fun getAddress(): String {
    return getSource().getMacAddress()
  }

  class CharacteristicFlow(
    private val upstream: Flow<ByteArray>,
    private val connection: KableDeviceConnection,
    private val config: KableConfig,
  ) : Flow<ByteArray> {
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
      // Wraps each collection so every notified value is logged against this characteristic before
      // it reaches the collector.
      upstream.collect(CharacteristicFlowCollector(collector, connection, config))
    }

    // logs every notified value before passing it on
    class CharacteristicFlowCollector(
      private val downstream: FlowCollector<ByteArray>,
      private val connection: KableDeviceConnection,
      private val config: KableConfig,
    ) : FlowCollector<ByteArray> {
      override suspend fun emit(value: ByteArray) {
        connection.deviceLogging.onValueChanged(value.toHexString(), config.characteristicUuid.toString())
        downstream.emit(value)
      }
    }
  }

  private class GattDisconnectCallback : BluetoothGattCallback() {
    override fun onConnectionStateChange(
      g: BluetoothGatt,
      s: Int,
      newState: Int,
    ) {
      AppLog.info("onConnectionStateChange $newState")
      // A connected client is asked to disconnect first. The following non-connected state change
      // closes it and releases the client.
      if (newState == BluetoothProfile.STATE_CONNECTED) {
        g.disconnect()
      } else {
        g.close()
      }
    }
  }

  fun peripheral(): Peripheral {
    return lazyConnection.value
  }

  override fun getSource(): BTFoundDevice {
    return btFoundDevice
  }
}
