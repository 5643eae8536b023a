/*
 * Enum of activity levels, each with an integer code, plus a companion lookup that turns a code
 * back into a level.
 */
package app.weight;

public enum ActivityLevel {
    /**
     * The codes are 0, 2, 3, 4 and 5; no level uses 1.
     */
    NONE(0),
    LOW(2),
    MIDDLE(3),
    HIGH(4),
    VERY_HIGH(5);

    public static final ActivityLevelCompanion Companion = new ActivityLevelCompanion();
    private final int code;

    private ActivityLevel(final int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
    
    public static final class ActivityLevelCompanion
    {
        /**
         * Matches 2 to 5 to their levels, and every other value, including 0, 1, 6 and negatives,
         * falls back to NONE. So fromCode(getCode()) returns the same level for each constant, and
         * an unknown code never throws.
         */
        public final ActivityLevel fromCode(final int n) {
            ActivityLevel activityLevel;
            if (n != 2) {
                if (n != 3) {
                    if (n != 4) {
                        if (n != 5) {
                            activityLevel = ActivityLevel.NONE;
                        }
                        else {
                            activityLevel = ActivityLevel.VERY_HIGH;
                        }
                    }
                    else {
                        activityLevel = ActivityLevel.HIGH;
                    }
                }
                else {
                    activityLevel = ActivityLevel.MIDDLE;
                }
            }
            else {
                activityLevel = ActivityLevel.LOW;
            }
            return activityLevel;
        }
    }
}
