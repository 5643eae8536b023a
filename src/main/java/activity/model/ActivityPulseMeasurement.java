/*
 * Holds one pulse summary: optional minimum and maximum pulse, an average pulse, a duration, an id
 * that serves as the timestamp in seconds, sync metadata and replaceable additional data, all
 * exposed through SyncableModel. Construction checks only id and syncInfo for null. copy$default
 * returns a new instance that keeps every field except additionalData, which it takes from its
 * second argument. equals, hashCode and toString cover the same seven fields in constructor order.
 * setDevice is the only way an existing instance changes.
 */
package activity.model;


import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.Objects;

import app.measurement3.AdditionalMeasurementInfoData;
import app.sync.SyncInfoData;
import app.sync.SyncableModel;

public final class ActivityPulseMeasurement implements SyncableModel {
    public final int avgPulse;
    public final int duration;
    /**
     * Non-final, so setDevice can change it in place, whereas copy$default leaves the source
     * untouched and puts the replacement on a new instance.
     */
    public AdditionalMeasurementInfoData additionalData;
    public final String id;
    /**
     * minPulse and maxPulse are boxed and may be null; avgPulse and duration are always present as
     * ints.
     */
    public final Integer maxPulse;
    public final Integer minPulse;
    public final SyncInfoData syncInfo;

    public ActivityPulseMeasurement(String id, Integer minPulse, Integer maxPulse, int avgPulse, int duration, AdditionalMeasurementInfoData additionalMeasurementInfoData, SyncInfoData syncInfo) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(syncInfo, "syncInfo");
        this.id = id;
        this.minPulse = minPulse;
        this.maxPulse = maxPulse;
        this.avgPulse = avgPulse;
        this.duration = duration;
        this.additionalData = additionalMeasurementInfoData;
        this.syncInfo = syncInfo;
    }

    /**
     * Unlike the masked copy on ActivityData, this always copies the other six fields from the
     * source and substitutes only additionalData; passing null yields a copy without it.
     */
    public static ActivityPulseMeasurement copy$default(ActivityPulseMeasurement activityPulseMeasurement, AdditionalMeasurementInfoData additionalMeasurementInfoData) {
        String id = activityPulseMeasurement.id;
        Integer minPulse = activityPulseMeasurement.minPulse;
        Integer maxPulse = activityPulseMeasurement.maxPulse;
        int avgPulse = activityPulseMeasurement.avgPulse;
        int duration = activityPulseMeasurement.duration;
        SyncInfoData syncInfo = activityPulseMeasurement.syncInfo;
        Objects.requireNonNull(activityPulseMeasurement);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(syncInfo, "syncInfo");
        return new ActivityPulseMeasurement(id, minPulse, maxPulse, avgPulse, duration, additionalMeasurementInfoData, syncInfo);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityPulseMeasurement)) {
            return false;
        }
        ActivityPulseMeasurement activityPulseMeasurement = (ActivityPulseMeasurement) other;
        // Compares in constructor order and stops at the first mismatch; areEqual counts two nulls
        // as equal for minPulse, maxPulse and additionalData.
        if (!Intrinsics.areEqual(this.id, activityPulseMeasurement.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minPulse, activityPulseMeasurement.minPulse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxPulse, activityPulseMeasurement.maxPulse)) {
            return false;
        }
        if (this.avgPulse != activityPulseMeasurement.avgPulse) {
            return false;
        }
        if (this.duration != activityPulseMeasurement.duration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalData, activityPulseMeasurement.additionalData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.syncInfo, activityPulseMeasurement.syncInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final AdditionalMeasurementInfoData getDevice() {
        return this.additionalData;
    }

    @Override
    public final SyncInfoData getSyncInfo() {
        return this.syncInfo;
    }

    @Override
    public final String getTimestampSeconds() {
        // The id string is what callers receive as the timestamp in seconds.
        return this.id;
    }

    @Override
    public final Date getTimestamp() {
        return SyncableModel.DateHelper.secondsToDate(this);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with null boxes as 0. Take an
        // id whose hash is 1, both pulses null, avgPulse 70 and duration 60. The chain gives 31,
        // 961, 29791, then (29791+70)*31 = 925691 and (925691+60)*31 = 28698281. With
        // additionalData null it reaches 889646711 before syncInfo's hash is added.
        int idHash = this.id.hashCode() * 31;
        Integer minPulse = this.minPulse;
        int withMinPulse = (idHash + (minPulse == null ? 0 : minPulse.hashCode())) * 31;
        Integer maxPulse = this.maxPulse;
        int withDuration = (((((withMinPulse + (maxPulse == null ? 0 : maxPulse.hashCode())) * 31) + this.avgPulse) * 31) + this.duration) * 31;
        AdditionalMeasurementInfoData additionalMeasurementInfoData = this.additionalData;
        return this.syncInfo.hashCode() + ((withDuration + (additionalMeasurementInfoData != null ? additionalMeasurementInfoData.hashCode() : 0)) * 31);
    }

    @Override
    public final void setDevice(AdditionalMeasurementInfoData additionalMeasurementInfoData) {
        // Because additionalData takes part in equals and hashCode, this call changes both results
        // for the same object.
        this.additionalData = additionalMeasurementInfoData;
    }

    @Override
    public final String toString() {
        // Prints the fields in constructor order, with absent pulses shown as null.
        StringBuilder builder = new StringBuilder("ActivityPulseMeasurement(id=");
        builder.append(this.id);
        builder.append(", minPulse=");
        builder.append(this.minPulse);
        builder.append(", maxPulse=");
        builder.append(this.maxPulse);
        builder.append(", avgPulse=");
        builder.append(this.avgPulse);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", additionalData=");
        builder.append(this.additionalData);
        builder.append(", syncInfo=");
        builder.append(this.syncInfo);
        builder.append(')');
        return builder.toString();
    }
}
