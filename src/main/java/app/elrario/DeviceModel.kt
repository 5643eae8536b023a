/*
 * Lists each supported device model with a UUID and the advertised names that identify it, and
 * converts between these models and DeviceType. Many models share one UUID, so the names are what
 * set a model apart: BTDevice.deviceType finds a model by exact name lookup over these sets.
 * toDevice builds a BTDevice from a model. toDeviceType and fromDeviceType are exhaustive whens
 * that undo each other.
 */
package app.elrario

import app.ble.config.ConnectionTimeouts
import app.constants.IdConstants
import app.constants2.ServiceUuids
import app.ble4.BleUuids
import app.device.model.DeviceType
import app.uuid.Uuids
import java.util.UUID

/**
 * discoverUUID becomes BTDevice.uuid in toDevice. discoverNames holds every advertised name
 * accepted for the model, and its first element becomes BTDevice.name.
 */
enum class DeviceModel(val discoverUUID: UUID, val discoverNames: Set<String>) {
    /**
     * Most models build their UUID from a short value through Uuids.fromShort, and many of them
     * pass the same value, as BC57 through SRBM1 do.
     */
    BC57(
        discoverUUID = Uuids.fromShort(0x1810),
        discoverNames = setOf("BC57"),
    ),
    BC85(
        discoverUUID = Uuids.fromShort(0x1810),
        discoverNames = setOf("BC85"),
    ),
    BC87(
        discoverUUID = Uuids.fromShort(0x1810),
        discoverNames = setOf("BC87"),
    ),
    /**
     * Name lookups match whole strings, so SERIES800W never matches SERIES800's entry, nor the
     * reverse.
     */
    BC87W(
        discoverUUID = Uuids.fromShort(0x1810),
        discoverNames = setOf("SERIES800W"),
    ),
    BC54(
        discoverUUID = Uuids.fromShort(0x1810),
        discoverNames = setOf("BC54"),
    ),
    BM69(
        discoverUUID = Uuids.fromShort(0x1810),
        discoverNames = setOf("BM69"),
    ),
    SERIES800(
        discoverUUID = Uuids.fromShort(0x1810),
        discoverNames = setOf("SERIES800"),
    ),
    BM54(
        discoverUUID = Uuids.fromShort(0x1810),
        discoverNames = setOf("BM54"),
    ),
    SERIES600(
        discoverUUID = Uuids.fromShort(0x1810),
        discoverNames = setOf("SERIES600"),
    ),
    BM57(
        discoverUUID = Uuids.fromShort(0x1810),
        discoverNames = setOf("BM57"),
    ),
    BM77(
        discoverUUID = Uuids.fromShort(0x1810),
        discoverNames = setOf("BM77"),
    ),
    BM81(
        discoverUUID = Uuids.fromShort(0x1810),
        discoverNames = setOf("BM81"),
    ),
    /**
     * This set holds only the prefixed name. A device whose name is a bare BM85 matches nothing,
     * and BTDevice.deviceType returns BC57 for it.
     */
    BM85(
        discoverUUID = Uuids.fromShort(0x1810),
        discoverNames = setOf("Obbetia BM85"),
    ),
    BM93(
        discoverUUID = Uuids.fromShort(0x1810),
        discoverNames = setOf("BM93"),
    ),
    BM96(
        discoverUUID = Uuids.fromShort(0x1810),
        discoverNames = setOf("BM96"),
    ),
    SRBM1(
        discoverUUID = Uuids.fromShort(0x1810),
        discoverNames = setOf("SR BM1"),
    ),
    BF600(
        discoverUUID = Uuids.fromShort(0x181d),
        discoverNames = setOf("BF600"),
    ),
    /**
     * This is the only model with two accepted names. setOf keeps insertion order, so toDevice
     * always picks "BF700" as BTDevice.name, while either name maps back to BF700.
     */
    BF700(
        discoverUUID = Uuids.fromShort(0xffe0),
        discoverNames = setOf("BF700", "Obbetia BF700"),
    ),
    BF710(
        discoverUUID = Uuids.fromShort(0xffe0),
        discoverNames = setOf("Obbetia BF710"),
    ),
    BF720(
        discoverUUID = Uuids.fromShort(0xffff),
        discoverNames = setOf("BF720"),
    ),
    BF850(
        discoverUUID = Uuids.fromShort(0xfff0),
        discoverNames = setOf("BF850"),
    ),
    BF950(
        discoverUUID = Uuids.fromShort(0xffff),
        discoverNames = setOf("BF950"),
    ),
    BF980(
        discoverUUID = Uuids.fromShort(0xffff),
        discoverNames = setOf("BF980"),
    ),
    BF105(
        discoverUUID = Uuids.fromShort(0xffff),
        discoverNames = setOf("BF105"),
    ),
    BF405(
        discoverUUID = Uuids.fromShort(0xffff),
        discoverNames = setOf("BF405"),
    ),
    BF500(
        discoverUUID = Uuids.fromShort(0xffff),
        discoverNames = setOf("BF500"),
    ),
    BF915(
        discoverUUID = Uuids.fromShort(0xffff),
        discoverNames = setOf("BF915"),
    ),
    BF1000(
        discoverUUID = Uuids.fromShort(0xffff),
        discoverNames = setOf("BF1000"),
    ),
    GS435(
        discoverUUID = Uuids.fromShort(0x181d),
        discoverNames = setOf("GS435"),
    ),
    SRBF1(
        discoverUUID = Uuids.fromShort(0xfff0),
        discoverNames = setOf("SRBF1"),
    ),
    DM20(
        discoverUUID = Uuids.fromShort(0x1810),
        discoverNames = setOf("DM20"),
    ),
    GL50EVO(
        discoverUUID = Uuids.fromShort(0x1808),
        discoverNames = setOf("Obbetia GL50EVO"),
    ),
    GL49(
        discoverUUID = Uuids.fromShort(0x1808),
        discoverNames = setOf("GL49"),
    ),
    FT95(
        discoverUUID = Uuids.fromShort(0x1809),
        discoverNames = setOf("FT95"),
    ),
    PO60(
        discoverUUID = Uuids.fromShort(0xff12),
        discoverNames = setOf("PO60"),
    ),
    /**
     * The AS models take UUIDs from shared constant objects instead of fromShort. AS80 and AS81
     * share one, as do AS87 and AS97. AS80 is found by the name PR102, so toDevice names it PR102,
     * and deviceType maps that name back to AS80.
     */
    AS80(
        discoverUUID = ConnectionTimeouts.GattUuids.PRIMARY_UUID,
        discoverNames = setOf("PR102"),
    ),
    AS81(
        discoverUUID = ConnectionTimeouts.GattUuids.PRIMARY_UUID,
        discoverNames = setOf("AS81"),
    ),
    AS87(
        discoverUUID = IdConstants.ID_ALPHA,
        discoverNames = setOf("AS87"),
    ),
    AS97(
        discoverUUID = IdConstants.ID_ALPHA,
        discoverNames = setOf("AS97"),
    ),
    AS98(
        discoverUUID = BleUuids.CONTROL_UUID,
        discoverNames = setOf("AS98"),
    ),
    AS99(
        discoverUUID = ServiceUuids.PRIMARY_UUID,
        discoverNames = setOf("AS99"),
    ),
    ME90(
        discoverUUID = Uuids.fromShort(0x1810),
        discoverNames = setOf("ME90"),
    ),
    BM95(
        discoverUUID = Uuids.fromShort(0x1810),
        discoverNames = setOf("BM95"),
    ), ;

