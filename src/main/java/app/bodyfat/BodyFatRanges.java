package app.bodyfat;

import app.health.AgeGroup;
import app.health.RangesKt;
import app.profile.model.Gender;
import kotlin.Triple;

/**
 * Body fat reference limits (per cent) by age and sex: the upper limits of the low, normal and
 * raised bands; above the last one is high. The values are the app's own table as the weight
 * progress row (databinding.ItemWeightProgressSubBindingImpl) grades body fat with it, men first.
 */
public final class BodyFatRanges {

    private BodyFatRanges() {
    }

    /** The first matching age group decides (under 15 the youngest row); 70 and over take the last row. */
    public static Triple<Float, Float, Float> limitsFor(int age, Gender gender) {
        Triple<Float, Float, Float> male;
        Triple<Float, Float, Float> female;
        if (RangesKt.isInAgeGroup(age, AgeGroup.ZERO_FOURTEEN)) {
            male = new Triple<>(11.0F, 16.0F, 21.0F);
            female = new Triple<>(16.0F, 21.0F, 26.0F);
        } else if (RangesKt.isInAgeGroup(age, AgeGroup.FIFTEEN_NINETEEN)) {
            male = new Triple<>(12.0F, 17.0F, 22.0F);
            female = new Triple<>(17.0F, 22.0F, 27.0F);
        } else if (RangesKt.isInAgeGroup(age, AgeGroup.TWENTIES)) {
            male = new Triple<>(13.0F, 18.0F, 23.0F);
            female = new Triple<>(18.0F, 23.0F, 28.0F);
        } else if (RangesKt.isInAgeGroup(age, AgeGroup.THIRTIES)) {
            male = new Triple<>(14.0F, 19.0F, 24.0F);
            female = new Triple<>(19.0F, 24.0F, 29.0F);
        } else if (RangesKt.isInAgeGroup(age, AgeGroup.FORTIES)) {
            male = new Triple<>(15.0F, 20.0F, 25.0F);
            female = new Triple<>(20.0F, 25.0F, 30.0F);
        } else if (RangesKt.isInAgeGroup(age, AgeGroup.FIFTIES)) {
            male = new Triple<>(16.0F, 21.0F, 26.0F);
            female = new Triple<>(21.0F, 26.0F, 31.0F);
        } else if (RangesKt.isInAgeGroup(age, AgeGroup.SIXTIES)) {
            male = new Triple<>(17.0F, 22.0F, 27.0F);
            female = new Triple<>(22.0F, 27.0F, 32.0F);
        } else {
            male = new Triple<>(18.0F, 23.0F, 28.0F);
            female = new Triple<>(23.0F, 28.0F, 33.0F);
        }
        return (Triple<Float, Float, Float>) RangesKt.selectWeeksRangeByGender(gender, male, female);
    }
}
