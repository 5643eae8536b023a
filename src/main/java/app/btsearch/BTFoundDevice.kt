/*
 * Holds one device seen in a Bluetooth scan: its MAC address, resolved type, advertised name and
 * raw service bytes. Equality and hashing are rewritten so that two results match on address, name
 * and byte content. An array with the same bytes therefore counts as the same result even when it
 * is a different array.
 */
package app.btsearch

import app.device.model.DeviceType

data class BTFoundDevice(
    val macAddress: String,
    val deviceType: DeviceType,
    val deviceDiscoverName: String?,
    val serviceData: ByteArray?,
) {
    // deviceType is not part of equality; serviceData is compared by content
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as BTFoundDevice
        if (macAddress != other.macAddress) {
            return false
        }
        if (deviceDiscoverName != other.deviceDiscoverName) {
            return false
        }
        // Array equality alone would compare references. So here both null counts as equal,
        // exactly one null counts as different, and otherwise the bytes are compared.
        if (serviceData != null) {
            if (other.serviceData == null) {
                return false
            }
            if (!serviceData.contentEquals(other.serviceData)) {
                return false
            }
        } else if (other.serviceData != null) {
            return false
        }
        return true
    }

    /**
     * Hashes the same three fields that equals uses, with the usual 31 multiplier. Leaving
     * deviceType out here keeps equal objects hashing equal.
     */
    override fun hashCode(): Int {
        var result = macAddress.hashCode()
        result = 31 * result + (deviceDiscoverName?.hashCode() ?: 0)
        result = 31 * result + (serviceData?.contentHashCode() ?: 0)
        return result
    }
}