    /**
     * Builds a new BTDevice named after the first discover name, with the argument stored as alias
     * (null by default). info and displayName stay null, and the sync state starts at SEARCHING.
     * Every set here has at least one name, so elementAt(0) does not throw. BTDevice equality uses
     * name only, so two calls on one model give equal devices whatever alias is passed.
     */
    fun toDevice(name: String? = null): BTDevice {
        return BTDevice(this.discoverUUID, discoverNames.elementAt(0), discoverNames, name)
    }

    fun toDeviceType(): DeviceType {
        // This when is returned as an expression and has no else branch, so it must cover every
        // constant. A newly added model will not compile until it is mapped here, and
        // fromDeviceType works the same way for new DeviceType values.
        return when (this) {
            BC57 -> DeviceType.BC57
            BC85 -> DeviceType.BC85
            BC87 -> DeviceType.BC87
            BC87W -> DeviceType.BC87W
            BC54 -> DeviceType.BC54
            BM69 -> DeviceType.BM69
            SERIES800 -> DeviceType.SERIES800
            BM54 -> DeviceType.BM54
            SERIES600 -> DeviceType.SERIES600
            BM57 -> DeviceType.BM57
            BM77 -> DeviceType.BM77
            BM81 -> DeviceType.BM81
            BM85 -> DeviceType.BM85
            BM93 -> DeviceType.BM93
            BM95 -> DeviceType.BM95
            BM96 -> DeviceType.BM96
            SRBM1 -> DeviceType.SRBM1
            BF105 -> DeviceType.BF105
            BF405 -> DeviceType.BF405
            BF500 -> DeviceType.BF500
            BF600 -> DeviceType.BF600
            BF700 -> DeviceType.BF700
            BF710 -> DeviceType.BF710
            BF720 -> DeviceType.BF720
            BF850 -> DeviceType.BF850
            BF950 -> DeviceType.BF950
            BF980 -> DeviceType.BF980
            BF915 -> DeviceType.BF915
            BF1000 -> DeviceType.BF1000
            GS435 -> DeviceType.GS435
            SRBF1 -> DeviceType.SRBF1
            // This is the only pair whose names differ. GL50EVO maps to GL50_EVO here, and
            // fromDeviceType maps it back.
            GL50EVO -> DeviceType.GL50_EVO
            GL49 -> DeviceType.GL49
            PO60 -> DeviceType.PO60
            FT95 -> DeviceType.FT95
            AS80 -> DeviceType.AS80
            AS81 -> DeviceType.AS81
            AS87 -> DeviceType.AS87
            AS97 -> DeviceType.AS97
            AS98 -> DeviceType.AS98
            AS99 -> DeviceType.AS99
            DM20 -> DeviceType.DM20
            ME90 -> DeviceType.ME90
        }
    }

