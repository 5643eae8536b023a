/*
 * Holds one interval of step counting: a long time value, a duration and the steps counted, with
 * value-based equals, hashCode and toString over all three fields.
 */
package activity.model;



public final class ActivitySteps {
    public final int duration;
    public final int steps;
    public final long time;

    public ActivitySteps(long time, int duration, int steps) {
        this.time = time;
        this.duration = duration;
        this.steps = steps;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivitySteps)) {
            return false;
        }
        ActivitySteps activitySteps = (ActivitySteps) other;
        if (this.time != activitySteps.time) {
            return false;
        }
        if (this.duration != activitySteps.duration) {
            return false;
        }
        return this.steps == activitySteps.steps;
    }

    @Override
    public final int hashCode() {
        long timeValue = this.time;
        // The long time is folded to an int by XORing its high and low halves, then chained with
        // 31. For time 1, duration 2 and steps 3 the chain gives 1, 33 and then 1026.
        return (((((int) (timeValue ^ (timeValue >>> 32))) * 31) + this.duration) * 31) + this.steps;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActivitySteps(time=");
        builder.append(this.time);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", steps=");
        return builder.append(this.steps).append(')').toString();
    }
}
