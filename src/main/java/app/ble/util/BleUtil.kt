package app.ble.util

import app.bluetooth2.BtServiceConfig
import app.pairing2.PairingHelper
import app.uuid2.UuidFactory
import com.juul.kable.Characteristic
import com.juul.kable.characteristicOf

// The two helpers of app.ble2.BleUtilsKt (toHexString, toUuidPair) that KableDeviceConnection
// calls as extensions, in their Kotlin form, so the connection does not wait on the rest of
// that class.

/** Two uppercase hex digits per byte, separated by spaces: {0x0A, -1} gives "0A FF". */
fun ByteArray.toHexString(): String = PairingHelper.bytesToHex(this)

/**
 * The characteristic that a service config names. Long configs are expanded to full UUID strings
 * through the factory; the other configs hold no UUIDs (as in BleUtilsKt.toUuidPair).
 */
fun BtServiceConfig.toUuidPair(uuidHelper: UuidFactory): Characteristic =
    when (this) {
        is BtServiceConfig.LongServiceConfig ->
            characteristicOf(uuidHelper.fromLong(mainService).toString(), uuidHelper.fromLong(characteristic).toString())
        else -> throw NullPointerException("no UUIDs in $this")
    }
