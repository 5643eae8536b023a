/*
 * Turns the raw byte packets from a body-fat scale into a WeightMeasurement. parseAll decodes the
 * weight and body packets through MeasurementWeightParser and MeasurementBodyParser. It then
 * decodes up to three optional segment-analysis packets, each accepted only when its exact length
 * and leading marker byte match. parseRaw skips the analysis packets. Both paths end in
 * buildMeasurement, which picks the analysis block to attach from the device type and logs the
 * result. The class holds no state; callers use the single shared instance.
 */
package app.scale3;


import app.ble2.BleUtilsKt;
import app.device.model.DeviceType;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.sync.SyncInfoData;
import app.weight.AnalysisData;
import app.weight.TypeOneBodyAnalysis;
import app.weight.TypeThreeBodyAnalysis;
import app.weight.TypeTwoBodyAnalysis;
import app.weight.WeightMeasurement;

import bodyscale.model.BodyFatAnalysisModel;
import bodyscale.model.FatAnalysisModel;
import bodyscale.model.MeasurementBodyModel;
import bodyscale.model.MeasurementWeightModel;
import bodyscale.model.MuscleAnalysisModel;
import bodyscale.model.ScaleUserProfile;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLog;

import app.pairing2.PairingHelper;

import java.util.concurrent.TimeUnit;

public final class Bf600Reader {
    public static final Bf600Reader INSTANCE = new Bf600Reader();
    /** The name the Kotlin repos read. */
    public static final Bf600Reader instance = INSTANCE;

    /**
     * The weight and body models are dereferenced directly and must be non-null. The analysis
     * models and the profile may be null; each only feeds the block for its device type.
     */
    public final WeightMeasurement buildMeasurement(DeviceType deviceType, MeasurementWeightModel measurementWeightModel, MeasurementBodyModel measurementBodyModel, BodyFatAnalysisModel bodyFatAnalysisModel, FatAnalysisModel fatAnalysisModel, MuscleAnalysisModel muscleAnalysisModel, ScaleUserProfile scaleUserProfile, MeasurementDeviceData measurementDeviceData) {
        // The model date is in seconds. It is turned into milliseconds here and passed back
        // through millisToSeconds before being stored as a string.
        long millis = TimeUnit.SECONDS.toMillis(measurementWeightModel.date);
        // BF105 only: builds upper and lower pairs of fat and muscle. A null analysis model still
        // produces the objects, just with null values.
        TypeOneBodyAnalysis typeOneBodyAnalysis = deviceType == DeviceType.BF105 ? new TypeOneBodyAnalysis(new AnalysisData(bodyFatAnalysisModel != null ? bodyFatAnalysisModel.upperBodyFat : null, bodyFatAnalysisModel != null ? bodyFatAnalysisModel.upperMuscle : null), new AnalysisData(bodyFatAnalysisModel != null ? bodyFatAnalysisModel.lowerBodyFat : null, bodyFatAnalysisModel != null ? bodyFatAnalysisModel.lowerMuscle : null)) : null;
        // BF1000 only: builds five segments, each pairing a fat value with a muscle value, plus
        // the visceral value from the fat model.
        TypeTwoBodyAnalysis typeTwoBodyAnalysis = deviceType == DeviceType.BF1000 ? new TypeTwoBodyAnalysis(new AnalysisData(fatAnalysisModel != null ? fatAnalysisModel.leftArm : null, muscleAnalysisModel != null ? muscleAnalysisModel.leftArm : null), new AnalysisData(fatAnalysisModel != null ? fatAnalysisModel.rightArm : null, muscleAnalysisModel != null ? muscleAnalysisModel.rightArm : null), new AnalysisData(fatAnalysisModel != null ? fatAnalysisModel.leftLeg : null, muscleAnalysisModel != null ? muscleAnalysisModel.leftLeg : null), new AnalysisData(fatAnalysisModel != null ? fatAnalysisModel.rightLeg : null, muscleAnalysisModel != null ? muscleAnalysisModel.rightLeg : null), new AnalysisData(fatAnalysisModel != null ? fatAnalysisModel.torso : null, muscleAnalysisModel != null ? muscleAnalysisModel.torso : null), fatAnalysisModel != null ? fatAnalysisModel.visceral : null) : null;
        // For example, a water mass of 40 with a weight of 80 gives 40 / 80 * 100 = 50.0. A null
        // or non-positive mass gives null. A weight of 0 would yield Infinity from float division.
        Number number = measurementBodyModel.bodyWaterMass;
        // Share of the weight in percent, only for positive values
        Float afterWeight = number != null && number.floatValue() > 0.0f ? Float.valueOf(number.floatValue() / measurementWeightModel.weight * 100) : null;
        boolean hasTypeThreeAnalysis;
        // BF980 and BF500 get the third block, built from the user profile. Both callers here pass
        // a null profile, so this block gets null age, height and weight.
        switch (deviceType) {
            case BF980:
            case BF500:
                hasTypeThreeAnalysis = true;
                break;
            default:
                hasTypeThreeAnalysis = false;
                break;
        }
        TypeThreeBodyAnalysis typeThreeBodyAnalysis = hasTypeThreeAnalysis ? new TypeThreeBodyAnalysis(scaleUserProfile != null ? scaleUserProfile.age : null, scaleUserProfile != null ? scaleUserProfile.height : null, scaleUserProfile != null ? scaleUserProfile.weight : null) : null;
        // The sync info is stamped with the current UTC seconds when the object is built, not with
        // the measurement date.
        WeightMeasurement weightMeasurement = new WeightMeasurement(String.valueOf(BleUtilsKt.millisToSeconds(millis)), measurementWeightModel.weight, null, afterWeight, measurementBodyModel.muscle, measurementBodyModel.bodyFat, null, measurementBodyModel.bmr, Float.valueOf(measurementWeightModel.bmi), measurementBodyModel.softLeanMass, null, typeOneBodyAnalysis, typeTwoBodyAnalysis, typeThreeBodyAnalysis, new SyncInfoData(null, Long.valueOf(BleUtilsKt.currentUtcSeconds()), 1), new AdditionalMeasurementInfoData(measurementDeviceData, 3), 1024);
        AppLog.logger.log("BF600 take measurement " + weightMeasurement);
        return weightMeasurement;
    }

