/*
 * Describes a known measuring device and carries its sync state in a BehaviorSubject that starts
 * at SEARCHING, so every new subscriber first gets the latest state. startTransfer,
 * completeTransfer and sync push TRANSFERRING_DATA, IDLE and CONNECTED into that one subject.
 * deviceType resolves the model from the name, and toListItem and toDeviceInfo build list and
 * stored forms from the fields.
 */
package app.elrario

import app.bloodpressure4.DeviceConnectionState
import app.device.model.BtDeviceData
import app.device.model.DeviceType
import com.polidea.rxandroidble2.RxBleConnection
import app.device4.DeviceTypeCodes
import logging.AppLog
import app.measurement3.MeasurementDeviceData
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID

data class BTDevice(
    @JvmField val uuid: UUID,
    @JvmField val name: String,
    @JvmField var discoverNames: Set<String>,
    @JvmField var alias: String? = null,
    @JvmField var info: RxBleConnection? = null,
    @JvmField var displayName: String? = null,
    @JvmField val syncState: BehaviorSubject<DeviceConnectionState> = BehaviorSubject.createDefault(
        DeviceConnectionState.SEARCHING,
    ),
) {
    fun completeTransfer() {
        syncState.onNext(DeviceConnectionState.IDLE)
        AppLog.logger.log("completeTransferringData $name")
    }

    fun startTransfer() {
        AppLog.logger.log("startTransferringData $name")
        syncState.onNext(DeviceConnectionState.TRANSFERRING_DATA)
    }

    /**
     * Asks for a sync of this device: the state goes to CONNECTED, which the sync service's state
     * filter lets through to its sync task (as the pairing's last step and the scan match do).
     */
    fun sync() {
        AppLog.logger.log("sync $name")
        syncState.onNext(DeviceConnectionState.CONNECTED)
    }

    fun deviceType(): DeviceType {
        // Takes the first model, in declaration order, whose name set contains this name exactly.
        // For example, "BF700" gives BF700. A name found in no set falls back to BC57 rather than
        // failing.
        val model = enumValues<DeviceModel>().firstOrNull { it.discoverNames.contains(this.name) }
            ?: DeviceModel.BC57
        return model.toDeviceType()
    }

    fun toListItem(): MeasurementDeviceData {
        // The label prefers displayName, then alias, and falls back to the UUID's string form when
        // both are null.
        return MeasurementDeviceData(
            DeviceTypeCodes.toDeviceCode(deviceType()),
            this.displayName ?: this.alias ?: this.uuid.toString(),
            4,
        )
    }

    fun toDeviceInfo(): BtDeviceData {
        return BtDeviceData(
            this.uuid,
            this.name,
            this.discoverNames,
            this.alias,
            this.displayName,
        )
    }

    // Devices are identified by name only
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other?.javaClass != javaClass) {
            return false
        }
        other as BTDevice
        if (this.name != other.name) {
            return false
        }
        return true
    }

    /**
     * Hashes only name, matching equals. Devices that differ only in UUID, alias or state
     * therefore land on the same key in sets and maps.
     */
    override fun hashCode(): Int {
        return name.hashCode()
    }
}
