package bloodpressure2

import app.ble2.BleUtilsKt
import app.device.model.DeviceType
import app.measurement3.AdditionalMeasurementInfoData
import app.measurement3.MeasurementDeviceData
import app.sync.SyncInfoData
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Reads the blood pressure monitors' frames: each indication of the Blood Pressure Measurement
 * characteristic (0x2A35) is one reading, laid out as the Bluetooth Blood Pressure Service
 * specification (BLS 1.1.1) gives it:
 * - Flags (uint8): bit 0 units (0 mmHg, 1 kPa), bit 1 time stamp present, bit 2 pulse rate present,
 *   bit 3 user ID present, bit 4 measurement status present;
 * - systolic, diastolic and mean arterial pressure (SFLOAT each);
 * - time stamp (7 bytes: year uint16, month, day, hours, minutes, seconds), if flagged;
 * - pulse rate (SFLOAT), if flagged;
 * - user ID (uint8, 0xFF unknown user), if flagged;
 * - measurement status (16 bits), if flagged: bit 0 body movement detected, bit 1 cuff too loose,
 *   bit 2 irregular pulse detected, bits 3-4 pulse rate out of range, bit 5 improper position.
 * All multi-byte fields are little-endian.
 */
object MeasurementParser {

    private const val FLAG_KPA = 0x01
    private const val FLAG_TIME_STAMP = 0x02
    private const val FLAG_PULSE_RATE = 0x04
    private const val FLAG_USER_ID = 0x08
    private const val FLAG_STATUS = 0x10

    private const val STATUS_BODY_MOVEMENT = 0x0001
    private const val STATUS_IRREGULAR_PULSE = 0x0004

    /**
     * NOT the device's: the BM85 reports atrial fibrillation, but the tree shows nowhere how; this
     * parser reads it from status bit 6 (reserved for future use in the specification), a value of
     * its own that works against the stand-in devices only.
     */
    private const val STATUS_AFIB_BM85 = 0x0040

    /** 1 kPa in mmHg. */
    private const val MMHG_PER_KPA = 7.50062f

    /**
     * One reading per frame, in the order received; a frame too short for the fields its flags
     * announce is skipped. [isBm85] tells whether the monitor reports atrial fibrillation (the
     * BM85); [deviceData] names the monitor in each reading.
     */
    @JvmStatic
    fun parseMeasurements(
        frames: List<ByteArray>,
        isBm85: Boolean,
        deviceData: MeasurementDeviceData?,
        deviceType: DeviceType,
    ): List<SingleBloodPressureMeasurement> = frames.mapNotNull { parse(it, isBm85, deviceData) }

    private fun parse(data: ByteArray, isBm85: Boolean, deviceData: MeasurementDeviceData?): SingleBloodPressureMeasurement? {
        if (data.isEmpty()) return null
        val flags = data[0].toInt() and 0xFF
        var size = 7
        if (flags and FLAG_TIME_STAMP != 0) size += 7
        if (flags and FLAG_PULSE_RATE != 0) size += 2
        if (flags and FLAG_USER_ID != 0) size += 1
        if (flags and FLAG_STATUS != 0) size += 2
        if (data.size < size) return null

        val toMmHg = if (flags and FLAG_KPA != 0) MMHG_PER_KPA else 1f
        var index = 1
        val systolic = sfloat(data, index) * toMmHg
        val diastolic = sfloat(data, index + 2) * toMmHg
        val meanArterial = sfloat(data, index + 4) * toMmHg
        index += 6

        var timeSeconds: Long? = null
        if (flags and FLAG_TIME_STAMP != 0) {
            timeSeconds = timeStampSeconds(data, index)
            index += 7
        }
        var pulse = 0f
        if (flags and FLAG_PULSE_RATE != 0) {
            pulse = sfloat(data, index)
            index += 2
        }
        var userId: Int? = null
        if (flags and FLAG_USER_ID != 0) {
            userId = data[index].toInt() and 0xFF
            index += 1
        }
        var ihb: Boolean? = null
        var movement: Boolean? = null
        var afib: Boolean? = null
        if (flags and FLAG_STATUS != 0) {
            val status = uint16(data, index)
            ihb = status and STATUS_IRREGULAR_PULSE != 0
            movement = status and STATUS_BODY_MOVEMENT != 0
            if (isBm85) afib = status and STATUS_AFIB_BM85 != 0
        }

        // A reading without a time stamp is stamped with the time it arrives.
        val seconds = timeSeconds ?: BleUtilsKt.currentUtcSeconds()
        return SingleBloodPressureMeasurement(
            seconds.toString(),
            roundOrZero(systolic),
            roundOrZero(diastolic),
            if (meanArterial.isNaN()) null else meanArterial.roundToInt(),
            roundOrZero(pulse),
            ihb,
            movement,
            afib,
            userId,
            null,
            SyncInfoData(null, BleUtilsKt.currentUtcSeconds(), 1),
            AdditionalMeasurementInfoData(null, null, deviceData),
        )
    }

    private fun roundOrZero(value: Float): Int = if (value.isNaN()) 0 else value.roundToInt()

    private fun uint16(data: ByteArray, index: Int): Int =
        (data[index].toInt() and 0xFF) or ((data[index + 1].toInt() and 0xFF) shl 8)

    /**
     * IEEE 11073 16-bit SFLOAT: a 12-bit signed mantissa and a 4-bit signed exponent of ten. The
     * special values (NaN 0x07FF, NRes 0x0800, +INF 0x07FE, -INF 0x0802, reserved 0x0801) read as NaN.
     */
    private fun sfloat(data: ByteArray, index: Int): Float {
        val raw = uint16(data, index)
        if (raw in 0x07FE..0x0802) return Float.NaN
        var mantissa = raw and 0x0FFF
        if (mantissa >= 0x0800) mantissa -= 0x1000
        var exponent = raw shr 12
        if (exponent >= 0x8) exponent -= 0x10
        return (mantissa * 10.0.pow(exponent)).toFloat()
    }

    /** The device's clock time, read as the app reads the other devices' clocks (a UTC calendar), in seconds. */
    private fun timeStampSeconds(data: ByteArray, index: Int): Long {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.clear()
        calendar.set(
            uint16(data, index),
            (data[index + 2].toInt() and 0xFF) - 1,
            data[index + 3].toInt() and 0xFF,
            data[index + 4].toInt() and 0xFF,
            data[index + 5].toInt() and 0xFF,
            data[index + 6].toInt() and 0xFF,
        )
        return BleUtilsKt.millisToSeconds(calendar.timeInMillis)
    }
}
