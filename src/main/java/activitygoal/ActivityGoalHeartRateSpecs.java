/*
 * Describes the allowed input range for each heart-rate zone bound, given the current zones and a
 * maximum pulse. The factory keeps each range strictly between the neighbouring bounds and under
 * maxPulse minus the same gaps of 5 down to 1 that the heart-rate calculator uses. A value chosen
 * inside its range therefore stays between the current neighbours. Equality, hashing and the text
 * form cover all seven values.
 */
package activitygoal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class ActivityGoalHeartRateSpecs {
    public static final ActivityGoalHeartRateSpecsFactory FACTORY = new ActivityGoalHeartRateSpecsFactory();
    public final IntRange aerobicBounds;
    public final IntRange anaerobicBounds;
    public final IntRange fatBurningBounds;
    /**
     * Fixed at 30 to 215 in every instance the factory builds, independent of the zones.
     */
    public final IntRange generalPulseBounds;
    public final int maxPulse;
    public final IntRange restingZoneBounds;
    public final IntRange stableBounds;

    public ActivityGoalHeartRateSpecs(int maxPulse, IntRange generalPulseBounds, IntRange restingZoneBounds, IntRange fatBurningBounds, IntRange aerobicBounds, IntRange stableBounds, IntRange anaerobicBounds) {
        this.maxPulse = maxPulse;
        this.generalPulseBounds = generalPulseBounds;
        this.restingZoneBounds = restingZoneBounds;
        this.fatBurningBounds = fatBurningBounds;
        this.aerobicBounds = aerobicBounds;
        this.stableBounds = stableBounds;
        this.anaerobicBounds = anaerobicBounds;
    }

    public String toString() {
        return "ActivityGoalHeartRateSpecs(maxPulse=" + this.maxPulse + ", generalPulseBounds=" + this.generalPulseBounds + ", restingZoneBounds=" + this.restingZoneBounds + ", fatBurningBounds=" + this.fatBurningBounds + ", aerobicBounds=" + this.aerobicBounds + ", stableBounds=" + this.stableBounds + ", anaerobicBounds=" + this.anaerobicBounds + ')';
    }

    public int hashCode() {
        return (((((((((((Integer.hashCode(this.maxPulse) * 31) + this.generalPulseBounds.hashCode()) * 31) + this.restingZoneBounds.hashCode()) * 31) + this.fatBurningBounds.hashCode()) * 31) + this.aerobicBounds.hashCode()) * 31) + this.stableBounds.hashCode()) * 31) + this.anaerobicBounds.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityGoalHeartRateSpecs)) {
            return false;
        }
        ActivityGoalHeartRateSpecs activityGoalHeartRateSpecs = (ActivityGoalHeartRateSpecs) other;
        if (this.maxPulse != activityGoalHeartRateSpecs.maxPulse) {
            return false;
        }
        if (!Intrinsics.areEqual(this.generalPulseBounds, activityGoalHeartRateSpecs.generalPulseBounds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restingZoneBounds, activityGoalHeartRateSpecs.restingZoneBounds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fatBurningBounds, activityGoalHeartRateSpecs.fatBurningBounds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aerobicBounds, activityGoalHeartRateSpecs.aerobicBounds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stableBounds, activityGoalHeartRateSpecs.stableBounds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.anaerobicBounds, activityGoalHeartRateSpecs.anaerobicBounds)) {
            return false;
        }
        return true;
    }

    public static final class ActivityGoalHeartRateSpecsFactory {
        /**
         * heartRate is dereferenced directly, so it must be non-null.
         */
        public final ActivityGoalHeartRateSpecs create(ActivityGoalHeartRate heartRate, int maxPulse) {
            // The ranges are inclusive IntRanges. With zones 130, 140, 160, 170, 180 and maxPulse
            // 200, this gives resting 30..139, fat burning 131..159, aerobic 141..169, stable
            // 161..179 and anaerobic 171..199. Adjacent neighbours make a range empty: restingZone
            // 130 with aerobicZone 131 gives 131..130.
            return new ActivityGoalHeartRateSpecs(maxPulse, new IntRange(30, 215), new IntRange(30, Math.min(heartRate.fatBurningZone - 1, maxPulse - 5)), new IntRange(heartRate.restingZone + 1, Math.min(heartRate.aerobicZone - 1, maxPulse - 4)), new IntRange(heartRate.fatBurningZone + 1, Math.min(heartRate.stableZone - 1, maxPulse - 3)), new IntRange(heartRate.aerobicZone + 1, Math.min(heartRate.anaerobicZone - 1, maxPulse - 2)), new IntRange(heartRate.stableZone + 1, maxPulse - 1));
        }
    }
}
