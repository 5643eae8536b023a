/*
 * Stateless body-composition formulas working in kilograms, centimetres and years: BMI, two basal
 * metabolic rate variants, an activity-scaled rate built on calculateBMRV2, bone mass, and soft
 * lean mass built on calculateBoneMass. Each result is logged through Timber before it is
 * returned.
 */
package meltato;

import app.profile.model.Gender;
import app.device.sync2.StringFormatter;
import app.weight.ActivityLevel;
import app.weight.WeightMeasurement;
import density.ModelMappers;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class BodyCompositionCalculator {
    /**
     * Returns null when the body fat percentage is missing or exactly 0. With weight 80, fat 20
     * and a male profile, lean weight is 64 and bone mass 0.05 × 64 + 0.133 = 3.333, so soft lean
     * mass is 80 − 16 − 3.333 ≈ 60.67.
     */
    public static final Float calculateSoftLeanMass(WeightMeasurement measurement, Gender gender) {
        Intrinsics.checkNotNullParameter(gender, "gender");
        Float bodyFat = measurement.bodyFatPercentage;
        if (bodyFat != null && !Intrinsics.areEqual(bodyFat, 0.0f)) {
            float weight = measurement.weight;
            Float boneBodyFat = measurement.bodyFatPercentage;
            Intrinsics.checkNotNull(boneBodyFat);
            // The body fat percentage goes in the impedance slot, which calculateBoneMass treats
            // as a fat percentage.
            float boneMass = calculateBoneMass(weight, boneBodyFat, gender);
            float totalWeight = measurement.weight;
            Float fatShare = measurement.bodyFatPercentage;
            Intrinsics.checkNotNull(fatShare);
            // Soft lean mass is weight minus fat mass (bodyFat is a percentage) minus bone mass.
            float softLeanMass = totalWeight - fatShare / 100 * totalWeight - boneMass;
            Timber.Forest.d("softLeanMass " + softLeanMass);
            return softLeanMass;
        }
        return null;
    }

    public static final double calculateBMR(double bmi, double weight, double height, int age, Gender gender) {
        Intrinsics.checkNotNullParameter(gender, "gender");
        // above a BMI of 30 an adjusted weight is used
        double bmr = 6.25 * height + (bmi < 30.0 ? weight : 0.25 * weight + (height - 100.0) * 0.75) * 10.0 - age * 5.0
                + (gender == Gender.MALE ? 5 : -161);
        Timber.Forest logger = Timber.Forest;
        logger.d(StringFormatter.logAndAppend(logger,
                "input bmi:" + bmi + ", weight: " + weight + ", height: " + height + ", age: " + age + ", gender: " + gender.name(),
                new Object[0], "calculateBMR ").append(bmr).toString());
        return bmr;
    }

    /**
     * Every gender and level pair other than NONE sets its own factor; NONE keeps 1.15 for both
     * genders. With weight 70, height 175, age 30, MALE and MIDDLE the result is 1648.75 × 1.5 =
     * 2473.125.
     */
    public static final float calculateAMR(float weight, int heightCm, int age, Gender gender, ActivityLevel activityLevel) {
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(activityLevel, "activityLevel");
        float bmr = calculateBMRV2(weight, heightCm, age, gender);
        float activityFactor = 1.15F;
        if (gender == Gender.MALE) {
            switch (activityLevel) {
                case NONE:
                    break;
                case LOW:
                    activityFactor = 1.4f;
                    break;
                case MIDDLE:
                    activityFactor = 1.5f;
                    break;
                case HIGH:
                    activityFactor = 1.85f;
                    break;
                case VERY_HIGH:
                    activityFactor = 2.1f;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        } else {
            switch (activityLevel) {
                case NONE:
                    break;
                case LOW:
                    activityFactor = 1.35f;
                    break;
                case MIDDLE:
                    activityFactor = 1.45f;
                    break;
                case HIGH:
                    activityFactor = 1.7f;
                    break;
                case VERY_HIGH:
                    activityFactor = 2f;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        float activeMetabolicRate = bmr * activityFactor;
        Timber.Forest.d("calculateAMR " + activeMetabolicRate);
        return activeMetabolicRate;
    }

    public static final double calculateBMI(double weight, double height) {
        // Height is in centimetres, so 70 kg at 175 cm gives 70 / 3.0625 ≈ 22.86. A height of 0
        // gives infinity, not an exception.
        double heightMeters = height / 100;
        return weight / (heightMeters * heightMeters);
    }

    public static final float calculateBMRV2(float weight, int heightCm, int age, Gender gender) {
        Intrinsics.checkNotNullParameter(gender, "gender");
        // Same formula as calculateBMR below BMI 30, without the weight adjustment, computed in
        // double and narrowed to float at the end.
        double bmr = (weight * 10.0 + ((double) heightCm) * 6.25 - ((double) age) * 5.0) + ((double) (gender == Gender.MALE ? 5 : -161));
        Timber.Forest.d("calculateBMRV2 " + bmr);
        return ModelMappers.doubleToFloat(bmr);
    }

    public static final float calculateBoneMass(float weight, float impedance, Gender gender) {
        double boneMass;
        Intrinsics.checkNotNullParameter(gender, "gender");
        // The impedance argument is used as a body fat percentage, so lean weight is the share of
        // weight that is not fat.
        float leanBodyWeight = (1.0f - (impedance / 100.0f)) * weight;
        if (gender == Gender.MALE) {
            boneMass = 0.05d * ((double) leanBodyWeight) + 0.133d;
        } else {
            // The female formula goes negative for lean weight under about 12.25 kg (1.066 /
            // 0.087).
            boneMass = 0.087d * ((double) leanBodyWeight) + -1.066d;
        }
        Timber.Forest.d("calculateBone " + Double.valueOf(boneMass));
        return ModelMappers.doubleToFloat(boneMass);
    }
}
