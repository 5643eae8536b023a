/*
 * Holds one decoded weighing: weight, UTC timestamp, user id, BMI and height, with value equality
 * and a readable string form. The static parser reads a 15-byte packet, rebuilds the timestamp
 * from separate date and time bytes in a UTC calendar, and applies fixed scales to the numeric
 * fields.
 */
package app.bodyscale;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.TimeZone;

import app.ble2.BleUtilsKt;
import app.pairing2.PairingHelper;

public final class WeightMeasurementModel {
    public final float weight;

    /** In seconds, UTC */
    public final long date;

    public final int userId;
    
    public final float bmi;
    
    public final int height;

    public WeightMeasurementModel(float weight, long date, int userId, float bmi, int height) {
        this.weight = weight;
        this.date = date;
        this.userId = userId;
        this.bmi = bmi;
        this.height = height;
    }

    /**
     * Floats are compared as boxed Float, so NaN equals NaN and 0.0 differs from -0.0, which
     * agrees with the floatToIntBits values used in hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WeightMeasurementModel)) {
            return false;
        } else {
            WeightMeasurementModel that = (WeightMeasurementModel) other;
            if (!Intrinsics.areEqual((Object) this.weight, that.weight)) {
                return false;
            } else if (this.date != that.date) {
                return false;
            } else if (this.userId != that.userId) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.bmi, that.bmi)) {
                return false;
            } else {
                return this.height == that.height;
            }
        }
    }

    public int hashCode() {
        int hc = Float.floatToIntBits(this.weight);
        // The long date is folded into an int by XORing its high and low halves, the same scheme
        // Long.hashCode uses.
        hc = 31 * hc + (int) (this.date ^ (this.date >>> 32));
        hc = 31 * hc + this.userId;
        hc = 31 * hc + Float.floatToIntBits(this.bmi);
        return 31 * hc + this.height;
    }

    public String toString() {
        return "BTBF600WeightMeasurementModel(weight=" + this.weight + ", date=" + this.date + ", userId=" + this.userId + ", bmi=" + this.bmi + ", height=" + this.height + ")";
    }

    public static final class WeightMeasurementParser {
        public WeightMeasurementModel parse(byte[] data) {
            // Only null is checked. Bytes 1 to 14 are read directly, so an array shorter than 15
            // throws ArrayIndexOutOfBoundsException, and byte 0 is never read.
            Intrinsics.checkNotNullParameter(data, "data");
            
            Short shortValue;
            short weightMeasurementModelWeight = (shortValue = PairingHelper.bytesToShort(new byte[] { data[2], data[1] })) != null ? shortValue.shortValue() : 0;
            
            // Bytes 3-4 hold the year of the measurement
            short measurementModelUserId = (shortValue = PairingHelper.bytesToShort(new byte[] { data[4], data[3] })) != null ? shortValue.shortValue() : 0;
            
            // Each date and time part is a single signed byte, used as read.
            byte month = data[5];
            byte day = data[6];
            
            byte hour = data[7];
            byte minute = data[8];
            byte second = data[9];
            
            // The userId field of the model comes from this single byte, not from the two-byte
            // field above.
            byte id = data[10];
            short bmi = (shortValue = PairingHelper.bytesToShort(new byte[] { data[12], data[11] })) != null ? shortValue.shortValue() : 0;

            short measurementModelHeight = (shortValue = PairingHelper.bytesToShort(new byte[] { data[14], data[13] })) != null ? shortValue.shortValue() : 0;
            
            // The UTC calendar is first aligned with the current time through copyDate. The sets
            // below then overwrite year through second, and any field they do not set keeps
            // whatever that step left.
            Calendar nowInLocalTime = Calendar.getInstance();
            Calendar dateToReturn = Calendar.getInstance();
            // The clock fields are applied in the UTC zone, so the packet's wall time is read as
            // UTC rather than local time.
            dateToReturn.setTimeZone(TimeZone.getTimeZone("UTC"));
            
            Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
            
            BleUtilsKt.copyDate(dateToReturn, nowInLocalTime);
            
            dateToReturn.set(Calendar.YEAR, measurementModelUserId);
            // Calendar months count from 0, so packet month 3 (March) is stored as 2.
            dateToReturn.set(Calendar.MONTH, month - 1);
            dateToReturn.set(Calendar.DAY_OF_MONTH, day);
            dateToReturn.set(Calendar.HOUR_OF_DAY, hour);
            dateToReturn.set(Calendar.MINUTE, minute);
            dateToReturn.set(Calendar.SECOND, second);
            
            // Weight is masked to 0..65535 and scaled by 0.005, so raw 14000 gives about 70.0. BMI
            // raw 235 gives 23.5, and height raw 1755 gives 175 because the int cast truncates
            // 175.5.
            WeightMeasurementModel result =  new WeightMeasurementModel(0.005f * (weightMeasurementModelWeight & 0xFFFF), BleUtilsKt.millisToSeconds(dateToReturn.getTimeInMillis()), id, 0.1f * bmi, (int) (0.1 * measurementModelHeight));

            result.toString();

            return result;
        }
    }

    public static final WeightMeasurementModel.WeightMeasurementParser parser = new WeightMeasurementParser();
}
