/*
 * Tracks the BLE devices the app has registered, scans for them with RxAndroidBle and connects to
 * each matching scan result. register adds, updates or restores a device, pushes CONNECTED or
 * SEARCHING to its syncState, and starts a scan if none is live. unregister moves a device that
 * still holds info into pausedDevices, which the next register call restores. It also stops
 * scanning once no devices remain. The set of registered devices, the paused set and the scan
 * subscriptions are shared by all methods, and startBluetoothDeviceScan always disposes earlier
 * scans before starting a new one.
 */
package app.ble.steps

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import app.bloodpressure4.DeviceConnectionState
import app.device.model.DeviceType
import app.elrario.BTDevice
import app.handlers.CallbackAdapter
import java.util.concurrent.TimeUnit
import io.reactivex.internal.observers.LambdaObserver
import util.findByHash
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.plugins.RxJavaPlugins

class BluetoothDeviceManager(private val dataSource: com.polidea.rxandroidble2.RxBleClient) :
    ScaleSessionApi {
    /**
     * Sets skipConnectDeviceType to the given device type; unregister passes null to clear it.
     */
    override fun reset(except: DeviceType?) {
        timber.log.Timber.Forest.d("doNotConnectSameDeviceDuringIntegrationProcess $except")
        skipConnectDeviceType = except
    }

    @JvmField var skipConnectDeviceType: DeviceType? = null
    @JvmField var pendingObservable: LambdaObserver<*>? = null
    override fun getLastResult() = dataSource.state
    @JvmField var lastResponse: ByteArray? = null
    override fun getResultStream() = dataSource.observeStateChanges()
    /**
     * Disposed subscriptions stay in this list, so a live scan exists only if some entry is not
     * yet disposed.
     */
    var scanSubs = ArrayList<Disposable>()
    @JvmField val registeredDevices = HashSet<BTDevice>()

    // Devices unregistered while they still held a connection; restored on the next register call.
    @JvmField val pausedDevices = HashSet<BTDevice>()
    /**
     * A null userSlot passed to register leaves the earlier slot for that type untouched.
     */
    @JvmField val userSlots = HashMap<DeviceType, Int?>()
    /**
     * Only isReady and setNotificationEnabled read or write this flag here.
     */
    @JvmField var scanEnabled = true
    @JvmField val lastSeenTimes = HashMap<DeviceType, Long>()

    init {
        // Installs the process-wide RxJava error handler, so every new instance replaces it.
        RxJavaPlugins.setErrorHandler(CallbackAdapter.callback6)
    }

    override fun isReady(): Boolean {
        return scanEnabled
    }

    override fun setNotificationEnabled(enabled: Boolean) {
        scanEnabled = enabled
    }

    override fun isBluetoothEnabled(context: Context): Boolean {
        val mBluetoothManager =
            context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val isEnabled = mBluetoothManager.adapter.isEnabled
        timber.log.Timber.Forest.d("isBluetoothEnabled $isEnabled")
        return isEnabled
    }

    /**
     * The returned device may be a different object than the one passed in, such as a restored
     * paused instance. Callers should keep the returned value, since it carries the live
     * syncState.
     */
    override fun register(context: Context, device: BTDevice, userSlot: Int?): BTDevice {
        timber.log.Timber.Forest.d(
            "registerDevice device: ${device.deviceType()} userSlot: $userSlot"
        )
        // Lookup order is registered first, then paused, then a new entry. A device that is
        // already registered only has its alias refreshed.
        val existing =
            registeredDevices.findByHash(device)
        if (existing != null) {
            timber.log.Timber.Forest.d("just update")
            existing.alias = device.alias
        } else {
            val pausedOne = pausedDevices.findByHash(device)
            if (pausedOne != null) {
                pausedOne.alias = device.alias
                registeredDevices.add(pausedOne)
                removePausedDevice(pausedOne)
                timber.log.Timber.Forest.d("restore existing one")
            } else {
                timber.log.Timber.Forest.d("register new")
                registeredDevices.add(device)
            }
        }
        userSlot?.let {
            userSlots[device.deviceType()] = userSlot
        }
        timber.log.Timber.Forest.d(
            "registerDevice isInitialPairing ${device.alias == null}"
        )
        // Connection is judged from the system GATT list by exact name, independent of the
        // RxAndroidBle scan.
        val connectedDevice = findConnectedDevice(
            context,
            device
        )
        val registeredDevice = registeredDevices.findByHash(device)
        if (connectedDevice != null) {
            registeredDevice?.syncState?.onNext(
                DeviceConnectionState.CONNECTED
            )
        } else {
            registeredDevice?.syncState?.onNext(
                DeviceConnectionState.SEARCHING
            )
            // Avoids restarting a scan that is still running, because startBluetoothDeviceScan
            // would dispose it.
            if (scanSubs.isEmpty() || scanSubs.all { it.isDisposed }) {
                timber.log.Timber.Forest.d("registerDevice -> startBluetoothDeviceScan")
                startBluetoothDeviceScan()
            }
        }
        timber.log.Timber.Forest.d("registerDevice connectedDevice $connectedDevice")
        timber.log.Timber.Forest.d(
            "registeredDevices.get(device)?.syncState ${registeredDevices.findByHash(device)?.syncState}"
        )

        // Falls back to the argument if the hash lookup finds nothing.
        return registeredDevices.findByHash(device) ?: device
    }

    override fun unregister(context: Context, device: BTDevice) {
        timber.log.Timber.Forest.d("unregisterDevice ${device.deviceType()}")
        val registeredDevice: BTDevice? =
            registeredDevices.findByHash(device)

        // A non-null info means the device held a connection; such devices are parked in
        // pausedDevices instead of being forgotten.
        val shouldBeConnected = registeredDevice?.info != null
        if (shouldBeConnected) pausedDevices.add(registeredDevice!!)

        registeredDevices.remove(device)
        reset(null)
        val connectedDevice = findConnectedDevice(
            context,
            device
        )
        // Opens a GATT client on the system-connected device with GattDisconnectCallback as its
        // callback.
        connectedDevice?.connectGatt(context, false, GattDisconnectCallback())

        // With nothing left to look for, all scans are stopped.
        if (registeredDevices.isEmpty()) {
            disposeAllScans()
        }
    }

    /**
     * The device stays registered; only its connection info and paused copy are dropped before
     * scanning restarts.
     */
    override fun closeOnlyBTConnection(context: Context, deviceType: DeviceType) {
        timber.log.Timber.Forest.d("closeOnlyBTConnection getRegisteredDevice for type $deviceType : ${getRegisteredDevice(deviceType)}")
        getRegisteredDevice(deviceType)?.let {
            timber.log.Timber.Forest.d("closeOnlyBTConnection")
            it.info = null
            it.syncState.onNext(
                DeviceConnectionState.DISCONNECTED
            )
            removePausedDevice(it)
            startBluetoothDeviceScan()
        }
    }

    /**
     * A null advertised name never matches. The name must contain one of discoverNames, and once
     * an alias is set result.bleDevice.macAddress must equal it.
     */
    fun matchScanResult(result: com.polidea.rxandroidble2.scan.ScanResult): BTDevice? {
        // Returns the first match in HashSet order. For example, a device with discoverNames
        // containing "BF" and no alias matches any advertised name containing "BF".
        return registeredDevices.find {
            result.bleDevice.name?.let { deviceName ->
                it.discoverNames.any { discoverName -> deviceName.contains(discoverName) } &&
                        if (it.alias != null) result.bleDevice.macAddress == it.alias
                        else true
            } ?: false
        }
    }

    override fun startScan() = startBluetoothDeviceScan()

    override fun stopScan(context: Context) = disposeAllScans()

    fun startBluetoothDeviceScan() {
        // Disposing first keeps at most one live scan subscription.
        disposeAllScans()
        timber.log.Timber.Forest.d("disposeAllScan and startBluetoothDeviceScan , registeredDevices.size: ${registeredDevices.size}")
        for (d in registeredDevices) {
            timber.log.Timber.Forest.d("startBluetoothDeviceScan ${d.name}, state: ${d.syncState.getValue()}, conn=${d.info}")
        }
        // Devices left in CONNECTING without connection info go back to SEARCHING, so they can be
        // picked up by this scan.
        val disconnected =
            registeredDevices.filter { it.syncState.getValue() == DeviceConnectionState.CONNECTING && it.info == null }
        disconnected.forEach {
            it.syncState.onNext(DeviceConnectionState.SEARCHING)
        }
        // The scan completes when 10000 ms pass without a result, because the timeout switches to
        // an empty Observable. Connections opened through flatMap still keep the subscription
        // alive.
        val scanResults = dataSource.scanBleDevices(com.polidea.rxandroidble2.scan.ScanSettings.Builder().setScanMode(0).setCallbackType(1).setShouldCheckLocationServicesState(true).build()).timeout(10000L, TimeUnit.MILLISECONDS, io.reactivex.Observable.empty<com.polidea.rxandroidble2.scan.ScanResult>())
        val matchingResults = ObservableFilter(scanResults, ScanResultFilter(this))
        val bufferSize = Flowable.bufferSize()
        // Each result that passes the filter is connected to with autoConnect off. The
        // ScanResultFilter subscriber receives the pair of scan result and connection. An error
        // only logs and ends the subscription, so it then counts as disposed.
        scanSubs.add(
            matchingResults.flatMap(
                { result: com.polidea.rxandroidble2.scan.ScanResult -> result.bleDevice.establishConnection(false).map { Pair(result, it) } }
            ).subscribe(
                ScanResultFilter(this),
                { error: Throwable ->
                    timber.log.Timber.Forest.d("startBluetoothDeviceScan startScan error: ${error.javaClass},  ${error.message} ")
                    error.printStackTrace()
                }
            )
        )
    }

    /**
     * Uses exact name equality against discoverNames, unlike the substring match in
     * matchScanResult. A device with a null name only matches if discoverNames holds null.
     */
    fun findConnectedDevice(context: Context, device: BTDevice): BluetoothDevice? {
        val mBluetoothManager =
            context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val connectedDevices =
            mBluetoothManager.getConnectedDevices(BluetoothProfile.GATT)
        return connectedDevices.find { connectedDevice ->
            device.discoverNames.contains(connectedDevice.name)
        }
    }

    override fun isDeviceConnected(context: Context, deviceType: DeviceType): Boolean {
        val device = getRegisteredDevice(deviceType)
        // True only when the type is registered and a GATT device with a matching name is
        // connected.
        return device != null && findConnectedDevice(context, device) != null
    }

    /**
     * lastResponse is not assigned anywhere in this class.
     */
    override fun getPayload(): ByteArray? = lastResponse

    override fun getRegisteredDevice(deviceType: DeviceType): BTDevice? {
        // If several registered devices share a type, which one is returned depends on HashSet
        // iteration order.
        return registeredDevices.find { it.deviceType() == deviceType }
    }

    fun disposeAllScans() {
        scanSubs.forEach {
            if (!it.isDisposed)
                it.dispose()
        }
        timber.log.Timber.Forest.d("disposeAllScan")
    }

    /**
     * Returns false when the device was not paused.
     */
    fun removePausedDevice(device: BTDevice): Boolean {
        return pausedDevices.remove(device)
    }

}