    companion object {
        /** Same as fromDeviceType. */
        fun fromType(type: DeviceType): DeviceModel = fromDeviceType(type)

        /**
         * This is the inverse of toDeviceType: for every model m, fromDeviceType(m.toDeviceType())
         * is m. For example, DeviceType.BF710 gives BF710, and BF710.toDeviceType() gives
         * DeviceType.BF710 again.
         */
        fun fromDeviceType(type: DeviceType): DeviceModel {
            return when (type) {
                // The branch order differs from the enum order. Each branch names a distinct
                // constant, so order does not change the result.
                DeviceType.AS80 -> AS80
                DeviceType.AS81 -> AS81
                DeviceType.AS87 -> AS87
                DeviceType.AS97 -> AS97
                DeviceType.AS98 -> AS98
                DeviceType.AS99 -> AS99
                DeviceType.GL50_EVO -> GL50EVO
                DeviceType.GL49 -> GL49
                DeviceType.BC57 -> BC57
                DeviceType.BC85 -> BC85
                DeviceType.BC87 -> BC87
                DeviceType.BC87W -> BC87W
                DeviceType.BC54 -> BC54
                DeviceType.BM69 -> BM69
                DeviceType.SERIES800 -> SERIES800
                DeviceType.BM54 -> BM54
                DeviceType.SERIES600 -> SERIES600
                DeviceType.BM57 -> BM57
                DeviceType.BM77 -> BM77
                DeviceType.BM81 -> BM81
                DeviceType.BM85 -> BM85
                DeviceType.BM93 -> BM93
                DeviceType.BM95 -> BM95
                DeviceType.BM96 -> BM96
                DeviceType.SRBM1 -> SRBM1
                DeviceType.DM20 -> DM20
                DeviceType.ME90 -> ME90
                DeviceType.PO60 -> PO60
                DeviceType.FT95 -> FT95
                DeviceType.BF105 -> BF105
                DeviceType.BF405 -> BF405
                DeviceType.BF500 -> BF500
                DeviceType.BF600 -> BF600
                DeviceType.BF700 -> BF700
                DeviceType.BF710 -> BF710
                DeviceType.BF720 -> BF720
                DeviceType.BF850 -> BF850
                DeviceType.BF915 -> BF915
                DeviceType.BF950 -> BF950
                DeviceType.BF980 -> BF980
                DeviceType.BF1000 -> BF1000
                DeviceType.GS435 -> GS435
                DeviceType.SRBF1 -> SRBF1
            }
        }
    }
}
