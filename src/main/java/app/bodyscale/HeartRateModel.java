/*
 * Decodes the 6-byte heart-rate packet into age, heart rate and weight, using null for readings
 * the packet marks as unavailable or out of range.
 */
package app.bodyscale;

import app.pairing2.PairingHelper;

public final class HeartRateModel {
    public static final HeartRateParser parser = new HeartRateParser();

    public final Integer age;
    public final Integer heartRate;
    public final Double weight;

    public HeartRateModel(Integer age, Integer heartRate, Double weight) {
        this.age = age;
        this.heartRate = heartRate;
        this.weight = weight;
    }

    public static final class HeartRateParser {
        public HeartRateModel parse(byte[] data) {

            // Only the length is checked here; byte 0 is never compared with the flag.
            if (data == null || data.length != MeasurementDataType.ANALYSIS_HEART_RATE.getSize())
                return null;

            // If either heart-rate byte equals 0xFF, the reading counts as missing and heart rate
            // becomes null.
            boolean isHeartRateError = data[2] == (byte) (-1) || data[1] == (byte) (-1);

            Short shortValue;
            Short heartRateValue = isHeartRateError ? null :
                    (shortValue = PairingHelper.bytesToShort(new byte[] { data[2], data[1] })) != null ? Short.valueOf(shortValue.shortValue()) : 0;

            short weight = (shortValue = PairingHelper.bytesToShort(new byte[] { data[4], data[3] })) != null ? shortValue.shortValue() : 0;

            // Age is read as a signed byte, so raw 200 reads as -56. Only 1 to 99 are kept; any
            // other value becomes null.
            short ageValue = data[5];

            boolean isInRange = 1 <= ageValue && ageValue < 100;

            Integer age = isInRange ? Integer.valueOf(ageValue) : null;

            // Weight is scaled by 0.1, so raw 725 gives about 72.5.
            return new HeartRateModel(age, heartRateValue != null ? (int) heartRateValue : null,
                            (double) weight * 0.1f);
        }
    }
}
