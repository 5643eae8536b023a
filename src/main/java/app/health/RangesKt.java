/*
 * Helpers for age-band membership, one- and two-decimal formatting through NumberFormatUtils,
 * classifying a value against three thresholds, and picking the male or female range pair or
 * triple.
 */
package app.health;

import app.goal3.NumberFormatUtils;
import app.profile.model.Gender;
import app.settings.Priority;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;

public final class RangesKt {
    public static final boolean isInAgeGroup(int age, AgeGroup ageRange) {
        Intrinsics.checkNotNullParameter(ageRange, "range");
        int start = ageRange.getStart();
        // Both ends are inclusive, so 14 is inside TEN_FOURTEEN.
        return age <= ageRange.getEnd() && start <= age;
    }

    public static final String formatOneDecimal(float $this$formatOneDecimal) {
        return NumberFormatUtils.formatDecimal(0, 1, $this$formatOneDecimal, "format.format(number)");
    }

    public static final String formatTwoDecimals(float $this$formatTwoDecimals) {
        return NumberFormatUtils.formatDecimal(0, 2, $this$formatTwoDecimals, "format.format(number)");
    }

    /**
     * The triple's three numbers act as thresholds. A null value or one below first gives LOW;
     * first to second inclusive gives NORMAL, up to third gives ABOVE_NORMAL, and above third
     * gives HIGH. With thresholds 1, 2 and 3, a value of 2.0 is NORMAL because that test runs
     * first, 2.5 is ABOVE_NORMAL, and 3.5 is HIGH.
     */
    public static final Priority classifyWeeksBmi(Float bmi, Triple range) {
        if (bmi != null && !(bmi < ((Number) range.getFirst()).floatValue())) {
            return (bmi >= ((Number) range.getFirst()).floatValue() && bmi <= ((Number) range.getSecond()).floatValue()) ? Priority.NORMAL : (bmi >= ((Number) range.getSecond()).floatValue() && bmi <= ((Number) range.getThird()).floatValue()) ? Priority.ABOVE_NORMAL : Priority.HIGH;
        }
        return Priority.LOW;
    }

    public static final Pair selectRangeByGender(Gender gender, Pair maleRange, Pair femaleRange) {
        Intrinsics.checkNotNullParameter(maleRange, "maleRange");
        Intrinsics.checkNotNullParameter(femaleRange, "femaleRange");
        // A null gender throws at the switch, and any gender other than MALE or FEMALE throws
        // NoWhenBranchMatchedException; selectWeeksRangeByGender behaves the same way.
        switch (gender) {
            case MALE:
                return maleRange;
            case FEMALE:
                return femaleRange;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public static final Triple selectWeeksRangeByGender(Gender gender, Triple maleRange, Triple femaleRange) {
        Intrinsics.checkNotNullParameter(maleRange, "maleRange");
        Intrinsics.checkNotNullParameter(femaleRange, "femaleRange");
        switch (gender) {
            case MALE:
                return maleRange;
            case FEMALE:
                return femaleRange;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
