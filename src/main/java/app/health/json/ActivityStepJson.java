/*
 * Holds one timed step sample, made of a long timestamp, a duration and a step count, under the
 * short JSON keys t, d and s, with value equality over all three fields.
 */
package app.health.json;

import com.google.gson.annotations.SerializedName;

public final class ActivityStepJson {
    @SerializedName("t")
    private final long timestamp;
    @SerializedName("d")
    private final int duration;
    @SerializedName("s")
    private final int steps;

    @Override
    public final String toString() {
        return new StringBuilder("ActivityStepJson(timestamp=")
                .append(this.timestamp).append(", duration=").append(this.duration).append(", steps=").append(this.steps).append(')').toString();
    }

    public ActivityStepJson(long timestamp, int duration, int steps) {
        this.timestamp = timestamp;
        this.duration = duration;
        this.steps = steps;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final int getSteps() {
        return this.steps;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    /**
     * All three fields are primitives compared by value, so no null handling is needed; List
     * equality of the activity record's step list relies on this method.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityStepJson)) {
            return false;
        }
        ActivityStepJson activityStepJson = (ActivityStepJson) other;
        if (this.timestamp != activityStepJson.timestamp) {
            return false;
        }
        if (this.duration != activityStepJson.duration) {
            return false;
        }
        if (this.steps != activityStepJson.steps) {
            return false;
        }
        return true;
    }

    /**
     * Hashes as (fold(timestamp) * 31 + duration) * 31 + steps, where fold XORs the long's halves;
     * e.g. timestamp 1, duration 2, steps 3 gives (31 + 2) * 31 + 3 = 1026.
     */
    @Override
    public final int hashCode() {
        long timestamp = this.timestamp;
        return ((((int) (timestamp ^ (timestamp >>> 32)) * 31) + this.duration) * 31) + this.steps;
    }
}
