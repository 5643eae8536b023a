package sleep;

import kotlin.jvm.internal.Intrinsics;

/**
 * One sleep segment of a sleep record: its start in seconds, its length and its sleep stage.
 */
public final class DrinkPlanEntry {
    public final long start;
    public final int duration;
    public final SleepStage stage;
    /** The start under the names its other readers use. */
    public final long timeSeconds, timestamp;
    /** The duration under the names its other readers use. */
    public final int amount, minutes;
    /** The stage under the name its other readers use. */
    public final SleepStage level;

    public DrinkPlanEntry(long start, int duration, SleepStage stage) {
        Intrinsics.checkNotNullParameter(stage, "stage");
        this.start = start;
        this.duration = duration;
        this.stage = stage;
        this.timeSeconds = this.timestamp = start;
        this.amount = this.minutes = duration;
        this.level = stage;
    }

    /**
     * A copy with the start and stage given; a set bit in mask keeps the entry's own value instead:
     * 1 the start, 2 the duration (always kept), 4 the stage.
     */
    public static DrinkPlanEntry copy$default(DrinkPlanEntry entry, long start, SleepStage stage, int mask) {
        long newStart = (mask & 1) != 0 ? entry.start : start;
        SleepStage newStage = (mask & 4) != 0 ? entry.stage : stage;
        return new DrinkPlanEntry(newStart, entry.duration, newStage);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DrinkPlanEntry)) return false;
        DrinkPlanEntry other = (DrinkPlanEntry) o;
        return this.start == other.start && this.duration == other.duration && this.stage == other.stage;
    }

    @Override
    public final int hashCode() {
        return (Long.hashCode(this.start) * 31 + this.duration) * 31 + this.stage.hashCode();
    }

    @Override
    public final String toString() {
        return "DrinkPlanEntry(start=" + this.start + ", duration=" + this.duration + ", stage=" + this.stage + ')';
    }
}
