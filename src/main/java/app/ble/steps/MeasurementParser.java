/*
 * Consumes BLE glucose packets and appends decoded measurements to the list held by a
 * BehaviorSubject. For the other kind, it reacts to an error by pushing true into the subject.
 * Kind 0 reads a flags byte, a sequence field, a date-time and a 16-bit float value. It builds the
 * timestamp in UTC and scales the value by unit before adding a GlucoseMeasurement.
 */
package app.ble.steps;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import app.ble2.BleUtilsKt;
import byteutil.ByteReader;
import app.glucose.model.GlucoseMeasurement;
import kotlin.jvm.internal.Intrinsics;
import app.glucose3.GlucoseUnit;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

public final class MeasurementParser implements Consumer {
    public final int kind;
    /**
     * Holds an ArrayList for kind 0 and receives Boolean.TRUE for other kinds.
     */
    public final BehaviorSubject measurementsSubject;

    public MeasurementParser(BehaviorSubject measurementsSubject, int kind) {
        this.kind = kind;
        this.measurementsSubject = measurementsSubject;
    }

    @Override
    public final void accept(Object e) {
        switch (this.kind) {
            case 0: {
                BehaviorSubject subject = this.measurementsSubject;
                byte[] bytes = (byte[]) e;
                Intrinsics.checkNotNullParameter(subject, "$measurementsSubject");
                // With no current value the packet is dropped. Otherwise the list is changed in
                // place and no new value is emitted.
                ArrayList list = (ArrayList) subject.getValue();
                if (list != null) {
                    // The packet needs at least 12 bytes, or indexing throws
                    // ArrayIndexOutOfBoundsException.
                    Intrinsics.checkNotNullExpressionValue(bytes, "it");
                    // Bit 2 of the flags byte chooses the unit: 0 gives KG_L and 1 gives MOL_L.
                    GlucoseUnit unit = (bytes[0] >> 2 & 1) == 0 ? GlucoseUnit.KG_L : GlucoseUnit.MOL_L;
                    int extId = ByteReader.readInt(bytes, 1, 2);
                    // The year is little-endian, with byte 3 as the low byte and byte 4 as the
                    // high byte.
                    int measYear = bytes[3] & 0xff | bytes[4] << 8;
                    byte measMonth = bytes[5];
                    byte measDay = bytes[6];
                    byte measHours = bytes[7];
                    byte measMin = bytes[8];
                    byte measSec = bytes[9];
                    Calendar calNow = Calendar.getInstance();
                    Calendar calRef = Calendar.getInstance();
                    TimeZone utc = TimeZone.getTimeZone("UTC");
                    Intrinsics.checkNotNullExpressionValue(utc, "getTimeZone(DateHelperConstant.UTC_ID)");
                    calRef.setTimeZone(utc);
                    Intrinsics.checkNotNullExpressionValue(calNow, "nowInLocalTime");
                    BleUtilsKt.copyDate(calRef, calNow);
                    // Packet months start at 1 and Calendar months start at 0, hence the -1. The
                    // fields are read as UTC wall-clock time.
                    calRef.set(measYear, measMonth - 1, measDay, measHours, measMin, measSec);
                    // Field 14 is Calendar.MILLISECOND. Clearing it leaves whole seconds, so the
                    // same packet always yields the same epochMillis.
                    calRef.set(14, 0);
                    long epochMillis = calRef.getTime().getTime();
                    byte lowByte = bytes[10];
                    byte highByte = bytes[11];
                    // 12-bit signed mantissa followed by a 4-bit signed exponent
                    int rawCValue = (lowByte & 0xff) + ((highByte & 0xf) << 8);
                    int magnitude = rawCValue & 0x800;
                    if (magnitude != 0) {
                        magnitude = rawCValue & 0x7ff;
                        // This is two's complement. Raw 0xFFF has the sign bit set and magnitude
                        // 0x7FF = 2047, which gives (2048 - 2047) * -1 = -1.
                        rawCValue = (2048 - magnitude) * -1;
                    }
                    int shiftValue = (highByte & 0xff) >> 4;
                    int shiftMagnitude = shiftValue & 8;
                    if (shiftMagnitude != 0) {
                        shiftMagnitude = shiftValue & 7;
                        // The exponent nibble gets the same sign extension: 0xB gives (8 - 3) * -1
                        // = -5.
                        shiftValue = (8 - shiftMagnitude) * -1;
                    }
                    double magValue = rawCValue;
                    // Example: bytes 10 and 11 of 0x50 and 0xB0 give mantissa 80 and exponent -5,
                    // so the value is 80 × 10^-5 = 0.0008.
                    float mg_l = (float) (Math.pow(10.0, shiftValue) * magValue);
                    switch (unit) {
                        // Continuing the example, 0.0008 in KG_L becomes 0.0008 × 100000 / 18 ≈
                        // 4.44.
                        case KG_L:
                            // kg/L to mmol/L, the unit glucose is stored in: 1 kg/L is 10^5 mg/dL,
                            // 18 mg/dL make 1 mmol/L.
                            mg_l *= 100000 / 18F;
                            break;
                        case MOL_L:
                            // mol/L to mmol/L
                            mg_l *= 1000;
                            break;
                        default:
                            break;
                    }

                    list.add(new GlucoseMeasurement(extId, epochMillis, mg_l));
                }
                return;
            }
            default: {
                BehaviorSubject subject = this.measurementsSubject;
                Throwable cause = (Throwable) e;
                Intrinsics.checkNotNullParameter(subject, "$behaviorListener");
                // The failure reaches the subject as true rather than as an error, and the
                // Throwable is only printed.
                subject.onNext(Boolean.TRUE);
                cause.printStackTrace();
                return;
            }
        }
    }
}
