package app.parser;

import app.ble2.BleUtilsKt;
import app.elrario.BTDevice;
import app.measurement3.AdditionalMeasurementInfoData;
import app.sync.SyncInfoData;
import app.temperature.TemperatureData;
import app.temperature.TemperatureSite;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Reads the thermometer's indications (BodyCompositionSync: Health Thermometer service 0x1809,
 * Temperature Measurement characteristic 0x2A1C) into temperature records.
 *
 * The format is the Bluetooth SIG's Health Thermometer Service (HTS 1.0, Temperature Measurement):
 * a flags byte (bit 0: Fahrenheit, else Celsius; bit 1: time stamp present; bit 2: temperature type
 * present), the temperature as an IEEE 11073-20601 32-bit FLOAT (little-endian; 24-bit signed
 * mantissa, 8-bit signed base-10 exponent), then the optional Date Time (year uint16, month, day,
 * hours, minutes, seconds) and the optional Temperature Type byte (1 armpit, 2 body, 3 ear,
 * 4 finger, 5 gastro-intestinal tract, 6 mouth, 7 rectum, 8 toe, 9 tympanum).
 */
public final class MeasurementParser {
    /** FLOAT special values (IEEE 11073): NaN, NRes, +INFINITY, -INFINITY, reserved. */
    private static final int FLOAT_NAN = 0x7FFFFF;
    private static final int FLOAT_NRES = 0x800000;
    private static final int FLOAT_PLUS_INFINITY = 0x7FFFFE;
    private static final int FLOAT_MINUS_INFINITY = 0x800002;
    private static final int FLOAT_RESERVED = 0x800001;

    /** The last body-site value HTS defines (tympanum). */
    private static final int LAST_BODY_SITE = 9;

    public final BTDevice device;

    public MeasurementParser(BTDevice device) {
        this.device = device;
    }

    /**
     * One indication gives one record; a reply too short for its flags, or one without a
     * measurable value (a FLOAT special value), gives none. Readings in Fahrenheit are stored in
     * Celsius, as the app's records hold them. A body-site type (or none) is a forehead reading,
     * any other type an object reading.
     */
    public final List<TemperatureData> parse(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        List<TemperatureData> records = new ArrayList<>();
        if (data.length < 5) {
            return records;
        }
        int flags = data[0] & 0xFF;
        boolean fahrenheit = (flags & 0x01) != 0;
        boolean hasTimeStamp = (flags & 0x02) != 0;
        boolean hasType = (flags & 0x04) != 0;
        int needed = 5 + (hasTimeStamp ? 7 : 0) + (hasType ? 1 : 0);
        if (data.length < needed) {
            return records;
        }
        int mantissa = (data[1] & 0xFF) | (data[2] & 0xFF) << 8 | (data[3] & 0xFF) << 16;
        if (mantissa == FLOAT_NAN || mantissa == FLOAT_NRES || mantissa == FLOAT_PLUS_INFINITY
                || mantissa == FLOAT_MINUS_INFINITY || mantissa == FLOAT_RESERVED) {
            return records;
        }
        if ((mantissa & 0x800000) != 0) {
            mantissa -= 0x1000000;
        }
        int exponent = data[4];
        double value = mantissa * Math.pow(10, exponent);
        if (fahrenheit) {
            value = (value - 32) * 5 / 9;
        }
        int offset = 5;
        long seconds;
        if (hasTimeStamp) {
            Calendar time = Calendar.getInstance();
            time.clear();
            int year = (data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8;
            time.set(year, (data[offset + 2] & 0xFF) - 1, data[offset + 3] & 0xFF,
                    data[offset + 4] & 0xFF, data[offset + 5] & 0xFF, data[offset + 6] & 0xFF);
            seconds = TimeUnit.MILLISECONDS.toSeconds(time.getTimeInMillis());
            offset += 7;
        } else {
            seconds = BleUtilsKt.currentUtcSeconds();
        }
        TemperatureSite site = TemperatureSite.FOREHEAD;
        if (hasType) {
            int type = data[offset] & 0xFF;
            if (type < 1 || type > LAST_BODY_SITE) {
                site = TemperatureSite.OBJECT;
            }
        }
        BTDevice device = this.device;
        records.add(new TemperatureData(String.valueOf(seconds), value, site, null,
                new SyncInfoData(null, Long.valueOf(BleUtilsKt.currentUtcSeconds()), 1),
                new AdditionalMeasurementInfoData(device != null ? device.toListItem() : null, 3)));
        return records;
    }
}
