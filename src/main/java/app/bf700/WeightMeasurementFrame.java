/*
 * Turns a body-composition reading that arrives as two notification frames into a
 * WeightMeasurementData, wrapped in a frame object. The parser reads fields of two or four bytes
 * through PairingHelper, scales each raw integer to its unit and replaces any field it cannot
 * decode with zero. One field takes a byte from each frame, so both arrays must come from the same
 * reading and be passed in order. The result is exposed under data and measurement, which hold the
 * same reference.
 */
package app.bf700;

import density.ModelMappers;

import app.pairing2.PairingHelper;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLog;

import java.util.concurrent.TimeUnit;

public final class WeightMeasurementFrame {
    public static final class MeasurementParser {
        /**
         * Both arrays must hold at least 15 bytes: the first is read from index 3 to 14, the
         * second from index 4 to 14.
         */
        public final WeightMeasurementFrame parse(byte[] firstPartOfMeasurement, byte[] secondPartOfMeasurement) {
            Intrinsics.checkNotNullParameter(firstPartOfMeasurement, "firstPartOfMeasurement");
            Intrinsics.checkNotNullParameter(secondPartOfMeasurement, "secondPartOfMeasurement");
            float shortValue = 0.0f;
            byte spiritStat = firstPartOfMeasurement[3];
            byte[] unixTimeCache = new byte[4];
            unixTimeCache[0] = firstPartOfMeasurement[4];
            unixTimeCache[1] = firstPartOfMeasurement[5];
            unixTimeCache[2] = firstPartOfMeasurement[6];
            unixTimeCache[3] = firstPartOfMeasurement[7];
            Integer unixTime = PairingHelper.bytesToInt(unixTimeCache);
            if (unixTime == null) {
                unixTime = 0;
            }
            // The device sends seconds and the stored value is milliseconds, e.g. 1700 seconds
            // becomes 1,700,000.
            long timeSec = TimeUnit.SECONDS.toMillis(unixTime.longValue());

            Short weightShort = PairingHelper.bytesToShort(new byte[]{firstPartOfMeasurement[8], firstPartOfMeasurement[9]});
            if (weightShort == null) {
                weightShort = Short.valueOf((short) 0);
            }

            // Raw weight counts steps of 0.05, e.g. 1400 gives 70.0. Because the raw value is a
            // signed short, the largest weight is 32767 × 0.05 = 1638.35.
            Float weight = ModelMappers.roundToDecimals(weightShort.shortValue() * 0.05f, 3);
            AppLog.logger.log("weight: " + weight);

            Short stepInfo2 = PairingHelper.bytesToShort(new byte[]{firstPartOfMeasurement[10], firstPartOfMeasurement[11]});

            if (stepInfo2 == null) {
                stepInfo2 = 0;
            }


            Short bodyWater = PairingHelper.bytesToShort(new byte[]{firstPartOfMeasurement[12], firstPartOfMeasurement[13]});
            if (bodyWater == null) {
                bodyWater = Short.valueOf((short)0);
            }
            // Raw body water is in tenths, e.g. 552 gives 55.2.
            float bodyWaterPercentage = ModelMappers.roundToDecimals(((float)bodyWater.shortValue()) / 10f, 3);
            Float boneWeight = null;
            // This value spans both parts of the measurement
            Short boneWeightShort = PairingHelper.bytesToShort(new byte[]{firstPartOfMeasurement[14], secondPartOfMeasurement[4]});

            if (boneWeightShort == null) {
                boneWeightShort = Short.valueOf((short)0);
            }
            // Tenths again, e.g. raw 31 gives 3.1.
            boneWeight = ModelMappers.roundToDecimals(((float)boneWeightShort.shortValue()) * 0.1f, 3);

            Short muscleWeightShort = PairingHelper.bytesToShort(new byte[]{secondPartOfMeasurement[5], secondPartOfMeasurement[6]});
            if (muscleWeightShort == null) {
                muscleWeightShort = Short.valueOf((short)0);
            }
            // Tenths, e.g. raw 605 gives 60.5.
            float muscleWeight = ModelMappers.roundToDecimals(((float)muscleWeightShort.shortValue()) / 10f, 3);
            Short bodyFatShort = PairingHelper.bytesToShort(new byte[]{secondPartOfMeasurement[7], secondPartOfMeasurement[8]});
            if (bodyFatShort == null) {
                bodyFatShort = Short.valueOf((short)0);
            }
            // Body fat uses twentieths rather than tenths, e.g. raw 450 gives 22.5.
            float bodyFatPercentage = ModelMappers.roundToDecimals(((float)bodyFatShort.shortValue()) / 20f, 3);
            Short visceralFatShort = PairingHelper.bytesToShort(new byte[]{secondPartOfMeasurement[9], secondPartOfMeasurement[10]});
            if (visceralFatShort == null) {
                visceralFatShort = Short.valueOf((short)0);
            }
            // Visceral fat and resting metabolism are kept as raw integers with no scaling.
            int visceralFat = (int)visceralFatShort.shortValue();
            Short restingMetabolismShort = PairingHelper.bytesToShort(new byte[]{secondPartOfMeasurement[11], secondPartOfMeasurement[12]});
            if (restingMetabolismShort == null) {
                restingMetabolismShort = Short.valueOf((short)0);
            }
            int restingMetabolism = (int)restingMetabolismShort.shortValue();
            Short metabolicAgeShort = PairingHelper.bytesToShort(new byte[]{secondPartOfMeasurement[13], secondPartOfMeasurement[14]});
            // Here the zero default comes from the starting value of shortValue rather than from a
            // replaced Short; the effect is the same.
            if (metabolicAgeShort != null) {
                shortValue = metabolicAgeShort.shortValue();
            }

            // Tenths, e.g. raw 350 gives 35.0.
            float metabolicAge = ModelMappers.roundToDecimals(shortValue * 0.1F, 3);


            return new WeightMeasurementFrame(new WeightMeasurementData(
                    timeSec, weight, bodyWaterPercentage, boneWeight, muscleWeight,
                    bodyFatPercentage, visceralFat, restingMetabolism, metabolicAge));
        }

        public MeasurementParser() {
        }

    }

    public final WeightMeasurementData data;

    /** The same data, under the name the assign step reads it. */
    public final WeightMeasurementData measurement;

    public WeightMeasurementFrame(WeightMeasurementData realmModel) {
        this.data = realmModel;
        this.measurement = realmModel;
    }

    public static final MeasurementParser PARSER = new MeasurementParser();

    /** The name the measurement steps read the parser under. */
    public static final MeasurementParser parser = PARSER;
}
