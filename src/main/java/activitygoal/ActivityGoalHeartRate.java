/*
 * Holds a heart-rate zone table: a resting pulse and five zone bounds, repeated into alias fields
 * and into three min/max pairs. The nested calculator derives a table from a maximum heart rate,
 * capping each bound just below that maximum. Equality, hashing and the text form use the six
 * constructor values; the other fields are copies of them.
 */
package activitygoal;

import app.convert.ByteConverter;

public final class ActivityGoalHeartRate {
    /**
     * A shared calculator instance; the calculator class has no fields, so one instance serves
     * every caller.
     */
    public static final ActivityGoalHeartRateCalculator DEFAULT = new ActivityGoalHeartRateCalculator();
    public final int aerobicZone;
    public final int anaerobicZone;
    public final int fatBurningZone;
    public final int restingPulse;
    public final int restingZone;
    public final int stableZone;
    public final int zoneAerobic;
    public final int zoneAnaerobic;
    public final int zoneFatBurning;
    public final int zoneResting;
    public final int zoneStable;
    /**
     * The three bands the heart-rate tacho draws in one paint, every other zone so that the zones
     * between them show as gaps: the resting zone, the aerobic zone and the anaerobic zone.
     */
    public final int firstMin;
    /**
     * The pairs are restingPulse to restingZone, fatBurningZone to aerobicZone, and stableZone to
     * anaerobicZone, each copied once in the constructor.
     */
    public final int firstMax;
    public final int secondMin;
    public final int secondMax;
    public final int goalMin;
    public final int goalMax;

    public ActivityGoalHeartRate(int restingPulse, int restingZone, int fatBurningZone, int aerobicZone, int stableZone, int anaerobicZone) {
        this.restingPulse = restingPulse;
        this.restingZone = restingZone;
        this.fatBurningZone = fatBurningZone;
        this.aerobicZone = aerobicZone;
        this.stableZone = stableZone;
        this.anaerobicZone = anaerobicZone;
        this.zoneAerobic = aerobicZone;
        this.zoneAnaerobic = anaerobicZone;
        this.zoneFatBurning = fatBurningZone;
        this.zoneResting = restingZone;
        this.zoneStable = stableZone;
        this.firstMin = restingPulse;
        this.firstMax = restingZone;
        this.secondMin = fatBurningZone;
        this.secondMax = aerobicZone;
        this.goalMin = stableZone;
        this.goalMax = anaerobicZone;
    }

    public String toString() {
        return "ActivityGoalHeartRate(restingPulse=" + this.restingPulse + ", restingZone=" + this.restingZone + ", fatBurningZone=" + this.fatBurningZone + ", aerobicZone=" + this.aerobicZone + ", stableZone=" + this.stableZone + ", anaerobicZone=" + this.anaerobicZone + ')';
    }

    public int hashCode() {
        return (((((((((Integer.hashCode(this.restingPulse) * 31) + Integer.hashCode(this.restingZone)) * 31) + Integer.hashCode(this.fatBurningZone)) * 31) + Integer.hashCode(this.aerobicZone)) * 31) + Integer.hashCode(this.stableZone)) * 31) + Integer.hashCode(this.anaerobicZone);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityGoalHeartRate)) {
            return false;
        }
        ActivityGoalHeartRate activityGoalHeartRate = (ActivityGoalHeartRate) other;
        if (this.restingPulse != activityGoalHeartRate.restingPulse) {
            return false;
        }
        if (this.restingZone != activityGoalHeartRate.restingZone) {
            return false;
        }
        if (this.fatBurningZone != activityGoalHeartRate.fatBurningZone) {
            return false;
        }
        if (this.aerobicZone != activityGoalHeartRate.aerobicZone) {
            return false;
        }
        if (this.stableZone != activityGoalHeartRate.stableZone) {
            return false;
        }
        if (this.anaerobicZone != activityGoalHeartRate.anaerobicZone) {
            return false;
        }
        return true;
    }

    /**
     * Each mask bit, 1 through 32 in constructor order, takes that value from heartRate, and a
     * clear bit keeps the argument. Mask 63 therefore rebuilds an equal copy.
     */
    public static ActivityGoalHeartRate copy$default(ActivityGoalHeartRate heartRate, int restingPulse, int restingZone, int fatBurningZone, int aerobicZone, int stableZone, int anaerobicZone, int mask) {
        return new ActivityGoalHeartRate((mask & 1) != 0 ? heartRate.restingPulse : restingPulse, (mask & 2) != 0 ? heartRate.restingZone : restingZone, (mask & 4) != 0 ? heartRate.fatBurningZone : fatBurningZone, (mask & 8) != 0 ? heartRate.aerobicZone : aerobicZone, (mask & 16) != 0 ? heartRate.stableZone : stableZone, (mask & 32) != 0 ? heartRate.anaerobicZone : anaerobicZone);
    }

    public static final class ActivityGoalHeartRateCalculator {
        public final ActivityGoalHeartRate calculate(int maxHeartRate) {
            // The resting pulse is fixed at 60 whatever the maximum. For a large maximum the
            // factor products decide. For maxHeartRate 10 the products 6.5, 7, 8, 8.5 and 9 meet
            // caps of 5, 6, 7, 8 and 9, so the table is 60, 5, 6, 7, 8, 9.
            return new ActivityGoalHeartRate(60, zoneBound(maxHeartRate, 0.65f, 5), zoneBound(maxHeartRate, 0.7f, 4), zoneBound(maxHeartRate, 0.8f, 3), zoneBound(maxHeartRate, 0.85f, 2), zoneBound(maxHeartRate, 0.9f, 1));
        }

        /**
         * Returns the rounded product of maxHeartRate and factor, but never more than maxHeartRate
         * minus safetyGap. With gaps of 5 down to 1, all five bounds stay below the maximum, and
         * they stay distinct when every bound is capped.
         */
        public final int zoneBound(int maxHeartRate, float factor, int safetyGap) {
            return Math.min(ByteConverter.roundFloatToInt(((float) maxHeartRate) * factor), maxHeartRate - safetyGap);
        }
    }
}
