/*
 * Converts a WeightMeasurement model back into WeightMeasurementJson, reversing
 * DetailedForecastMapper. Each float body value widens to a double through
 * ModelMappers.floatToDouble with null kept as null, WeightUserMode becomes PregnancyState, and
 * the three optional body-analysis objects are flattened into their JSON field lists. The
 * additional data block is fetched three times, once each for comment, medicines and device, and
 * any of them may be missing. The string measurement id is parsed back to a long, and the sync
 * timestamps fill the last two JSON fields unchanged.
 */
package app.mapper;

import app.compose.util.ViewExtensionsKt;
import app.health.json.MeasurementDeviceJson;
import app.health.json.PregnancyState;
import app.health.json.TypeOneBodyAnalysisJson;
import app.health.json.TypeThreeBodyAnalysisJson;
import app.health.json.TypeTwoBodyAnalysisJson;
import app.health.json.WeightMeasurementJson;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.sync.SyncInfoData;
import app.weight.AnalysisData;
import app.weight.TypeOneBodyAnalysis;
import app.weight.TypeThreeBodyAnalysis;
import app.weight.TypeTwoBodyAnalysis;
import app.weight.WeightMeasurement;
import app.weight.WeightUserMode;
import cabinet.model.MedicineData;
import density.ModelMappers;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DetailedForecastToDtoMapper extends Lambda implements Function1 {
    public static final DetailedForecastToDtoMapper INSTANCE = new DetailedForecastToDtoMapper();

    @Override
    public final Object invoke(Object obj) {
        // Despite the names, f will hold the converted BMI and d the converted AMR; both stay null
        // when the source is null.
        Double f;
        Double d;
        TypeOneBodyAnalysisJson typeOneBodyAnalysis;
        TypeTwoBodyAnalysisJson typeTwoBodyAnalysis;
        TypeThreeBodyAnalysisJson typeThreeBodyAnalysis;
        WeightMeasurement weightMeasurement = (WeightMeasurement) obj;
        // Weight is read as a primitive, so it has no null branch, unlike every body value below.
        double floatToDouble = ModelMappers.floatToDouble(weightMeasurement.getWeight());
        Float amr = weightMeasurement.getAmr();
        if (amr != null) {
            d = Double.valueOf(ModelMappers.floatToDouble(amr.floatValue()));
        } else {
            d = null;
        }
        Float bmi = weightMeasurement.getBmi();
        if (bmi != null) {
            f = Double.valueOf(ModelMappers.floatToDouble(bmi.floatValue()));
        } else {
            f = null;
        }
        Float bmr = weightMeasurement.getBmr();
        Double bmrValue;
        if (bmr != null) {
            bmrValue = Double.valueOf(ModelMappers.floatToDouble(bmr.floatValue()));
        } else {
            bmrValue = null;
        }
        Float boneWeight = weightMeasurement.getBoneWeight();
        Double boneWeightValue;
        if (boneWeight != null) {
            boneWeightValue = Double.valueOf(ModelMappers.floatToDouble(boneWeight.floatValue()));
        } else {
            boneWeightValue = null;
        }
        // The model's percentage getters feed the JSON's body fat, body water and muscle mass
        // values, which DetailedForecastMapper reads back through getBodyFat, getBodyWater and
        // getMusclePercentage.
        Float bodyFatPercentage = weightMeasurement.getBodyFatPercentage();
        Double bodyFatValue;
        if (bodyFatPercentage != null) {
            bodyFatValue = Double.valueOf(ModelMappers.floatToDouble(bodyFatPercentage.floatValue()));
        } else {
            bodyFatValue = null;
        }
        Float bodyWaterPercentage = weightMeasurement.getBodyWaterPercentage();
        Double bodyWaterValue;
        if (bodyWaterPercentage != null) {
            bodyWaterValue = Double.valueOf(ModelMappers.floatToDouble(bodyWaterPercentage.floatValue()));
        } else {
            bodyWaterValue = null;
        }
        Float muscleMassPercentage = weightMeasurement.getMuscleMassPercentage();
        Double muscleMassValue;
        if (muscleMassPercentage != null) {
            muscleMassValue = Double.valueOf(ModelMappers.floatToDouble(muscleMassPercentage.floatValue()));
        } else {
            muscleMassValue = null;
        }
        Float softLeanMass = weightMeasurement.getSoftLeanMass();
        Double softLeanMassValue;
        if (softLeanMass != null) {
            softLeanMassValue = Double.valueOf(ModelMappers.floatToDouble(softLeanMass.floatValue()));
        } else {
            softLeanMassValue = null;
        }
        // the measurement's user mode goes out as its wire state
        WeightUserMode weightUserMode = weightMeasurement.userMode;
        PregnancyState androidFromUserMode;
        // The userMode field is read directly, so a null value would make this switch throw
        // NullPointerException. Every mode besides TARA and PREGNANCY goes out as
        // PregnancyState.NONE.
        switch (weightUserMode) {
            case TARA:
                androidFromUserMode = PregnancyState.TARA;
                break;
            case PREGNANCY:
                androidFromUserMode = PregnancyState.PREGNANCY;
                break;
            default:
                androidFromUserMode = PregnancyState.NONE;
                break;
        }
        TypeOneBodyAnalysis typeOneBodyAnalysis2 = weightMeasurement.getTypeOneBodyAnalysis();
        // Each region is null-checked on its own, so a missing upper or lower AnalysisData yields
        // null fat and muscle for that region while the other still converts. For example, upper
        // with fat 20.0 and muscle 35.0 and lower null gives the JSON values 20.0, 35.0, null,
        // null.
        if (typeOneBodyAnalysis2 != null) {
            AnalysisData upper = typeOneBodyAnalysis2.getUpper();
            Double fat = upper != null ? upper.getFat() : null;
            AnalysisData upper2 = typeOneBodyAnalysis2.getUpper();
            Double muscle = upper2 != null ? upper2.getMuscle() : null;
            AnalysisData lower = typeOneBodyAnalysis2.getLower();
            Double fat2 = lower != null ? lower.getFat() : null;
            AnalysisData lower2 = typeOneBodyAnalysis2.getLower();
            typeOneBodyAnalysis = new TypeOneBodyAnalysisJson(fat, muscle, fat2, lower2 != null ? lower2.getMuscle() : null);
        } else {
            typeOneBodyAnalysis = null;
        }
        TypeTwoBodyAnalysis typeTwoBodyAnalysis2 = weightMeasurement.getTypeTwoBodyAnalysis();
        // Fat and muscle are pulled out pairwise for left arm, right arm, left leg, right leg and
        // torso, in the positional order TypeTwoBodyAnalysisJson takes. Visceral is copied last
        // with no region check.
        if (typeTwoBodyAnalysis2 != null) {
            AnalysisData armLeft = typeTwoBodyAnalysis2.getArmLeft();
            Double fat3 = armLeft != null ? armLeft.getFat() : null;
            AnalysisData armLeft2 = typeTwoBodyAnalysis2.getArmLeft();
            Double muscle2 = armLeft2 != null ? armLeft2.getMuscle() : null;
            AnalysisData armRight = typeTwoBodyAnalysis2.getArmRight();
            Double fat4 = armRight != null ? armRight.getFat() : null;
            AnalysisData armRight2 = typeTwoBodyAnalysis2.getArmRight();
            Double muscle3 = armRight2 != null ? armRight2.getMuscle() : null;
            AnalysisData legLeft = typeTwoBodyAnalysis2.getLegLeft();
            Double fat5 = legLeft != null ? legLeft.getFat() : null;
            AnalysisData legLeft2 = typeTwoBodyAnalysis2.getLegLeft();
            Double muscle4 = legLeft2 != null ? legLeft2.getMuscle() : null;
            AnalysisData legRight = typeTwoBodyAnalysis2.getLegRight();
            Double fat6 = legRight != null ? legRight.getFat() : null;
            AnalysisData legRight2 = typeTwoBodyAnalysis2.getLegRight();
            Double muscle5 = legRight2 != null ? legRight2.getMuscle() : null;
            AnalysisData torso = typeTwoBodyAnalysis2.getTorso();
            Double fat7 = torso != null ? torso.getFat() : null;
            AnalysisData torso2 = typeTwoBodyAnalysis2.getTorso();
            Double muscle6 = torso2 != null ? torso2.getMuscle() : null;
            Double visceral = typeTwoBodyAnalysis2.getVisceral();
            typeTwoBodyAnalysis = new TypeTwoBodyAnalysisJson(fat3, muscle2, fat4, muscle3, fat5, muscle4, fat6, muscle5, fat7, muscle6, visceral);
        } else {
            typeTwoBodyAnalysis = null;
        }
        TypeThreeBodyAnalysis typeThreeBodyAnalysis2 = weightMeasurement.getTypeThreeBodyAnalysis();
        if (typeThreeBodyAnalysis2 != null) {
            typeThreeBodyAnalysis = new TypeThreeBodyAnalysisJson(typeThreeBodyAnalysis2.getMetabolicAge(), typeThreeBodyAnalysis2.getPulse(), typeThreeBodyAnalysis2.getVisceral());
        } else {
            typeThreeBodyAnalysis = null;
        }
        AdditionalMeasurementInfoData additionalData = weightMeasurement.getAdditionalData();
        String comment;
        // A missing block or comment becomes the empty string here, whereas the temperature, blood
        // pressure, glucose and pulse oximetry mappers send null.
        if (additionalData == null || (comment = additionalData.getComment()) == null) {
            comment = "";
        }
        AdditionalMeasurementInfoData additionalData2 = weightMeasurement.getAdditionalData();
        Iterable<MedicineData> medicines;
        ArrayList arrayList;
        // Medicines are null when the block or its list is absent. An empty list yields an empty
        // ArrayList, not null, and each entry converts with MedicationConverter.toModel.
        if (additionalData2 == null || (medicines = additionalData2.getMedicines()) == null) {
            arrayList = null;
        } else {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(medicines, 10));
            for (MedicineData model : medicines) {
                arrayList.add(MedicationConverter.toModel(model));
            }
        }
        AdditionalMeasurementInfoData additionalData3 = weightMeasurement.getAdditionalData();
        MeasurementDeviceData device;
        MeasurementDeviceJson deviceJson;
        // The device converts with ViewExtensionsKt.toModel only when both the block and its
        // device exist.
        if (additionalData3 == null || (device = additionalData3.getDevice()) == null) {
            deviceJson = null;
        } else {
            deviceJson = ViewExtensionsKt.toModel(device);
        }
        // The measurement id must be a decimal string, or Long.parseLong throws
        // NumberFormatException and the whole conversion fails.
        long parseLong = Long.parseLong(weightMeasurement.getMeasurementId());
        SyncInfoData syncInfo = weightMeasurement.getSyncInfo();
        // The JSON constructor is positional: weight, AMR (d), BMR, bone weight, body fat, body
        // water, muscle mass, BMI (f), soft lean mass, then user mode, the three analyses,
        // comment, medicines, device, id and the two sync times.
        return new WeightMeasurementJson(floatToDouble, d, bmrValue, boneWeightValue, bodyFatValue, bodyWaterValue, muscleMassValue, f, softLeanMassValue, androidFromUserMode, typeOneBodyAnalysis, typeTwoBodyAnalysis, typeThreeBodyAnalysis, comment, arrayList, deviceJson, parseLong, syncInfo.getSyncUpdateInSeconds(), syncInfo.getItemUpdateInSeconds());
    }

    public DetailedForecastToDtoMapper() {
        super(1);
    }
}
