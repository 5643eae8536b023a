/*
 * Keeps one BLE connection per device type in two maps, a connected map and a closed map.
 * createConnection builds and prepares a KableDeviceConnection while holding the mutex, then
 * registers it as connected. closeConnection moves the entry to the closed map and disconnects it.
 * checkInitialConnection can put a closed entry back into the connected map when its bonding check
 * passes. isConnected and provideConnection only read the connected map, and provideConnection
 * prepares the connection again when bonding fails.
 */
package btdevice.usecase

import android.content.Context
import app.ble.connection.BleConnection
import app.ble.kable.KableDeviceConnection
import app.btsearch.BTFoundDevice
import app.device.model.DeviceType
import app.device.source.BluetoothStateSource
import app.device.source.DataSourceProvider
import app.listeners.StringListener
import app.result2.Result
import app.result2.Status2
import app.uuid2.UuidFactory
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class BTDeviceConnectionLogic(
    private val deviceStore: UuidFactory,
    val profileStore: BluetoothStateSource,
    private val sensorStore: DataSourceProvider,
    private val sessionStore: StringListener,
    private val context: Context
    ) {

    // Create Ble device connection, store it and check next time.
    private val connectedDevices = mutableMapOf<DeviceType, BleConnection>()
    /**
     * Filled by closeConnection so that checkInitialConnection can find the connection later. This
     * class never removes entries from it; a later close of the same type replaces the entry.
     */
    private val closedDevices = mutableMapOf<DeviceType, BleConnection>()

    val mutex = Mutex()

    /** The phone's Bluetooth adapter; callers ask it whether Bluetooth is on. */
    val adapterState: android.bluetooth.BluetoothAdapter
        get() = (context.getSystemService(Context.BLUETOOTH_SERVICE) as android.bluetooth.BluetoothManager).adapter

    /**
     * Looks up a previously closed connection for [deviceType]. If it is still
     * bonded it is registered as connected again. Returns the found device when
     * its Bluetooth device is available.
     */
    suspend fun checkInitialConnection(
        deviceType: DeviceType
    ): BTFoundDevice? {
        Timber.d("checkInitialConnection $deviceType, $closedDevices")
        // Returns null when no closed entry exists or when getBluetoothDevice gives null;
        // otherwise it returns getChannel's result. A restored entry also stays in closedDevices.
        return closedDevices[deviceType]?.let { closedConnection ->
            closedConnection.checkBonding().let { bonded ->
                if(bonded) {
                    Timber.d("Device has connection $closedConnection")
                    connectedDevices[deviceType] = closedConnection
                }
            }
            closedConnection.getBluetoothDevice(context)?.let {
                Timber.d("getDeviceIfConnected ${closedConnection.getChannel()}")
                closedConnection.getChannel()
            }
        }
    }

    suspend fun closeConnection(deviceType: DeviceType): Result<Boolean> {

        val connection = connectedDevices[deviceType]
        // Bonding is checked before the entry is removed. Only a null result, meaning no
        // registered connection, leads to Error(Status2.Ready). A bonding result of false still
        // disconnects and returns Success(true).
        val checkBonding = connection?.checkBonding()
        connection.let { sensor ->
            connectedDevices.remove(deviceType)?.let{
                closedDevices[deviceType] = it
            }
        }

        Timber.d("closedConnectionDevices $closedDevices")

        Timber.d("closeConnection $checkBonding")

        return if(checkBonding != null) {
            Timber.d("Close device Connection $deviceType")
            connection?.disconnect()
            Result.Success(true)
        } else {
            Timber.d("Device Not Connected connection is null or never registered")
            Result.Error(Status2.Ready)
        }
    }

    suspend fun createConnection(deviceType: DeviceType, foundBtDevice: BTFoundDevice): BleConnection? {

        Timber.d("Create Connection")
        Timber.d("connectedDevice ${connectedDevices.size}")

        // Only one connection is created at a time.
        mutex.withLock {

            val connection = KableDeviceConnection(
                uuidHelper = deviceStore,
                dispatchersProvider = sensorStore,
                btFoundDevice = foundBtDevice,
                deviceType = deviceType,
                deviceLogging = sessionStore,
                context = context
            )

            Timber.d("createConnection $connection")

            // prepare runs before registration, so if it throws, any earlier entry for this type
            // stays in the map and withLock releases the mutex.
            connection.prepare()
            connectedDevices[deviceType] = connection
        }

        connectedDevices.map {
            Timber.d("connection map: ${it.key} = ${it.value}")
        }

        // Gives back the entry now stored for this type, normally the connection that was just
        // prepared.
        return connectedDevices[deviceType]
    }

    suspend fun isConnected(deviceType: DeviceType): Boolean {
        // A missing entry counts as not connected.
        val isConnected = connectedDevices[deviceType]?.checkBonding() ?: false
        Timber.d("$deviceType, CheckDevice Connection isConnected: $isConnected")
        return isConnected
    }

    suspend fun provideConnection(deviceType: DeviceType): BleConnection? {
        return connectedDevices[deviceType]?.let { bleConnection ->
            if (bleConnection.checkBonding()) {
                // Is bonded and connected
                bleConnection
            } else {
                // A connection that fails the bonding check is prepared again in place and then
                // returned, just as in the bonded branch.
                bleConnection.prepare()
                bleConnection
            }
        }
    }

}
