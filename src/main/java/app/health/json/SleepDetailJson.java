/*
 * Holds one sleep-stage entry (its timestamp, duration and level) under the short JSON keys t, d
 * and l, and compares and hashes by all three values.
 */
package app.health.json;

import com.google.gson.annotations.SerializedName;

public final class SleepDetailJson {

    @SerializedName("d")
    private final int duration;

    @SerializedName("l")
    private final int level;

    @SerializedName("t")
    private final long timestamp;

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("SleepDetailJson(timestamp=");
        b.append(this.timestamp);
        b.append(", duration=");
        b.append(this.duration);
        b.append(", level=");
        return b.append(this.level).append(')').toString();
    }

    /**
     * The parameter order here (timestamp, duration, level) differs from the field declaration
     * order.
     */
    public SleepDetailJson(long timestamp, int duration, int level) {
        this.timestamp = timestamp;
        this.duration = duration;
        this.level = level;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final int getLevel() {
        return this.level;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SleepDetailJson) {
                SleepDetailJson sleepDetailJson = (SleepDetailJson) other;
                if (this.timestamp == sleepDetailJson.timestamp && this.duration == sleepDetailJson.duration && this.level == sleepDetailJson.level) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds timestamp, then duration, then level with multiplier 31.
        // Integer.valueOf(x).hashCode() equals x, so timestamp 0, duration 2 and level 3 give (0 *
        // 31 + 2) * 31 + 3 = 65.
        return Integer.valueOf(this.level).hashCode() + ((Integer.valueOf(this.duration).hashCode() + (((int) (this.timestamp ^ (this.timestamp >>> 32))) * 31)) * 31);
    }
}
