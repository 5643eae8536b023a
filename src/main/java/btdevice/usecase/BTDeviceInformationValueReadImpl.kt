/*
 * Gathers a snapshot of device information over a Bluetooth connection. readDeviceInformation,
 * also reached through lookup, gets a connection from deviceReader, reads the battery level and
 * then the model, serial, hardware, firmware and software texts one after another, stamps the
 * result with the current time in seconds, and emits it as a one-value Flow. Each per-field reader
 * checks the device type before it reads and returns null for types it does not list.
 * Characteristic reads go through readData, which turns a missing characteristic into an empty
 * array.
 */
package btdevice.usecase

import app.ble.connection.BleConnection
import app.ble2.copyDate
import app.bluetooth2.BtServiceConfig
import app.bluetooth3.GattCharacteristic
import app.device.model.DeviceType
import bytecodec.ByteArrayHexWriter
import logging.AppLog
import app.result2.Result
import app.settings.DeviceInformation
import app.sync.repo.CountSource
import java.util.Calendar
import java.util.NoSuchElementException
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository2.DeviceLookup

/**
 * Reading device information i.e. Battery level etc
 *
 */
class BTDeviceInformationValueReadImpl(val deviceReader: BTDeviceConnectionLogic,
                                       val batteryReader: CountSource) :
    DeviceLookup {


    /**
     * Delegates, so callers that use the DeviceLookup interface get the same one-shot read.
     */
    override suspend fun lookup(deviceType: DeviceType): Flow<DeviceInformation?> {
       return readDeviceInformation(deviceType)
    }

    /**
     * All Bluetooth reads finish before the returned flow is built, so collecting it only emits
     * the stored result and never repeats the reads; collecting twice emits the same snapshot.
     */
    suspend fun readDeviceInformation(deviceType: DeviceType):
        Flow<DeviceInformation?> {

        val connection =
            deviceReader.provideConnection(deviceType)

        //No connection available for this device
        if (connection == null) {
            // A missing connection still yields a flow with a single null element, not an empty
            // flow, so a collector always receives one value.
            return flow { emit(null) }
        }

        var battery: Int?


        //Read device Info
        if (!deviceType.isScaleSeriesBF600()) {
            // Battery is null here when readBattery has no case for this device type.
            battery = readBattery(deviceType, connection)
        } else {
            // BF600-series scales take their level from batteryReader instead of a characteristic
            // read; any non-success result maps to 0, not null, so a failed read here looks the
            // same as a zero level.
            battery = batteryReader.count(connection).let { result ->
                AppLog.logger.log("BF600 Batter: ${result}")
                if (result is Result.Success) {
                    result.value.toInt()
                } else {
                    0
                }
            }
        }


        // These reads run strictly in sequence on the same connection. An exception other than
        // NoSuchElementException from any of them ends the method before a result is built.
        val modelNumber: String? =
            readModelNumber(deviceType, connection)
        val serialNumber =
            readSerialNumber(deviceType, connection)
        val hardwareRevision =
            readHardwareRevision(deviceType, connection)
        val firmwareRevision =
            readFirmwareRevision(deviceType, connection)
        val softwareRevision =
            readSoftwareRevision(deviceType, connection)

        val currentDate = Calendar.getInstance()
        // The time zone is set to UTC before copyDate runs with the local calendar, so the fields
        // it sets are interpreted in UTC. The millis are then cut to whole seconds, for example
        // 5_999 ms becomes 5 s.
        val currentDateMillis =
            Calendar.getInstance().apply {
                timeZone = TimeZone.getTimeZone("UTC")
                this@apply.copyDate(currentDate)
            }.timeInMillis

        val currentTimeStamp = TimeUnit.MILLISECONDS.toSeconds(currentDateMillis)

        // The same seconds value fills both timestamp slots, and this method always passes null as
        // the last argument.
        val deviceInfo = DeviceInformation(
            battery,
            currentTimeStamp,
            currentTimeStamp,
            modelNumber,
            serialNumber,
            hardwareRevision,
            firmwareRevision,
            softwareRevision,
            null
        )

        AppLog.logger.log("Result $deviceInfo")

        return flow { emit(deviceInfo) }
    }

    /**
     * Uses only the first byte of the characteristic. Byte.toInt keeps the sign, so the result
     * lies in -128..127, and an empty read gives null.
     */
    suspend fun readBattery(deviceType: DeviceType, connection: BleConnection): Int? {
        return when (deviceType) {
            DeviceType.AS80, DeviceType.FT95, DeviceType.AS81, DeviceType.GL49, DeviceType.BF600, DeviceType.BF720, DeviceType.BF850, DeviceType.BF950, DeviceType.BF980, DeviceType.BF105, DeviceType.SRBF1, DeviceType.BF1000, DeviceType.GS435, DeviceType.BF405, DeviceType.BF915, DeviceType.BM96 -> {
                val battery = readData(GattCharacteristic.BATTERY_STATUS, connection)
                battery.firstOrNull()?.toInt()
            }
            else -> null
        }.apply {
            AppLog.logger.log("Battery $this")
        }
    }

    suspend fun readData(
        gattCharacteristic: GattCharacteristic,
        connection: BleConnection
    ): ByteArray {
        // Only NoSuchElementException is caught and replaced by an empty array; any other failure
        // reaches the caller. The apply block logs the hex of whatever is returned, including the
        // empty fallback.
        return try {
            //Append 'L' to make this a long uuid
            connection.readData(
                BtServiceConfig.LongServiceConfig(
                    6154L,
                    gattCharacteristic.getUuidEndian()
                )
            )
         } catch (e: NoSuchElementException) {
             AppLog.logger.log("Ignore this Exception")
             AppLog.logger.logThrowable(e)
             ByteArray(0)
         }.apply {
             AppLog.logger.log(
                 ByteArrayHexWriter.appendHex(this, StringBuilder("Device Info $gattCharacteristic : "))
             )
         }
    }

    suspend fun readFirmwareRevision(
        deviceType: DeviceType,
        connection: BleConnection
    ): String? {
        // Device types not listed skip the Bluetooth read and yield null. Each reader keeps its
        // own list, so support for a new device type has to be added to each reader separately.
        return when (deviceType) {
            DeviceType.FT95, DeviceType.AS80, DeviceType.AS81, DeviceType.BF600, DeviceType.BF720, DeviceType.BF850, DeviceType.BF950, DeviceType.BF980, DeviceType.BF105, DeviceType.SRBF1, DeviceType.BF1000, DeviceType.GS435, DeviceType.BF405, DeviceType.BF915, DeviceType.BM96, DeviceType.DM20, DeviceType.BM93, DeviceType.BF700, DeviceType.BF710 -> {
                val firmwareRevision = readData(GattCharacteristic.FIRMWARE_REVISION, connection)
                firmwareRevision.toText()
            }
            else -> null
        }.apply {
            AppLog.logger.log("firmwareRevision: ${this}")
        }
    }

    /**
     * Decodes the bytes as UTF-8. An empty read gives empty text rather than null, so a missing
     * characteristic and an empty one give the same result.
     */
    private fun ByteArray.toText() = this.decodeToString()

    suspend fun readHardwareRevision(
        deviceType: DeviceType,
        connection: BleConnection
    ): String? {
        return when (deviceType) {
            DeviceType.FT95, DeviceType.AS80, DeviceType.AS81, DeviceType.BF600, DeviceType.BF720, DeviceType.BF850, DeviceType.BF950, DeviceType.BF980, DeviceType.BF105, DeviceType.SRBF1, DeviceType.BF1000, DeviceType.GS435, DeviceType.BF405, DeviceType.BF915, DeviceType.BM96, DeviceType.DM20, DeviceType.BM93, DeviceType.BF700, DeviceType.BF710 -> {
                val hardwareRevision = readData(GattCharacteristic.HARDWARE_REVISION, connection)
                hardwareRevision.toText()
            }
            else -> null
        }.apply {
            AppLog.logger.log("hardwareRevision: ${this}")
        }
    }

    suspend fun readModelNumber(
        deviceType: DeviceType,
        connection: BleConnection
    ): String? {
        return when (deviceType) {
            // Only this reader lists AS87, and it leaves out BF700 and BF710, which the firmware
            // and hardware readers include.
            DeviceType.FT95, DeviceType.AS80, DeviceType.AS81, DeviceType.BF600, DeviceType.BF720, DeviceType.BF850, DeviceType.BF950, DeviceType.BF980, DeviceType.BF105, DeviceType.SRBF1, DeviceType.BF1000, DeviceType.GS435, DeviceType.BF405, DeviceType.BF915, DeviceType.BM96, DeviceType.DM20, DeviceType.AS87, DeviceType.BM93 -> {
                val modelNumber = readData(GattCharacteristic.MODEL_NUMBER, connection)
                modelNumber.toText()
            }
            else -> null
        }.apply {
            AppLog.logger.log("modelNumber (readModelNumber): $this")
        }

    }


    suspend fun readSerialNumber(
        deviceType: DeviceType,
        connection: BleConnection
    ): String? {
        return when (deviceType) {
            // This list does not match the others: BF950 gets a firmware read but a null serial
            // here, while GL50_EVO is read here but not for firmware.
            DeviceType.FT95, DeviceType.AS80, DeviceType.AS81, DeviceType.GL49, DeviceType.BF600, DeviceType.BF720, DeviceType.BF850, DeviceType.BF105, DeviceType.SRBF1, DeviceType.BF1000, DeviceType.DM20, DeviceType.BM93, DeviceType.GL50_EVO -> {
                val serialNumber = readData(GattCharacteristic.SERIAL_NUMBER, connection)
                serialNumber.toText()
            }
            else -> null
        }.apply {
            AppLog.logger.log("serialNumber: $this")
        }
    }


    suspend fun readSoftwareRevision(
        deviceType: DeviceType,
        connection: BleConnection
    ): String? {
        return when (deviceType) {
            DeviceType.FT95, DeviceType.AS80, DeviceType.AS81, DeviceType.GL49, DeviceType.BF600, DeviceType.BF720, DeviceType.BF850, DeviceType.BF950, DeviceType.BF980, DeviceType.BF105, DeviceType.SRBF1, DeviceType.BF1000, DeviceType.GS435, DeviceType.BF405, DeviceType.BF915, DeviceType.BM96, DeviceType.DM20, DeviceType.BM93, DeviceType.GL50_EVO, DeviceType.BF700, DeviceType.BF710 -> {
                val softwareRevision = readData(GattCharacteristic.SOFTWARE_REVISION, connection)
                softwareRevision.toText()
            }
            else -> null
        }.apply {
            AppLog.logger.log("softwareRevision: $this")
        }
    }

    // Entry point under the name the saved frame (InfoReadSyncContinuation) resumes.
    suspend fun sync(deviceType: DeviceType): Flow<DeviceInformation?> = readDeviceInformation(deviceType)
}
