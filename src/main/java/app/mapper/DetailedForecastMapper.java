/*
 * Converts a WeightMeasurementJson into the WeightMeasurement model. Double body values become
 * floats through ModelMappers.doubleToFloat, with null kept as null, and the PregnancyState user
 * mode becomes a WeightUserMode. Each of the three optional body-analysis blocks is rebuilt from
 * its JSON fields. Sync times go into SyncInfoData, and the comment, medicines (each through
 * MedicationConverter.toEntity) and device (through ViewExtensionsKt.toWire) go into
 * AdditionalMeasurementInfoData. DetailedForecastToDtoMapper maps the other way, so keep the
 * fields of the two in step.
 */
package app.mapper;

import app.compose.util.ViewExtensionsKt;
import app.health.json.MeasurementDeviceJson;
import app.health.json.PregnancyState;
import app.health.json.TypeOneBodyAnalysisJson;
import app.health.json.TypeThreeBodyAnalysisJson;
import app.health.json.TypeTwoBodyAnalysisJson;
import app.health.json.WeightMeasurementJson;
import app.json.MedicineJson;
import app.measurement3.AdditionalMeasurementInfoData;
import app.sync.SyncInfoData;
import app.weight.AnalysisData;
import app.weight.TypeOneBodyAnalysis;
import app.weight.TypeThreeBodyAnalysis;
import app.weight.TypeTwoBodyAnalysis;
import app.weight.WeightMeasurement;
import app.weight.WeightUserMode;
import density.ModelMappers;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DetailedForecastMapper extends Lambda implements Function1 {
    public static final DetailedForecastMapper INSTANCE = new DetailedForecastMapper();

    @Override
    public final Object invoke(Object obj) {
        WeightMeasurementJson weightMeasurementJson = (WeightMeasurementJson) obj;
        TypeOneBodyAnalysis typeOneBodyAnalysis;
        TypeTwoBodyAnalysis typeTwoBodyAnalysis;
        TypeThreeBodyAnalysis typeThreeBodyAnalysis;
        Float boneWeightFloat;
        // The numeric JSON id becomes the model's string id, and DetailedForecastToDtoMapper
        // parses it back with Long.parseLong.
        String id = String.valueOf(weightMeasurementJson.getId());
        // Weight is the one body value converted with no null check; each nullable value below
        // follows the same pattern of null in, null out.
        float weightFloat = ModelMappers.doubleToFloat(weightMeasurementJson.getWeight());
        Double amr = weightMeasurementJson.getAmr();
        Float amrFloat;
        Float bmiFloat;
        if (amr != null) {
            amrFloat = ModelMappers.doubleToFloat(amr);
        } else {
            amrFloat = null;
        }
        Double bmi = weightMeasurementJson.getBmi();
        if (bmi != null) {
            bmiFloat = ModelMappers.doubleToFloat(bmi);
        } else {
            bmiFloat = null;
        }
        Double bmr = weightMeasurementJson.getBmr();
        Float bmrFloat;
        if (bmr != null) {
            bmrFloat = ModelMappers.doubleToFloat(bmr);
        } else {
            bmrFloat = null;
        }
        Double softLeanMass = weightMeasurementJson.getSoftLeanMass();
        Float softLeanMassFloat;
        if (softLeanMass != null) {
            softLeanMassFloat = ModelMappers.doubleToFloat(softLeanMass);
        } else {
            softLeanMassFloat = null;
        }
        Double boneWeight = weightMeasurementJson.getBoneWeight();
        if (boneWeight != null) {
            // Bone weight, body water, muscle and body fat are unboxed before conversion and boxed
            // again with Float.valueOf, so null stays distinct from 0.
            boneWeightFloat = Float.valueOf(ModelMappers.doubleToFloat(boneWeight.doubleValue()));
        } else {
            boneWeightFloat = null;
        }
        Double bodyWater = weightMeasurementJson.getBodyWater();
        Float bodyWaterFloat = bodyWater != null ? Float.valueOf(ModelMappers.doubleToFloat(bodyWater.doubleValue())) : null;
        Double musclePercentage = weightMeasurementJson.getMusclePercentage();
        Float musclePercentageFloat = musclePercentage != null ? Float.valueOf(ModelMappers.doubleToFloat(musclePercentage.doubleValue())) : null;
        Double bodyFat = weightMeasurementJson.getBodyFat();
        Float bodyFatFloat = bodyFat != null ? Float.valueOf(ModelMappers.doubleToFloat(bodyFat.doubleValue())) : null;
        PregnancyState userMode2 = weightMeasurementJson.getUserMode();
        WeightUserMode userMode;
        // A switch on a null enum throws NullPointerException, so getUserMode must return a value.
        // Any constant other than TARA or PREGNANCY maps to WeightUserMode.NONE.
        switch (userMode2) {
            case TARA:
                userMode = WeightUserMode.TARA;
                break;
            case PREGNANCY:
                userMode = WeightUserMode.PREGNANCY;
                break;
            default:
                userMode = WeightUserMode.NONE;
                break;
        }
        TypeOneBodyAnalysisJson type1BodyAnalysis = weightMeasurementJson.getType1BodyAnalysis();
        if (type1BodyAnalysis != null) {
            // Upper and lower regions are each paired as fat then muscle. Both AnalysisData
            // objects are built whenever the type-one block exists, even if its single values are
            // absent.
            typeOneBodyAnalysis = new TypeOneBodyAnalysis(new AnalysisData(type1BodyAnalysis.getUpperBodyFat(), type1BodyAnalysis.getUpperBodyMuscle()), new AnalysisData(type1BodyAnalysis.getLowerBodyFat(), type1BodyAnalysis.getLowerBodyMuscle()));
        } else {
            typeOneBodyAnalysis = null;
        }
        TypeTwoBodyAnalysisJson type2BodyAnalysis = weightMeasurementJson.getType2BodyAnalysis();
        if (type2BodyAnalysis != null) {
            // Region order is left arm, right arm, left leg, right leg, torso, then the visceral
            // value. The constructor is positional, so swapping pairs here would silently mislabel
            // body parts.
            typeTwoBodyAnalysis = new TypeTwoBodyAnalysis(new AnalysisData(type2BodyAnalysis.getLeftArmFat(), type2BodyAnalysis.getLeftArmMuscle()), new AnalysisData(type2BodyAnalysis.getRightArmFat(), type2BodyAnalysis.getRightArmMuscle()), new AnalysisData(type2BodyAnalysis.getLeftLegFat(), type2BodyAnalysis.getLeftLegMuscle()), new AnalysisData(type2BodyAnalysis.getRightLegFat(), type2BodyAnalysis.getRightLegMuscle()), new AnalysisData(type2BodyAnalysis.getTorsoFat(), type2BodyAnalysis.getTorsoMuscle()), type2BodyAnalysis.getVisceral());
        } else {
            typeTwoBodyAnalysis = null;
        }
        TypeThreeBodyAnalysisJson type3BodyAnalysis = weightMeasurementJson.getType3BodyAnalysis();
        if (type3BodyAnalysis != null) {
            // Metabolic age, pulse and visceral pass through unchanged.
            typeThreeBodyAnalysis = new TypeThreeBodyAnalysis(type3BodyAnalysis.getMetabolicAge(), type3BodyAnalysis.getPulse(), type3BodyAnalysis.getVisceral());
        } else {
            typeThreeBodyAnalysis = null;
        }
        // Both update times go into SyncInfoData as read, with no defaulting.
        SyncInfoData syncInfoData = new SyncInfoData(weightMeasurementJson.getSyncUpdate(), weightMeasurementJson.getItemUpdate());
        String comment = weightMeasurementJson.getComment();
        Iterable<MedicineJson> medicines = weightMeasurementJson.getMedicines();
        ArrayList arrayList;
        // A null medicine list stays null rather than becoming empty, so absent and empty lists
        // remain distinct.
        if (medicines != null) {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(medicines, 10));
            for (MedicineJson wire : medicines) {
                arrayList.add(MedicationConverter.toEntity(wire));
            }
        } else {
            arrayList = null;
        }
        MeasurementDeviceJson device = weightMeasurementJson.getDevice();
        // Arguments are positional. After id and weight come bone weight, body water, muscle, body
        // fat, AMR, BMR, BMI and soft lean mass, which is not the order the getters were read in,
        // so check it against the WeightMeasurement constructor when editing.
        return new WeightMeasurement(id, weightFloat, boneWeightFloat, bodyWaterFloat, musclePercentageFloat, bodyFatFloat, amrFloat, bmrFloat, bmiFloat, softLeanMassFloat, userMode, typeOneBodyAnalysis, typeTwoBodyAnalysis, typeThreeBodyAnalysis, syncInfoData, new AdditionalMeasurementInfoData(comment, arrayList, device != null ? ViewExtensionsKt.toWire(device) : null));
    }

    public DetailedForecastMapper() {
        super(1);
    }
}
