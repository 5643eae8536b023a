package sleep;

import java.util.Date;
import java.util.List;

import app.measurement3.AdditionalMeasurementInfoData;
import app.sync.SyncInfoData;
import app.sync.SyncableModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sleep record of one day, whose id also serves as its timestamp in seconds: the total
 * duration, the awake duration and the sleep segments (entries).
 */
public class DrinkPlan implements SyncableModel {
    public final String id;
    public final int duration;
    public final Integer awakeDuration;
    public final List<DrinkPlanEntry> entries;
    public final SyncInfoData syncInfo;
    /** The only mutable field, reassigned through setDevice. */
    public AdditionalMeasurementInfoData additionalData;
    /** The sleep duration under the names its other readers use. */
    public final int amount, value, sleepDuration, count, hours, baseAmount, deepMinutes;
    /** The awake duration under the names its other readers use. */
    public final Integer rating, extraAmount, awakeMinutes;
    /** The id (the day's timestamp in seconds) under the names its other readers use. */
    public final String key, label;
    /** The entries under the names their other readers use. */
    public final List<DrinkPlanEntry> sleepDetails, stages;

    public DrinkPlan(String id, int duration, Integer awakeDuration, List<DrinkPlanEntry> entries, SyncInfoData syncInfo, AdditionalMeasurementInfoData additionalData) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(entries, "entries");
        Intrinsics.checkNotNullParameter(syncInfo, "syncInfo");
        this.id = id;
        this.duration = duration;
        this.awakeDuration = awakeDuration;
        this.entries = entries;
        this.syncInfo = syncInfo;
        this.additionalData = additionalData;
        this.amount = this.value = this.sleepDuration = this.count = this.hours = this.baseAmount = this.deepMinutes = duration;
        this.rating = this.extraAmount = this.awakeMinutes = awakeDuration;
        this.key = this.label = id;
        this.sleepDetails = this.stages = entries;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DrinkPlan)) return false;
        DrinkPlan other = (DrinkPlan) o;
        return Intrinsics.areEqual(this.id, other.id) && this.duration == other.duration
                && Intrinsics.areEqual(this.awakeDuration, other.awakeDuration) && Intrinsics.areEqual(this.entries, other.entries)
                && Intrinsics.areEqual(this.syncInfo, other.syncInfo) && Intrinsics.areEqual(this.additionalData, other.additionalData);
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.duration;
        result = result * 31 + (this.awakeDuration == null ? 0 : this.awakeDuration.hashCode());
        result = result * 31 + this.entries.hashCode();
        result = result * 31 + this.syncInfo.hashCode();
        result = result * 31 + (this.additionalData == null ? 0 : this.additionalData.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "DrinkPlan(id=" + this.id + ", duration=" + this.duration + ", awakeDuration=" + this.awakeDuration + ", entries=" + this.entries + ", syncInfo=" + this.syncInfo + ", additionalData=" + this.additionalData + ')';
    }

    @Override
    public final Date getTimestamp() {
        return SyncableModel.DateHelper.secondsToDate(this);
    }

    @Override
    public final AdditionalMeasurementInfoData getDevice() {
        return this.additionalData;
    }

    @Override
    public final void setDevice(AdditionalMeasurementInfoData value) {
        this.additionalData = value;
    }

    @Override
    public final String getTimestampSeconds() {
        // The id doubles as the timestamp in seconds.
        return this.id;
    }

    @Override
    public final SyncInfoData getSyncInfo() {
        return this.syncInfo;
    }
}
