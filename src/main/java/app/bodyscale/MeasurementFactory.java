/*
 * Merges the separately parsed packet models of one weighing into a single WeightMeasurement.
 * weightModel and scale must be non-null because they are dereferenced; every other model may be
 * null, and any value taken from a missing model becomes null. The scale's device type decides
 * which analysis block is built: BF105 gets the first, BF1000 the second, and BF980 and BF500 the
 * third, while the other blocks stay null. The finished measurement is logged before it is
 * returned.
 */
package app.bodyscale;

import app.ble2.BleUtilsKt;
import app.elrario.BTDevice;
import app.device.model.DeviceType;
import app.measurement3.AdditionalMeasurementInfoData;
import app.sync.SyncInfoData;
import app.weight.AnalysisData;
import app.weight.TypeOneBodyAnalysis;
import app.weight.TypeThreeBodyAnalysis;
import app.weight.TypeTwoBodyAnalysis;
import app.weight.WeightMeasurement;
import logging.AppLog;

import java.util.concurrent.TimeUnit;

public final class MeasurementFactory {
    public static final MeasurementBuilder instance = new MeasurementBuilder();

    public static final class MeasurementBuilder {
        public WeightMeasurement build(WeightMeasurementModel weightModel,
                                              BodyMeasurementModel bodyModel,
                                              AnalysisBodyModel analysisBodyModel,
                                              AnalysisFatModel analysisFatModel,
                                              AnalysisMuscleModel analysisMuscleModel,
                                              HeartRateModel heartRateModel,
                                              BTDevice scale) {
            // date holds UTC seconds and is multiplied into milliseconds, so 1,700,000,000 becomes
            // 1,700,000,000,000. The result is then passed through millisToSeconds to form the
            // string timestamp below.
            long measurementDate = TimeUnit.SECONDS.toMillis(weightModel.date);

            TypeOneBodyAnalysis typeOneBodyAnalysis;
            // Only BF105 scales get the first block, built from the four limb values of
            // analysisBodyModel. Without that model the block is still created, with every value
            // null.
            if (scale.deviceType() == DeviceType.BF105) {
                AnalysisData arms = new AnalysisData(analysisBodyModel != null ? analysisBodyModel.leftArm : null,
                        analysisBodyModel != null ? analysisBodyModel.leftLeg : null);
                AnalysisData legs = new AnalysisData(analysisBodyModel != null ?  analysisBodyModel.rightArm : null,
                        analysisBodyModel != null ? analysisBodyModel.rightLeg : null);
                typeOneBodyAnalysis = new TypeOneBodyAnalysis(arms, legs);
            } else {
                typeOneBodyAnalysis = null;
            }

            TypeTwoBodyAnalysis typeTwoBodyAnalysis;
            // For BF1000, each AnalysisData pairs a fat value with a muscle value from two
            // separate packets, so either half can be null on its own when its packet was not
            // parsed.
            if (scale.deviceType() == DeviceType.BF1000) {
                AnalysisData leftArms = new AnalysisData(analysisFatModel != null ? analysisFatModel.rightArmFat : null,
                        analysisMuscleModel != null ? analysisMuscleModel.leftArmMuscle : null);
                AnalysisData arms = new AnalysisData(analysisFatModel != null ? analysisFatModel.leftArmFat : null,
                        analysisMuscleModel != null ? analysisMuscleModel.totalMuscle : null);
                AnalysisData legs = new AnalysisData(analysisFatModel != null ? analysisFatModel.trunkFat : null,
                        analysisMuscleModel != null ? analysisMuscleModel.rightLegMuscle : null);
                AnalysisData rightLegs = new AnalysisData(analysisFatModel != null ? analysisFatModel.rightLegFat : null,
                        analysisMuscleModel != null ? analysisMuscleModel.leftLegMuscle : null);
                AnalysisData trunk = new AnalysisData(analysisFatModel != null ? analysisFatModel.leftLegFat : null,
                        analysisMuscleModel != null ? analysisMuscleModel.rightArmMuscle : null);
                Double visceralFat = analysisFatModel != null ? analysisFatModel.totalFat : null;
                typeTwoBodyAnalysis = new TypeTwoBodyAnalysis(arms, leftArms, rightLegs, legs, trunk, visceralFat);
            } else {
                typeTwoBodyAnalysis = null;
            }

            // Water percentage is mass over weight times 100, so 40.0 of 80.0 gives 50.0. A
            // missing model, a null mass, or a mass of zero or below each give null.
            Float totalBodyWaterPercentage;
            if (bodyModel != null) {
                Float totalBodyWaterMass = bodyModel.bodyWaterMass;
                if (totalBodyWaterMass != null) {
                    totalBodyWaterMass = totalBodyWaterMass.floatValue() > 0.0f ? totalBodyWaterMass : null;
                    totalBodyWaterPercentage = totalBodyWaterMass != null ? totalBodyWaterMass.floatValue() / weightModel.weight * 100 : null;
                } else {
                    totalBodyWaterPercentage = null;
                }
            } else {
                totalBodyWaterPercentage = null;
            }

            // BF980 and BF500 share one case; every other device type leaves the third block null.
            boolean isThreeType;
            switch (scale.deviceType()) {
                case BF980:
                case BF500:
                    isThreeType = true;
                    break;
                default:
                    isThreeType = false;
            }
            // The block is built whenever the type matches, even if the heart-rate model is null,
            // in which case all three of its values are null.
            TypeThreeBodyAnalysis typeThreeAnalysis = isThreeType ?
                    new TypeThreeBodyAnalysis(heartRateModel != null ? heartRateModel.age : null, heartRateModel != null ? heartRateModel.heartRate : null, heartRateModel != null ? heartRateModel.weight : null) :
                    null;
            // Body-model values pass through only when a body model exists. Weight and BMI always
            // come from weightModel, and the sync info is stamped with the current UTC seconds.
            WeightMeasurement result = new WeightMeasurement(
                    String.valueOf(BleUtilsKt.millisToSeconds(measurementDate)), weightModel.weight, null,
                    totalBodyWaterPercentage, bodyModel != null ? bodyModel.muscle : null, bodyModel != null ? bodyModel.bodyFat : null, null,
                    bodyModel != null ? bodyModel.bmr : null, weightModel.bmi, bodyModel != null ? bodyModel.softLeanMass : null, null, typeOneBodyAnalysis,
                    typeTwoBodyAnalysis, typeThreeAnalysis, new SyncInfoData(null,
                        BleUtilsKt.currentUtcSeconds(), 1), new AdditionalMeasurementInfoData
                            (scale.toListItem(), 3), 1024);

            // Logs the whole measurement through its string form.
            AppLog.logger.log("BF600 take measurement " + result);

            return result;
        }

    }
}