    /**
     * All five arrays must be non-null, since their lengths are read. An analysis packet whose
     * length or first byte does not match is dropped without error, and its model stays null.
     */
    public final WeightMeasurement parseAll(DeviceType deviceType, byte[] weightData, byte[] bodyData, byte[] analysisBodyData, byte[] analysisFatData, byte[] analysisMuscleData, MeasurementDeviceData measurementDeviceData) {
        BodyFatAnalysisModel bodyFatAnalysisModel;
        FatAnalysisModel fatAnalysisModel;
        MuscleAnalysisModel muscleAnalysisModel;
        MeasurementWeightModel measurementWeightModel = MeasurementWeightParser.parseWeightModel(weightData);
        MeasurementBodyModel parseBodyModel = MeasurementBodyParser.parseBodyModel(bodyData);
        // Layout: a marker byte, then four 16-bit little-endian values at offsets 1-2, 3-4, 5-6
        // and 7-8. The pairs are swapped into high-byte-first order for bytesToShort. For example,
        // bytes 0xF4 0x01 become 500, which gives about 50.0.
        if (analysisBodyData.length == 9 && analysisBodyData[0] == 30) {
            Short bytesToShort = PairingHelper.bytesToShort(new byte[]{analysisBodyData[2], analysisBodyData[1]});
            // A null conversion result falls back to 0. Values are signed shorts, so a raw 0xFFFF
            // decodes as -1 and scales to about -0.1.
            short shortValue = bytesToShort != null ? bytesToShort.shortValue() : (short) 0;
            Short bytesToShort2 = PairingHelper.bytesToShort(new byte[]{analysisBodyData[4], analysisBodyData[3]});
            short shortValue2 = bytesToShort2 != null ? bytesToShort2.shortValue() : (short) 0;
            Short bytesToShort3 = PairingHelper.bytesToShort(new byte[]{analysisBodyData[6], analysisBodyData[5]});
            short shortValue3 = bytesToShort3 != null ? bytesToShort3.shortValue() : (short) 0;
            Short bytesToShort4 = PairingHelper.bytesToShort(new byte[]{analysisBodyData[8], analysisBodyData[7]});
            short shortValue4 = bytesToShort4 != null ? bytesToShort4.shortValue() : (short) 0;
            // Float constant widened to double before scaling
            double scale = 0.1f;
            // Because the float 0.1f widens to 0.100000001490116..., a raw 500 scales to
            // 50.00000074..., not exactly 50.0.
            bodyFatAnalysisModel = new BodyFatAnalysisModel(shortValue * scale, shortValue2 * scale, shortValue3 * scale, shortValue4 * scale);
            AppLog.logger.log("BTScaleBF600AnalysisBodyModel " + bodyFatAnalysisModel);
        } else {
            bodyFatAnalysisModel = null;
        }
        // Layout: a marker byte, one unsigned byte at offset 1, then five 16-bit little-endian
        // values at offsets 2-3 through 10-11.
        if (analysisFatData.length == 12 && analysisFatData[0] == 126) {
            // Read as an unsigned byte, so 0x96 becomes 150, which gives about 15.0.
            short visceralValue = (short) (analysisFatData[1] & 0xFF);
            Short bytesToShort = PairingHelper.bytesToShort(new byte[]{analysisFatData[3], analysisFatData[2]});
            short shortValue = bytesToShort != null ? bytesToShort.shortValue() : (short) 0;
            Short bytesToShort2 = PairingHelper.bytesToShort(new byte[]{analysisFatData[5], analysisFatData[4]});
            short shortValue2 = bytesToShort2 != null ? bytesToShort2.shortValue() : (short) 0;
            Short bytesToShort3 = PairingHelper.bytesToShort(new byte[]{analysisFatData[7], analysisFatData[6]});
            short shortValue3 = bytesToShort3 != null ? bytesToShort3.shortValue() : (short) 0;
            Short bytesToShort4 = PairingHelper.bytesToShort(new byte[]{analysisFatData[9], analysisFatData[8]});
            short shortValue4 = bytesToShort4 != null ? bytesToShort4.shortValue() : (short) 0;
            Short bytesToShort5 = PairingHelper.bytesToShort(new byte[]{analysisFatData[11], analysisFatData[10]});
            short shortValue5 = bytesToShort5 != null ? bytesToShort5.shortValue() : (short) 0;
            double scale = 0.1f;
            fatAnalysisModel = new FatAnalysisModel(visceralValue * scale, shortValue * scale, shortValue2 * scale, shortValue3 * scale, shortValue4 * scale, shortValue5 * scale);
            AppLog.logger.log("BTScaleBF600AnalysisFatModel " + fatAnalysisModel);
        } else {
            fatAnalysisModel = null;
        }
        // Layout: a marker byte, then five 16-bit little-endian values at offsets 1-2 through
        // 9-10, with no single-byte value.
        if (analysisMuscleData.length == 11 && analysisMuscleData[0] == 62) {
            Short bytesToShort5 = PairingHelper.bytesToShort(new byte[]{analysisMuscleData[2], analysisMuscleData[1]});
            short shortValue4 = bytesToShort5 != null ? bytesToShort5.shortValue() : (short) 0;
            Short bytesToShort6 = PairingHelper.bytesToShort(new byte[]{analysisMuscleData[4], analysisMuscleData[3]});
            short shortValue5 = bytesToShort6 != null ? bytesToShort6.shortValue() : (short) 0;
            Short bytesToShort7 = PairingHelper.bytesToShort(new byte[]{analysisMuscleData[6], analysisMuscleData[5]});
            short shortValue6 = bytesToShort7 != null ? bytesToShort7.shortValue() : (short) 0;
            Short bytesToShort8 = PairingHelper.bytesToShort(new byte[]{analysisMuscleData[8], analysisMuscleData[7]});
            short shortValue7 = bytesToShort8 != null ? bytesToShort8.shortValue() : (short) 0;
            Short bytesToShort9 = PairingHelper.bytesToShort(new byte[]{analysisMuscleData[10], analysisMuscleData[9]});
            short shortValue8 = bytesToShort9 != null ? bytesToShort9.shortValue() : (short) 0;
            double scale = 0.1f;
            muscleAnalysisModel = new MuscleAnalysisModel(shortValue4 * scale, shortValue5 * scale, shortValue6 * scale, shortValue7 * scale, shortValue8 * scale);
            AppLog.logger.log("BTScaleBF600AnalysisMuscleModel " + muscleAnalysisModel);
        } else {
            muscleAnalysisModel = null;
        }
        // No user profile is available on this path, so null is passed.
        return buildMeasurement(deviceType, measurementWeightModel, parseBodyModel, bodyFatAnalysisModel, fatAnalysisModel, muscleAnalysisModel, null, measurementDeviceData);
    }

    /**
     * Only the weight and body packets are decoded. For BF105 and BF1000, buildMeasurement still
     * creates the segment objects, with all values null.
     */
    public final WeightMeasurement parseRaw(DeviceType deviceType, byte[] weightData, byte[] bodyData, MeasurementDeviceData measurementDeviceData) {
        Intrinsics.checkNotNullParameter(weightData, "weightData");
        Intrinsics.checkNotNullParameter(bodyData, "bodyData");
        return buildMeasurement(deviceType, MeasurementWeightParser.parseWeightModel(weightData), MeasurementBodyParser.parseBodyModel(bodyData), null, null, null, null, measurementDeviceData);
    }
}
