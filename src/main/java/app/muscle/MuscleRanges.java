package app.muscle;

import app.health.AgeGroup;
import app.health.RangesKt;
import app.profile.model.Gender;
import app.settings.Priority;
import kotlin.Pair;

/**
 * Muscle share reference limits (per cent) by age and sex: the normal band's low and high ends.
 * The values are the app's own table as the weight progress row
 * (databinding.ItemWeightProgressSubBindingImpl) grades muscle with it, men first.
 */
public final class MuscleRanges {

    private MuscleRanges() {
    }

    /** The first matching age group decides (under 15 the youngest row); 70 and over take the last row. */
    public static Pair<Float, Float> limitsFor(int age, Gender gender) {
        Pair<Float, Float> male;
        Pair<Float, Float> female;
        if (RangesKt.isInAgeGroup(age, AgeGroup.ZERO_FOURTEEN)) {
            male = new Pair<>(44.0F, 57.0F);
            female = new Pair<>(36.0F, 43.0F);
        } else if (RangesKt.isInAgeGroup(age, AgeGroup.FIFTEEN_NINETEEN)) {
            male = new Pair<>(43.0F, 56.0F);
            female = new Pair<>(35.0F, 41.0F);
        } else if (RangesKt.isInAgeGroup(age, AgeGroup.TWENTIES)) {
            male = new Pair<>(42.0F, 54.0F);
            female = new Pair<>(34.0F, 39.0F);
        } else if (RangesKt.isInAgeGroup(age, AgeGroup.THIRTIES)) {
            male = new Pair<>(41.0F, 52.0F);
            female = new Pair<>(33.0F, 38.0F);
        } else if (RangesKt.isInAgeGroup(age, AgeGroup.FORTIES)) {
            male = new Pair<>(40.0F, 50.0F);
            female = new Pair<>(31.0F, 36.0F);
        } else if (RangesKt.isInAgeGroup(age, AgeGroup.FIFTIES)) {
            male = new Pair<>(39.0F, 48.0F);
            female = new Pair<>(29.0F, 34.0F);
        } else if (RangesKt.isInAgeGroup(age, AgeGroup.SIXTIES)) {
            male = new Pair<>(38.0F, 47.0F);
            female = new Pair<>(28.0F, 33.0F);
        } else {
            male = new Pair<>(37.0F, 46.0F);
            female = new Pair<>(27.0F, 32.0F);
        }
        return (Pair<Float, Float>) RangesKt.selectRangeByGender(gender, male, female);
    }

    /** Below low is LOW, low to high (both included) NORMAL, above ABOVE_NORMAL, as the progress row grades it. */
    public static Priority rate(float low, float high, float value) {
        if (value < low) {
            return Priority.LOW;
        }
        return value <= high ? Priority.NORMAL : Priority.ABOVE_NORMAL;
    }
}
